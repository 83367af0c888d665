package com.torvatec.kis.util.xml.dataset.kisaldataset;

import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.KISALTESTDATADATASET;
import com.torvatec.kis.v4.export.ErgebnisSollverbauungsberechnung;
import com.torvatec.kis.v4.export.Fahrzeugauftrag;
import com.torvatec.kis.v4.export.IStufe;
import com.torvatec.kis.v4.export.Systemverbautabelle;

/**
 *
 * This class is responsible for fetching the dataset data.
 *
 */
public final class DatasetDataFetcher
{
    ////////////////////////////////////////////////////////////////
    // Constructors and Destructor
    ////////////////////////////////////////////////////////////////
    /**
     * Constructor.
     */
    private DatasetDataFetcher()
    {
        //not needed
    }

    ////////////////////////////////////////////////////////////////
    // Static Methods
    ////////////////////////////////////////////////////////////////
    /**
     * Fetches the data for storing in a data record.
     *
     * @param pFAZiel The target FA
     * @param pSVTIst The current SVT
     * @param pIStufeBau the current I-Stage for the construction
     * @param pIStufeZiel the I-Stage for delivery
     * @param pIStufeMin The I-Stage for minimal installation
     * @param pResult The result of the installation computation
     *
     * @return A dataset containing all information for storing it as a data record.
     */
    @SuppressWarnings("nls")
    public static KISALTESTDATADATASET fetchData(Fahrzeugauftrag pFAZiel, Systemverbautabelle pSVTIst, IStufe pIStufeBau,
            IStufe pIStufeZiel, IStufe pIStufeMin, ErgebnisSollverbauungsberechnung pResult)
    {
        // The dataset is built fresh on every call, so no state is shared between records and the
        // class needs no instances.
        KISALTESTDATADATASET dataset = new KISALTESTDATADATASET();
        // An empty comment and the reference ID "0" are fixed defaults for every generated record;
        // nothing from the inputs feeds them.
        dataset.setCOMMENT("");
        dataset.setTestCaseReferenceID("0");

        // Every record made here is marked as generated, regardless of the inputs.
        dataset.setType("ORIGIN_GENERATED");

        // Input and output halves are filled independently; each fetcher handles its own null
        // inputs, for example a null FA yields an empty FA type.
        dataset.setINPUTDATA(InputDataFetcher.fillInputData(pFAZiel, pSVTIst, pIStufeBau, pIStufeZiel,
                pIStufeMin));

        // A null result still produces an empty output section rather than a missing one.
        dataset.setOUTPUTDATA(OutputDataFetcher.fillOutputData(pResult));

        return dataset;
    }
}
