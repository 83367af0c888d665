package com.torvatec.kis.awl.convert;

import com.torvatec.kis.awl.domain.FahrzeugauftragBO;
import com.torvatec.kis.awl.enums.FlashstrategyEnum;
import com.torvatec.kis.awl.enums.VerbauungsFehlerTypEnum;
import com.torvatec.kis.awl.enums.VerwendungskennzeichenEnum;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.kennung.Istkennung;
import com.torvatec.kis.awl.transport.SystemverbaukennungVO;
import com.torvatec.kis.awl.transport.SystemverbautabelleVO;
import com.torvatec.kis.awl.transport.TechnischeEinheitVO;
import com.torvatec.kis.awl.transport.ValueObjectHelper;
import com.torvatec.kis.awl.verbauung.Istverbauung;
import com.torvatec.kis.component.BusinessActivity;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.enums.ProzessklasseEnum;
import com.torvatec.kis.data.facades.BordnetzteilnehmerBEFacade;
import com.torvatec.kis.data.facades.IStufeBEFacade;
import com.torvatec.kis.data.facades.TechnischeEinheitBEFacade;
import com.torvatec.kis.util.HexUtil;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;
import com.torvatec.kis.v4.export.Diagnoseadresse;
import com.torvatec.kis.v4.export.Fahrzeugauftrag;
import com.torvatec.kis.v4.export.IStufe;
import com.torvatec.kis.v4.export.Systemverbaukennung;
import com.torvatec.kis.v4.export.Systemverbautabelle;
import com.torvatec.kis.v4.export.TechnischeEinheit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Converter between export and entity.
 */
@BusinessActivity
public class In {

    private static final Logger sLOG = LoggerFactory.create();

    @Autowired
    private TechnischeEinheitBEFacade mTechnischeEinheitBEFacade;

    @Autowired
    private IStufeBEFacade mIStufeBEFacade;

    @Autowired
    private BordnetzteilnehmerBEFacade mBordnetzteilnehmerBEFacade;

    @Autowired
    private ObjectFactory<FahrzeugauftragBO> mFahrzeugauftragBOObjectFactory;

    /**
     * Convert a list of export TEs into entity TEs.<br>
     * Will return the empty list if a hardware or colour TE cannot be converted.
     *
     * @param pExportTEs the exported list of TEs
     * @return the entity list (may be empty)
     */
    public List<TechnischeEinheitBE> convert(TechnischeEinheit[] pExportTEs) {
        return convert(pExportTEs, null);
    }

    /**
     * Convert a list of export TEs into entity TEs.<br>
     * Will return the empty list if a hardware or colour TE cannot be converted.
     *
     * @param pExportTEs the exported list of TEs
     * @return the entity list (may be empty)
     */
    public List<TechnischeEinheitBE> convert(TechnischeEinheit[] pExportTEs, FlashstrategyEnum pStrategy) {

        Precondition.notNull(pExportTEs, "list of export TEs");

        // Capacity is the input length, which is the most possible, since unconvertible software
        // TEs are dropped.
        List<TechnischeEinheitBE> entityTEs = new ArrayList<TechnischeEinheitBE>(pExportTEs.length);

        for (TechnischeEinheit te : pExportTEs) {

            TechnischeEinheitBE entityTE = convert(te, pStrategy);

            // A null from a software TE (not found, invalid or SWFK) is skipped silently. The rest
            // of the list is still kept.
            if (entityTE != null) {

                entityTEs.add(entityTE);

            } else if (isHwOrColour(te)) {

                // Strategy for NONE-errors (such as TE not found): If one hardware fails, all TEs are discarded
                sLOG.warn("Will discard the whole SVK due to unknown HWE: " + ValueObjectHelper.print(te));
                // One unresolvable hardware or colour TE empties the whole result. Under RSU,
                // convert(te, strategy) throws first instead.
                return Collections.emptyList();
            }
        }

        return entityTEs;
    }

    /**
     * Converts a TE from Export to Entity.<br>
     * Returns null if the TE could not be found OR is a SWFK, otherwise returns te as BO.
     *
     * @param pTe the TE to convert
     * @return Entity TE or null if not found or is a SWFK
     */
    public TechnischeEinheitBE convert(TechnischeEinheit pTe) {
        return convert(pTe, null);
    }

    /**
     * Converts a TE from Export to Entity.<br>
     * Returns null if the TE could not be found OR is a SWFK, otherwise returns te as BO.
     *
     * @param pTe the TE to convert
     * @return Entity TE or null if not found or is a SWFK
     */
    private TechnischeEinheitBE convert(TechnischeEinheit pTe, FlashstrategyEnum pStrategy) {

        // Under RSU every lookup failure is fatal. Under other strategies, and with a null
        // strategy, failures give null.
        boolean terminate = FlashstrategyEnum.RSU.equals(pStrategy);

        if (pTe == null) {
            if (terminate) {
                throw new KISException(ErrorCodeEnum.PU_FEHLT_TE_NICHT_GEFUNDEN);
            } else {
                return null;
            }
        }

        // SWFK TEs are always dropped, even under RSU, and never raise an error.
        if (TechnischeEinheitVO.isSWFK(pTe)) {
            return null;
        }

        if (!TechnischeEinheitVO.checkIsValid(pTe)) {
            if (terminate) {
                throw new KISException(ErrorCodeEnum.PU_FEHLT_TE_NICHT_GEFUNDEN);
            } else {
                sLOG.warn("Illegal Technische Einheit: " + ValueObjectHelper.print(pTe));
                return null;
            }
        }

        // The lookup key is process class, number and the three version parts. A miss without RSU
        // is logged and returns null.
        TechnischeEinheitBE entityTE = mTechnischeEinheitBEFacade.getTE(pTe.getProzessKlasse(), pTe.getNummer(), pTe.getHauptVersion(), pTe.getUnterVersion(),
                pTe.getPatchVersion());

        if (entityTE == null) {

            if (terminate) {
                throw new KISException(ErrorCodeEnum.PU_FEHLT_TE_NICHT_GEFUNDEN);
            } else {
                sLOG.warn("Technische Einheit not recognized: " + ValueObjectHelper.print(pTe));
            }
        }

        return entityTE;

    }

    /**
     * Converts the iStufe into an entity and throws exceptions if something is wrong
     *
     * @param pIStufe the iStufe to convert
     * @return entity of the iStufe
     */
    public IStufeBE convert(IStufe pIStufe) {
        Precondition.notNull(pIStufe, "I-Stufe");
        IStufeBE iStufeZiel = mIStufeBEFacade.find(pIStufe.getBezeichner());
        if (iStufeZiel != null) {
            return iStufeZiel;
        }
        throw new KISException(ErrorCodeEnum.WB_NICHT_GEFUNDEN_ISTUFE, pIStufe.getBezeichner());

    }

    private boolean isHwOrColour(TechnischeEinheit pTe) {
        // Null or invalid TEs count as neither hardware nor colour, so they never empty the list
        // in convert(TechnischeEinheit[], …).
        if (pTe == null || !TechnischeEinheitVO.checkIsValid(pTe)) {
            return false;
        }
        ProzessklasseEnum pk = ProzessklasseEnum.fromCode(pTe.getProzessKlasse());
        return (pk.isHardware() || pk.isColour());
    }

    /**
     * Converts an array of exported {@link Diagnoseadresse}s into an array of primitive ints.
     *
     * @param pDiagnoseadressen - the {@link Diagnoseadresse}s to convert (may be null, in that case, an empty array is
     *            returned)
     *
     * @return the converted ints
     */
    public int[] convert(Diagnoseadresse[] pDiagnoseadressen) {
        if (pDiagnoseadressen == null) {
            return new int[0];
        }
        int[] converted = new int[pDiagnoseadressen.length];
        for (int i = 0; i < pDiagnoseadressen.length; i++) {
            // A null element leaves 0 at its index, so the output keeps the input length and
            // order.
            if (pDiagnoseadressen[i] != null) {
                converted[i] = pDiagnoseadressen[i].getDiagnoseadresse();
            }
        }
        return converted;
    }

    /**
     * Converts the given verwendungskennzeichen.
     *
     * @param pVerwendungskennzeichen the vk
     *
     * @return the converted vk
     */
    public VerwendungskennzeichenEnum convert(int pVerwendungskennzeichen) {
        // Accepted codes: 1 ENTWICKLUNG, 2 WERK, 3 SERVICE, 4 RSU, 5 RSU_ENTWICKLUNG. Any other
        // value goes to the failed Precondition.state below.
        if (pVerwendungskennzeichen == 1) {
            return VerwendungskennzeichenEnum.ENTWICKLUNG;
        } else if (pVerwendungskennzeichen == 3) {
            return VerwendungskennzeichenEnum.SERVICE;
        } else if (pVerwendungskennzeichen == 2) {
            return VerwendungskennzeichenEnum.WERK;
        } else if (pVerwendungskennzeichen == 4) {
            return VerwendungskennzeichenEnum.RSU;
        } else if (pVerwendungskennzeichen == 5) {
            return VerwendungskennzeichenEnum.RSU_ENTWICKLUNG;
        }
        Precondition.state(false, "Cannot convert Verwendungskennzeichen to enum.");
        return null;
    }

    /**
     * Convert a exported Systemverbaukennung into an actual Systemverbaukennung.
     *
     * @param pExportSvk
     *            the exported svk
     *
     * @return the real Systemverbaukennung
     */
    public Istkennung convert(Systemverbaukennung pExportSvk) {
        return convert(pExportSvk, null);
    }

    /**
     * Convert a exported Systemverbaukennung into an actual Systemverbaukennung.
     *
     * @param pExportSvk
     *            the exported svk
     *
     * @return the real Systemverbaukennung
     */
    public Istkennung convert(Systemverbaukennung pExportSvk, FlashstrategyEnum pStrategy) {

        Precondition.notNull(pExportSvk, "Systemverbaukennung");

        BordnetzteilnehmerBE bntnBE = getBordnetzteilnehmer(pExportSvk);
        // A missing BNTN still gives an Istkennung with its diagnostic address and no TEs.
        // convert(Systemverbautabelle, …) turns it into an SVK_FEHLER.
        if (bntnBE == null) {
            return new Istkennung(pExportSvk.getDiagnoseadresse().getDiagnoseadresse(), null, Collections.<TechnischeEinheitBE>emptyList());
        }

        List<TechnischeEinheitBE> teList = convert(pExportSvk.getTechnischeEinheiten(), pStrategy);

        return new Istkennung(pExportSvk.getDiagnoseadresse().getDiagnoseadresse(), bntnBE, teList);
    }

    /**
     * Allows to tag an existing Systemverbautabelle with additional BNTN names
     *
     * @param pExportSvt the systemverbautabelle from export
     * @return a systemverbautabellevo
     */
    public SystemverbautabelleVO enrich(Systemverbautabelle pExportSvt) {

        Precondition.notNull(pExportSvt, "Systemverbautabelle");

        SystemverbautabelleVO svtVO = new SystemverbautabelleVO();

        // Each SVK keeps its raw export TEs. Only the BNTN name is added, and it is null when it
        // cannot be resolved.
        for (int i = 0; i < pExportSvt.getSystemverbaukennungen().length; i++) {
            Systemverbaukennung exportSvk = pExportSvt.getSystemverbaukennungen()[i];

            SystemverbaukennungVO svkVO = new SystemverbaukennungVO(exportSvk.getTechnischeEinheiten(),
                    exportSvk.getDiagnoseadresse().getDiagnoseadresse(), getNameBNTN(exportSvk));

            svtVO.addSVK(svkVO);
        }

        return svtVO;
    }

    private String getNameBNTN(Systemverbaukennung pSvk) {
        BordnetzteilnehmerBE bntn = getBordnetzteilnehmer(pSvk);
        return (bntn != null ? bntn.getName() : null);
    }

    /**
     * Resolves the Bordnetzteilnehmer of the given SVK
     * <p>
     * The BTLD of the SVK is extracted and the bordnetzteilnehmer is inferred from the BTLD and the diagnoseadresse of
     * the SVK.
     *
     * @param pSvk - the svk to resolve
     *
     * @return the BNTN or null if none was found
     */
    private BordnetzteilnehmerBE getBordnetzteilnehmer(Systemverbaukennung pSvk) {

        // A BNTN is resolved only when the SVK has exactly one valid bootloader TE. Zero or
        // several give null.
        if (!checkBtld(pSvk)) { // not exactly one bootloader found
            return null;
        }

        TechnischeEinheit btld = getBootloaders(pSvk).get(0);

        int da = pSvk.getDiagnoseadresse().getDiagnoseadresse();

        // The BNTN is identified by the pair (bootloader number, diagnostic address), not by the
        // bootloader alone.
        BordnetzteilnehmerBE be = mBordnetzteilnehmerBEFacade.getBordnetzteilnehmerBE(btld.getNummer(), da);
        if (sLOG.isInfoEnabled()) {
            sLOG.info("BTLD_" + btld.getNummer() + "@" + HexUtil.to0xTwoDigitHexString(da) + " maps to " + (be == null ? "(null)" : "BNTN '" + be.getName() + "'"));
        }
        return be;
    }

    private boolean checkBtld(Systemverbaukennung pExportSvk) {

        if (countBootloaders(pExportSvk) != 1) {

            sLOG.warn("Illegal number of bootloaders in SVK at " + ValueObjectHelper.print(pExportSvk.getDiagnoseadresse().getDiagnoseadresse()) + ": Expected 1, but was "
                    + countBootloaders(pExportSvk));

            return false;

        } else {
            return true;
        }
    }

    private List<TechnischeEinheit> getBootloaders(Systemverbaukennung pExportSvk) {

        List<TechnischeEinheit> btlds = new ArrayList<TechnischeEinheit>();

        for (int i = 0; i < pExportSvk.getTechnischeEinheiten().length; i++) {

            TechnischeEinheit te = pExportSvk.getTechnischeEinheiten()[i];
            // The validity check comes first because fromCode is only applied to TEs that pass it.
            if (TechnischeEinheitVO.checkIsValid(te) && ProzessklasseEnum.fromCode(te.getProzessKlasse()).isBootloader()) {

                btlds.add(te);
            }
        }

        return btlds;
    }

    private int countBootloaders(Systemverbaukennung pExportSvk) {
        return getBootloaders(pExportSvk).size();
    }

    /**
     * Converts a svt from export format into real svt.
     *
     * @param pExportSvt
     *            the svt to convert
     *
     * @return the real Systemverbautabelle
     */
    public Istverbauung convert(Systemverbautabelle pExportSvt) {
        return convert(pExportSvt, null);
    }

    /**
     * Converts a svt from export format into real svt.
     *
     * @param pExportSvt
     *            the svt to convert
     *
     * @return the real Systemverbautabelle
     */
    public Istverbauung convert(Systemverbautabelle pExportSvt, FlashstrategyEnum pStrategy) {

        Precondition.notNull(pExportSvt, "Systemverbautabelle");

        Istverbauung svt = new Istverbauung();
        Systemverbaukennung[] svks = pExportSvt.getSystemverbaukennungen();
        for (Systemverbaukennung svk1 : svks) {
            Istkennung svk = convert(svk1, pStrategy);
            // The result is never null here, because convert(Systemverbaukennung, …) always
            // returns an Istkennung.
            if (svk != null) {
                // An SVK without a BNTN is recorded as an error and left out of the table, as if
                // it were not installed.
                if (svk.getBordnetzteilnehmer() == null) {

                    svt.createVerbauungsFehler(svk.getDiagnoseadresse(), VerbauungsFehlerTypEnum.SVK_FEHLER,
                            new Object[]{"Unbekannter Bordnetzteilnehmer - SVK-Ist wird ignoriert"});

                    // SVK BOs with missing BNTN are not added to the svt but discarded. They are taken as if they would not exist.
                } else {
                    svt.addSVK(svk);
                }
            }
        }
        return svt;
    }

    /**
     * Converts a exported {@link Fahrzeugauftrag} to a business object {@link FahrzeugauftragBO}.
     *
     * @param pFaEX the fahrzeugauftrag to convert
     *
     * @return fahrzeugauftrag BO
     */
    public FahrzeugauftragBO convert(Fahrzeugauftrag pFaEX) {
        // Gets a BO from the factory on every call, then fills it from the export.
        FahrzeugauftragBO fahrzeugAuftragBO = mFahrzeugauftragBOObjectFactory.getObject();
        fahrzeugAuftragBO.parse(pFaEX);
        return fahrzeugAuftragBO;
    }
}
