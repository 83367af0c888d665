package com.torvatec.kis.util.xml.dataset.kisaldataset;

import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLEType;
import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLETypeBNTN;
import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCType;
import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTypeFSCPARTNUMBERSFSCPARTNUMBER;
import com.torvatec.kis.v4.export.FSC;
import com.torvatec.kis.v4.export.FSCBordnetzteilnehmer;
import com.torvatec.kis.v4.export.FSCTabelle;
import com.torvatec.kis.v4.export.FSCTeil;

import java.math.BigInteger;

/**
 *
 * This class fetches the information for FSC for an FSC.
 *
 */
public final class FSCDataFetcher
{
    ////////////////////////////////////////////////////////////////
    // Constructors and Destructor
    ////////////////////////////////////////////////////////////////
    /**
     * Constructor.
     */
    private FSCDataFetcher()
    {
        //not needed
    }

    ////////////////////////////////////////////////////////////////
    // Static Methods
    ////////////////////////////////////////////////////////////////
    /**
     * Fetches the information for a FSCtype.
     *
     * @param pFsc The FSC.
     *
     * @return The Type to put in the document.
     */
    public static FSCTABLEType getFSCTable(FSCTabelle pFsc)
    {
        // The table is created before the null check so that a null FSC table still yields an
        // empty, non-null element.
        FSCTABLEType table = new FSCTABLEType();
        if (pFsc == null)
        {
            return table;
        }

        // Each network participant becomes one BNTN entry, kept in array order.
        FSCBordnetzteilnehmer[] BNTNs  = pFsc.getFSCBordnetzteilnehmer();
        for (int i = 0; i < BNTNs.length; i++)
        {
            table.addBNTN(getBNTN(BNTNs[i]));
        }

        return table;
    }

    /**
     * Fetches the information for a FSCTABLETypeBNTN.
     *
     * @param pBNTN The Bordnetzteilnehmer.
     *
     * @return The Type of the BNTN.
     */
    private static FSCTABLETypeBNTN getBNTN(FSCBordnetzteilnehmer pBNTN)
    {
        FSCTABLETypeBNTN bntn = new FSCTABLETypeBNTN();
        // The diagnosis address is an int here and is widened to BigInteger for the document type;
        // for example 18 becomes BigInteger 18.
        bntn.setDA(BigInteger.valueOf(pBNTN.getDiagnoseadresse().getDiagnoseadresse()));

        // All FSCs of the participant are nested under it; the participant and its address must be
        // non-null.
        FSC[] fscs = pBNTN.getFSCs();
        for (int i = 0; i < fscs.length; i++)
        {
            bntn.addFSC(getFSCType(fscs[i]));
        }
        return bntn;
    }

    /**
     * Fetches the information for a FSCType.
     *
     * @param pFSC The FSC.
     *
     * @return The Type of the FSC.
     */
    private static FSCType getFSCType(FSC pFSC)
    {
        // Part numbers are added first and the SGBM ID afterwards; both go to separate fields, so
        // the order has no effect on the result.
        FSCType type = new FSCType();
        FSCTeil[] fscts = pFSC.getFSCTeile();
        for (int i = 0; i < fscts.length; i++)
        {
            type.addFSCPARTNUMBERS(getFSCPart(fscts[i]));
        }
        // The technical unit is mapped with the same SGBM ID logic used for the SVT, so both
        // sections format versions identically.
        type.setSGBMID(SVTDataFetcher.getTE(pFSC.getTechnischeEinheit()));
        return type;
    }

    /**
     * Fetches the information for a FSCTypeFSCPARTNUMBERSFSCPARTNUMBER.
     *
     * @param pFSCt The FSCTeil.
     *
     * @return The Type of the FSCTeil.
     */
    private static FSCTypeFSCPARTNUMBERSFSCPARTNUMBER getFSCPart(FSCTeil pFSCt)
    {
        FSCTypeFSCPARTNUMBERSFSCPARTNUMBER part = new FSCTypeFSCPARTNUMBERSFSCPARTNUMBER();
        // Only the order option and the TAIS part number are stored for each FSC part.
        part.setOrderInfo(pFSCt.getBestelloption());
        part.setBase(pFSCt.getSachnummerTAIS());
        return part;
    }
}
