package com.torvatec.kis.awl.data;

import java.util.List;

/**
 * Facade interface for the business entity "VerlGueltBntn".
 */
public interface VerlGueltBntnBEFacade extends BEFacade {

    /**
     * Get the VerlGueltBntn entries for the given Bordnetzteilnehmer, I-Stufe and HW/SW category.
     */
    List getVerlGueltBntns(BordnetzteilnehmerBE bordnetzteilnehmer, IStufeBE pIstufe,HwSwKennzeichen pHwSwKennzeichen);

}
