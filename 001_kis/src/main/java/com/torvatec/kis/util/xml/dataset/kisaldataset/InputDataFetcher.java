package com.torvatec.kis.util.xml.dataset.kisaldataset;

import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATAType;
import com.torvatec.kis.v4.export.Fahrzeugauftrag;
import com.torvatec.kis.v4.export.IStufe;
import com.torvatec.kis.v4.export.Systemverbautabelle;

/**
 *
 * This class is responsible for the fetch of the input data of the dataset.
 *
 */
public final class InputDataFetcher
{
    ////////////////////////////////////////////////////////////////
    // Constructors and Destructor
    ////////////////////////////////////////////////////////////////
    /**
     * Constructor.
     */
    private InputDataFetcher()
    {
        //not needed
    }

    ////////////////////////////////////////////////////////////////
    // Static Methods
    ////////////////////////////////////////////////////////////////
    /**
     * Fills all INPUT-Types in the INPUT-Type.
     *
     * @param pFAZiel The target FA
     * @param pSVTIst The current SVT
     * @param pIStufeBau the current I-Stage for the construction
     * @param pIStufeZiel the I-Stage for delivery
     * @param pIStufeMin The I-Stage for minimal installation
     *
     * @return The INPUTDATATYPE containing all information for the input.
     */
    public static INPUTDATAType fillInputData(Fahrzeugauftrag pFAZiel, Systemverbautabelle pSVTIst, IStufe pIStufeBau,
            IStufe pIStufeZiel, IStufe pIStufeMin)
    {
        // Each input field is filled by its own fetcher; all of them tolerate null arguments, so
        // any input here may be null.
        INPUTDATAType data = new INPUTDATAType();
        data.setFATARGET(FADataFetcher.getFATarget(pFAZiel));
        data.setSVTCURRENT(SVTDataFetcher.getSVTCurrent(pSVTIst));
        // The construction and delivery I-stages are stored as their identifier strings only.
        data.setILEVELCONSTRUCTION(ILevelDataFetcher.getILevelConstruction(pIStufeBau));
        data.setILEVELTARGET(ILevelDataFetcher.getILevelTarget(pIStufeZiel));
        // The minimal I-stage goes through the same null-to-empty mapping as the delivery I-stage.
        data.setILEVELMIN(ILevelDataFetcher.getILevelTarget(pIStufeMin));

        return data;
    }
}
