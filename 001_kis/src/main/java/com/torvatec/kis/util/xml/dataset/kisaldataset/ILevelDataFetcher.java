package com.torvatec.kis.util.xml.dataset.kisaldataset;

import com.torvatec.kis.v4.export.IStufe;

/**
 *
 * This class is responsible for fetching the information of the I-Stage.
 *
 */
public final class ILevelDataFetcher
{
    ////////////////////////////////////////////////////////////////
    // Constructors and Destructor
    ////////////////////////////////////////////////////////////////
    /**
     * Constructor.
     */
    private ILevelDataFetcher()
    {
        //not needed
    }

    ////////////////////////////////////////////////////////////////
    // Static Methods
    ////////////////////////////////////////////////////////////////
    /**
     * Returns the I-Stage for construction.
     *
     * @param pIStufeBau The I-Level for the construction
     *
     * @return The identifier for the I-Stage, that is used for construction
     */
    public static String getILevelConstruction(IStufe pIStufeBau)
    {
        // A missing construction I-stage is written as an empty string instead of leaving the
        // field unset.
        if (pIStufeBau == null)
        {
            return "";
        }
        return pIStufeBau.getBezeichner();
    }

    /**
     * Returns the I-Stage for delivery.
     *
     * @param pIStufeZiel The I-Level for the delivery
     *
     * @return The identifier for the I-Stage, that is used for delivery
     */
    public static String getILevelTarget(IStufe pIStufeZiel)
    {
        // A missing delivery I-stage is written as an empty string.
        if (pIStufeZiel == null)
        {
            return "";
        }
        return pIStufeZiel.getBezeichner();
    }
}
