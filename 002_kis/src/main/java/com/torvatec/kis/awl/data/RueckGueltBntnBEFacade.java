package com.torvatec.kis.awl.data;

import java.util.List;

public interface RueckGueltBntnBEFacade extends BEFacade {

    /**
     * Returns the RueckGueltBntnBEs for a Bordnetzteilnehmer, an I-Stufe and a Hardwarestand.
     *
     * @param pBntn Bordnetzteilnehmer
     * @param pIStufe I-Stufe
     * @param pHardwareStand Hardwarestand
     * @return list of RueckGueltBntnBE
     */
    List getRueckGueltBntnAs(BordnetzteilnehmerBE pBntn, IStufeBE pIStufe, HwSwKennzeichen pHardwareStand);
}
