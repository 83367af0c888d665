package com.torvatec.kis.util.xml.dataset.kisaldataset;

import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.LogisticPartType;
import com.torvatec.kis.v4.export.LogistischesTeil;

import java.math.BigInteger;

/**
 *
 * This class is responsible for fetching a logistic part.
 *
 */
public final class LogisticPartFetcher
{
    ////////////////////////////////////////////////////////////////
    // Constructors and Destructor
    ////////////////////////////////////////////////////////////////
    /**
     * Constructor.
     */
    private LogisticPartFetcher()
    {
        //not needed
    }

    ////////////////////////////////////////////////////////////////
    // Static Methods
    ////////////////////////////////////////////////////////////////
    /**
     * Fetches the information for a LogisticPart.
     *
     * @param pLogTeil The Logistical Part.
     *
     * @return The LogisticPartType for an logistic part.
     */
    public static LogisticPartType getLogisticPart(LogistischesTeil pLogTeil)
    {
        // The logistic part must be non-null; its type is an int widened to BigInteger, for
        // example 3 becomes BigInteger 3.
        LogisticPartType lpt = new LogisticPartType();
        lpt.setName(pLogTeil.getNameTAIS());
        lpt.setNumber(pLogTeil.getSachnummerTAIS());
        lpt.setType(BigInteger.valueOf(pLogTeil.getTyp()));
        // The additional text reference is passed through unchanged.
        lpt.setAddTextRef(pLogTeil.getZusatzTextRef());
        return lpt;
    }
}
