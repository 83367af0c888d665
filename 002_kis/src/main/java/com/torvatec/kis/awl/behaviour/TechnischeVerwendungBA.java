/*
 * Looks up, for one software unit and one control unit given by bootloader ID and diagnostic
 * address, the coding units (CAFs) assigned to it, grouped by I-Stufe. getCodiereinheiten checks
 * its arguments and opens the knowledge base for the BRV through the instance's WissensbasisBA. It
 * then resolves the software and the Bordnetzteilnehmer through registry facades and passes both
 * to getCafsForBntnAndSwe. That helper builds a map from I-Stufe to a set of CAFs, and each map
 * entry becomes one CAFsZuZielIStufeVO in the result list.
 */
package com.torvatec.kis.awl.behaviour;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.BordnetzteilnehmerBEFacade;
import com.torvatec.kis.awl.data.CAFMappingBE;
import com.torvatec.kis.awl.data.CAFMappingBEFacade;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.data.TechnischeEinheitBE;
import com.torvatec.kis.awl.data.TechnischeEinheitBEFacade;
import com.torvatec.kis.awl.data.TechnischeVerwendungBE;
import com.torvatec.kis.awl.data.TechnischeVerwendungBEFacade;
import com.torvatec.kis.awl.transport.CAFsZuZielIStufeVO;
import com.torvatec.kis.awl.transport.IStufeVO;
import com.torvatec.kis.export.CAFsZuZielIStufe;
import com.torvatec.kis.export.IStufe;
import com.torvatec.kis.export.TechnischeEinheit;
import com.torvatec.kis.util.Registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Service fuer technische Verwendungen
 */
public class TechnischeVerwendungBA {
    
    /**
     * Each instance holds its own WissensbasisBA, and getCodiereinheiten opens the BRV's knowledge
     * base on it before any facade lookup.
     */
    private WissensbasisBA mWissensbasisBA = new WissensbasisBA();
    
    /**
     * Ermittle alle zum Bootloader mit der uebergebenen BootloaderID gehoerenden Codiereinheiten
     * fuer eine Software.
     * 
     * @param pBRV           Wissensbasis
     * @param pSoftware      Software
     * @param pDiagnoseadresse Diagnoseadresse der Steuergeraetes
     * @param pBootloaderID  Bootloader-ID
     * @return Liste von {@link com.torvatec.kis.awl.transport.CAFsZuZielIStufeVO}
     *         (alle IStufen mit Caf-Informationen, die einer Systemverbauung zugeordnet sind)
     */
    public List getCodiereinheiten(String pBRV, TechnischeEinheit pSoftware, int pDiagnoseadresse, String pBootloaderID) {
        if (pBRV == null) {
            throw new IllegalArgumentException("BRV must not be null");
        }
        if (pSoftware == null) {
            throw new IllegalArgumentException("Software must not be null");
        }
        if (pBootloaderID == null) {
            throw new IllegalArgumentException("Bootloader ID must not be null");
        }

        // A false result means no knowledge base exists for this BRV, so the call stops here
        // instead of querying the facades.
        boolean validBrv = mWissensbasisBA.openByBRV(pBRV);
        if (validBrv == false) {
            throw new IllegalStateException("No knowledge base available for BRV = '" + pBRV + '\'');
        }

        TechnischeEinheitBEFacade mTEFacade = (TechnischeEinheitBEFacade) Registry.getInstance().get(TechnischeEinheitBEFacade.class);
        
        TechnischeEinheitBE software = mTEFacade.getTE(pSoftware);
        BordnetzteilnehmerBEFacade bntnFacade = (BordnetzteilnehmerBEFacade) Registry.getInstance().get(BordnetzteilnehmerBEFacade.class);
        BordnetzteilnehmerBE bntn = bntnFacade.getBordnetzteilnehmerBE(pBootloaderID, pDiagnoseadresse);

        // An unknown software or an unknown bootloader ID and address pair yields an empty list
        // rather than an exception.
        if (software == null || bntn == null) {
            return new ArrayList(0);
        }
        
        Map cafsForBntnAndSwe = getCafsForBntnAndSwe(pBRV, software, bntn);
        // Entries follow the HashMap's key iteration order, so the caller gets the I-Stufen in no
        // defined order.
        List cafsZuZielIStufe = new ArrayList(cafsForBntnAndSwe.size());
        Iterator iter = cafsForBntnAndSwe.keySet().iterator();
        while (iter.hasNext()) {
            IStufe iStufe = (IStufe) iter.next();
            Set cafs = (Set) cafsForBntnAndSwe.get(iStufe);

            CAFsZuZielIStufe singleCafZuZielIStufe = new CAFsZuZielIStufeVO(iStufe, cafs);
            cafsZuZielIStufe.add(singleCafZuZielIStufe);
        }

        return cafsZuZielIStufe;
    }

    /**
     * Helper method for {@link #getCodiereinheiten(String, TechnischeEinheit, int, String)}.
     */
    private Map getCafsForBntnAndSwe(String pBRV, TechnischeEinheitBE pSoftware, BordnetzteilnehmerBE pBntn) {
        if (pSoftware == null) {
            throw new IllegalArgumentException("Software must not be null");
        }
        if (pBntn == null) {
            throw new IllegalArgumentException("BNTN must not be null");
        }

        CAFMappingBEFacade cafMappingFac = (CAFMappingBEFacade) Registry.getInstance().get(CAFMappingBEFacade.class);
        TechnischeVerwendungBEFacade tvFacade = (TechnischeVerwendungBEFacade) Registry.getInstance().get(TechnischeVerwendungBEFacade.class);
        
        Map cafsPerIStufe = new HashMap();
        // Several technical usages can share one I-Stufe, so their CAF sets are merged below
        // instead of overwriting each other.
        List tvList = tvFacade.getTVs(pBntn, pSoftware);
        for (int i = 0; i < tvList.size(); i++) {
            TechnischeVerwendungBE tv = (TechnischeVerwendungBE) tvList.get(i);
            IStufeBE iStufe = tv.getIStufe();
            List cafMappings = cafMappingFac.getCAFMappingBEs(tv);

            // Collecting into a set drops CAFs that compare equal, so one CAF mapped twice for
            // this usage appears once.
            Set cafsFound = new HashSet();
            for (int j = 0; j < cafMappings.size(); j++) {
                CAFMappingBE mapping = (CAFMappingBE) cafMappings.get(j);
                TechnischeEinheit te = mapping.getCaf().toTechnischeEinheitVO();
                cafsFound.add(te);
            }
            // I-Stufen whose usages have no CAFs never get a map key and so produce no entry in
            // the result. Example: usage one of I-Stufe A yields {x} and usage two yields {x, y};
            // the second set absorbs the stored {x} and replaces it, leaving A mapped to {x, y}.
            if (cafsFound.size() > 0) {
                IStufeVO iStufeVO = iStufe.toIStufeVO();
                // The key is the IStufeVO, so merging across usages relies on that class's equals
                // and hashCode.
                if (cafsPerIStufe.containsKey(iStufeVO)) {
                    cafsFound.addAll((Collection) cafsPerIStufe.get(iStufeVO));
                }
                cafsPerIStufe.put(iStufeVO, cafsFound);
            }
        }
        
        return cafsPerIStufe;
    }
}
