/*
 * Static converters from JiBX-bound dataset types (SVTType, ErrorType, FAType and plain strings)
 * into transport VOs. getSVT walks the SVK list, and through getSVK and getTE each SGBMID entry,
 * building nested VOs from the top down. Numeric fields arrive as strings and are parsed here. On
 * the SVK and SGBMID paths a parse failure is logged and replaced by a fallback value, while
 * getVerbauungsFehler lets the failure reach its caller.
 */
package com.torvatec.kis.util.xml.dataset;

import com.torvatec.kis.awl.transport.BordnetzteilnehmerVO;
import com.torvatec.kis.awl.transport.DiagnoseadresseVO;
import com.torvatec.kis.awl.transport.FahrzeugauftragVO;
import com.torvatec.kis.awl.transport.IStufeVO;
import com.torvatec.kis.awl.transport.SystemverbaukennungVO;
import com.torvatec.kis.awl.transport.SystemverbautabelleVO;
import com.torvatec.kis.awl.transport.TechnischeEinheitVO;
import com.torvatec.kis.awl.transport.VerbauungsFehlerTyp;
import com.torvatec.kis.awl.transport.VerbauungsFehlerVO;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ErrorType;
import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ErrorTypeAdditionalInfo;
import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FAType;
import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SGBMIDType;
import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SVKType;
import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SVTType;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public final class DatasetConverter {

    private static final Logger sLOG = LoggerFactory.create();

    /**
     * The private constructor prevents instantiation; every member is static.
     */
    private DatasetConverter() {
    }

    /**
     * @param pInputData Daten aus der Datei.
     * @return Systemverbautabelle.
     */
    public static SystemverbautabelleVO getSVT(SVTType pInputData) {
        SystemverbautabelleVO svt = new SystemverbautabelleVO();
        // SVK entries keep their file order; an empty list gives an empty table.
        for (int i = 0; i < pInputData.sizeSVKList(); i++) {
            svt.addSVK(getSVK(pInputData.getSVK(i)));
        }
        return svt;
    }

    /**
     * @param pError Fehler der im Dataset steht
     * @return Fehler der innerhalb eines KIS-KOMPONENTEN verwendet wird
     */
    public static VerbauungsFehlerVO getVerbauungsFehler(ErrorType pError) {
        // getType is unboxed here, so a null type throws NullPointerException.
        final int typ = pError.getType().intValue();
        // Unlike getSVK, a non-numeric DA is not caught here, so the NumberFormatException reaches
        // the caller. The third constructor argument is passed as null.
        final VerbauungsFehlerVO vo = new VerbauungsFehlerVO(new DiagnoseadresseVO(Integer.parseInt(pError.getDA())),
                        VerbauungsFehlerTyp.getVerbauungsFehlerTyp(typ), null);
        vo.setFehlerText(pError.getText());
        ErrorTypeAdditionalInfo addInfo;
        // Each additional info entry becomes a name/info pair, added in the order it appears.
        for (int i = 0; i < pError.sizeAdditionalInfoList(); i++) {
            addInfo = pError.getAdditionalInfo(i);
            vo.addFehlerInfo(addInfo.getName(), addInfo.getInfo());
        }
        return vo;
    }

    /**
     * @param pInputData Daten aus der Datei.
     * @return Fahrzeugauftrag.
     */
    public static FahrzeugauftragVO getFA(FAType pInputData) {
        final FahrzeugauftragVO fa = new FahrzeugauftragVO();
        // A single counter is reused by the three loops below.
        int i;
        fa.setType(pInputData.getTypeKey());
        fa.setEntwicklungsbaureihe(pInputData.getSeries());
        fa.setLackCode(pInputData.getColourCode());
        fa.setPolsterCode(pInputData.getFabricCode());
        fa.setZeitkriterium(pInputData.getTimeCriteria());
        fa.setVinLong(pInputData.getVinLong());

        // Each code list is copied into a new ArrayList. The VO therefore receives an empty list,
        // not null, when the input has no entries.
        List<String> eCodes = new ArrayList<String>();
        for (i = 0; i < pInputData.sizeECODESList(); i++) {
            eCodes.add(pInputData.getECODES(i));
        }
        fa.setEWords(eCodes);

        List<String> hCodes = new ArrayList<String>();
        for (i = 0; i < pInputData.sizeHOCODESList(); i++) {
            hCodes.add(pInputData.getHOCODES(i));
        }
        fa.setHOWords(hCodes);

        List<String> sCodes = new ArrayList<String>();
        for (i = 0; i < pInputData.sizeSACODESList(); i++) {
            sCodes.add(pInputData.getSACODES(i));
        }
        fa.setSALAPAs(sCodes);
        return fa;
    }

    /**
     * @param pIStufe Daten aus der Datei.
     * @return IStufe.
     */
    public static IStufeVO getIStufe(String pIStufe) {
        final IStufeVO iStufe = new IStufeVO(pIStufe);
        return iStufe;
    }

    private static SystemverbaukennungVO getSVK(SVKType pInputData) {
        final BordnetzteilnehmerVO bntn = new BordnetzteilnehmerVO();
        // The name is set first so that the error log below can identify the participant.
        bntn.setName(pInputData.getBNTNName());

        try {
            // For example, a DA of "18" gives 18. A DA of "1A" is not decimal, so the error is
            // logged and address 0 is used instead of failing the whole table.
            bntn.setDiagAdresse(Integer.parseInt(pInputData.getDA()));
        }
        catch (NumberFormatException e) {
            sLOG.error("parse error at SVK - BNTN: " + bntn.getName() + " - diagnoseadresse not integer");
            bntn.setDiagAdresse(0);
        }

        // The SVK is built around the participant before its units are added.
        final SystemverbaukennungVO svk = new SystemverbaukennungVO(bntn);

        for (int i = 0; i < pInputData.sizeSGBMIDList(); i++) {
            svk.addSGBMID(getTE(pInputData.getSGBMID(i)));
        }
        return svk;
    }

    private static TechnischeEinheitVO getTE(SGBMIDType pInputData) {
        TechnischeEinheitVO te;
        try {
            // Only the process class PC is parsed from a string; the three versions are unboxed.
            // Only NumberFormatException is caught, so other failures propagate.
            te = new TechnischeEinheitVO(Integer.parseInt(pInputData.getPC()), pInputData.getID(), pInputData
                            .getMAINVERSION().intValue(), pInputData.getSUBVERSION().intValue(), pInputData
                            .getPATCHVERSION().intValue());
        }
        catch (NumberFormatException e) {
            sLOG.error("parse error at SVK - TE: " + pInputData.getID() + " - prozessklasse not integer");
            // The fallback is an empty unit from the no-argument constructor, which getSVK still
            // adds to the SVK.
            te = new TechnischeEinheitVO();
        }
        return te;
    }
}
