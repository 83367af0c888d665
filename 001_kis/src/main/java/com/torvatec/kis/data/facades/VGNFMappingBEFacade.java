package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.VGNFMappingBE;
import com.torvatec.kis.data.facades.base.VGNFMappingBEFacadeBase;

import java.util.List;

/**
 * Facade for VGNFMappingBE. It adds lookups by LogistischeVerwendung and by a list of
 * Bordnetzteilnehmer to the inherited basic operations.
 */
public interface VGNFMappingBEFacade extends VGNFMappingBEFacadeBase {

    /**
     * Returns the VGNFMappingBE entries for the given LogistischeVerwendung.
     */
    List<VGNFMappingBE> getSWTHistAnfange(LogistischeVerwendungBE logistischeVerwendung);

    /**
     * Comment for <code>findAdditionalHistorienData.</code>
     * Holt die seriennummerabhängigen Daten zu den übergebenen {@link Bordnetzteilnehmer}
     * @param bntns Die {@link Bordnetzteilnehmer}, für die die zusätzlichen
     * Daten geholt werden sollen
     */
    List<VGNFMappingBE> findAdditionalHistorienData(List<BordnetzteilnehmerBE> bntns);
}
