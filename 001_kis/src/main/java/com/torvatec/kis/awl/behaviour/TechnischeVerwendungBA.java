/*
 * Resolves an on-board network participant from a bootloader ID and diagnostic address, then
 * collects the CAF technical units of every technical usage that links that participant to the
 * given software, grouped by I-Stufe. getCodiereinheiten checks the input and resolves the
 * participant, getCafsForBntnAndSwe builds a map from converted I-Stufe to a set of converted
 * CAFs, and convert turns each map entry into one SoftwareZuIStufeVO. The class holds no state
 * between calls other than its injected facades.
 */
package com.torvatec.kis.awl.behaviour;

import com.torvatec.kis.awl.convert.Out;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.transport.IStufeVO;
import com.torvatec.kis.awl.transport.SoftwareZuIStufeVO;
import com.torvatec.kis.awl.transport.TechnischeEinheitVO;
import com.torvatec.kis.component.BusinessActivity;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.TechnischeVerwendungBE;
import com.torvatec.kis.data.facades.BordnetzteilnehmerBEFacade;
import com.torvatec.kis.data.facades.TechnischeVerwendungBEFacade;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;
import com.torvatec.kis.v4.export.SoftwareZuIStufe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Technische Verwendung Business Activity.
 */
@BusinessActivity
public class TechnischeVerwendungBA {
    private static final Logger sLOG = LoggerFactory.create();

    @Autowired
    private BordnetzteilnehmerBEFacade mBntnFacade;

    @Autowired
    private TechnischeVerwendungBEFacade mTechnischeVerwendungBEFacade;

    /**
     * @param pBRV           Baureihenverbund
     * @param pSoftware      die technischen Einheit der Programmierbaren Software
     * @param pBootloaderID  die ID des Bootloaders des Steuergeraets
     * @param pDiagnoseadresse die Diagnoseadresse des Steuergeraets
     */
    public SoftwareZuIStufe[] getCodiereinheiten(String pBRV, TechnischeEinheitBE pSoftware,
                                                 int pDiagnoseadresse, String pBootloaderID) {
        // pDiagnoseadresse is a primitive int, so only the three reference parameters can be null.
        Precondition.notNull(pBRV, "Baureihenverbund");
        Precondition.notNull(pSoftware, "Software TE");
        Precondition.notNull(pBootloaderID, "Bootloader ID");

        final BordnetzteilnehmerBE bntn = mBntnFacade.getBordnetzteilnehmerBE(pBootloaderID, pDiagnoseadresse);
        // An unknown bootloader/address pair fails with both values passed as strings in the error
        // arguments, instead of returning an empty result.
        if (bntn == null) {
            throw new KISException(ErrorCodeEnum.WB_NICHT_GEFUNDEN_BTLDMAPPING,
                                   new Object[]{pBootloaderID, String.valueOf(pDiagnoseadresse)});
        }

        if (sLOG.isDebugEnabled()) {
            sLOG.debug("Searching CAF at BNTN: " + bntn.getName());
        }

        final Map<IStufeVO, Set<TechnischeEinheitVO>> cafsForBntnAndSwe = getCafsForBntnAndSwe(pSoftware, bntn);

        return convert(cafsForBntnAndSwe);
    }

    private SoftwareZuIStufe[] convert(Map<IStufeVO, Set<TechnischeEinheitVO>> pCafsForBntnAndSwe) {
        List<SoftwareZuIStufeVO> softwareZuIStufe = new ArrayList<SoftwareZuIStufeVO>(pCafsForBntnAndSwe.size());

        for (Map.Entry<IStufeVO, Set<TechnischeEinheitVO>> istufeToCafs : pCafsForBntnAndSwe.entrySet()) {
            IStufeVO iStufe = istufeToCafs.getKey();
            Set<TechnischeEinheitVO> cafs = istufeToCafs.getValue();
            final SoftwareZuIStufeVO szis = new SoftwareZuIStufeVO(iStufe, cafs);
            softwareZuIStufe.add(szis);
        }

        // Entries come out in HashMap iteration order, not sorted by I-Stufe; an empty map yields
        // an empty array.
        return softwareZuIStufe.toArray(new SoftwareZuIStufe[0]);
    }

    /**
     * Get per Bordnetzteilnehmer and Software their CAF technical entities.
     *
     * @param pSoftware Software technical unit
     * @param pBntn     Bordnetzteilnehmer
     *
     * @return All CAFs per IStufe
     */
    private Map<IStufeVO, Set<TechnischeEinheitVO>> getCafsForBntnAndSwe(TechnischeEinheitBE pSoftware,
                                                                          BordnetzteilnehmerBE pBntn) {
        if (pSoftware == null) {
            throw new IllegalArgumentException("Software must not be null");
        }
        if (pBntn == null) {
            throw new IllegalArgumentException("BNTN must not be null");
        }
        // Grouping by key works only as far as IStufeVO equality and hashCode treat two
        // conversions of the same I-Stufe as equal.
        Map<IStufeVO, Set<TechnischeEinheitVO>> cafsPerIStufe = new HashMap<IStufeVO, Set<TechnischeEinheitVO>>();

        List<TechnischeVerwendungBE> tvList = mTechnischeVerwendungBEFacade.getTVs(pBntn, pSoftware);

        for (TechnischeVerwendungBE tv : tvList) {
            final IStufeBE iStufe = tv.getIStufe();

            // A new set for each usage; being a set, CAFs that convert to equal objects are
            // counted once.
            final Set<TechnischeEinheitVO> cafsFound = new HashSet<TechnischeEinheitVO>();
            final Iterator<TechnischeEinheitBE> iterator = tv.getCafsIterator();
            while (iterator.hasNext()) {
                TechnischeEinheitBE te = iterator.next();
                cafsFound.add(Out.convert(te));
            }

            // Usages without any CAF add nothing, so an I-Stufe is present in the result only if
            // at least one of its usages has a CAF.
            if (cafsFound.size() > 0) {
                IStufeVO iStufeVO = Out.convert(iStufe);
                // Example: two usages of the same I-Stufe with CAFs {A} and {B}; the second finds
                // key present, adds A into its own set, and the put below replaces the entry with
                // {A, B}.
                if (cafsPerIStufe.containsKey(iStufeVO)) {
                    cafsFound.addAll(cafsPerIStufe.get(iStufeVO));
                }

                cafsPerIStufe.put(iStufeVO, cafsFound);
            }
        }
        return cafsPerIStufe;
    }
}
