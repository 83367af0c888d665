package com.torvatec.kis.util.xml.dataset.kisaldataset;

import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ErrorType;
import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ErrorTypeAdditionalInfo;
import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.OUTPUTDATAType;
import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.OUTPUTDATATypeRESULTSRESULT;
import com.torvatec.kis.v4.export.ErgebnisSollverbauungsberechnung;
import com.torvatec.kis.v4.export.Sollverbauung;
import com.torvatec.kis.v4.export.VerbauungsFehler;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.Map;

/**
 *
 * This class is responsible for fetching all information to store the output data.
 *
 */
public final class OutputDataFetcher
{
    ////////////////////////////////////////////////////////////////
    // Constructors and Destructor
    ////////////////////////////////////////////////////////////////
    /**
     * Constructor.
     */
    private OutputDataFetcher()
    {
        //not needed
    }

    ////////////////////////////////////////////////////////////////
    // Static Methods
    ////////////////////////////////////////////////////////////////
    /**
     * Fills the data for the output.
     *
     * @param pResult The result to fill in the Type
     *
     * @return OUTPUTDATAType filled with the data from pResult
     *
     */
    public static OUTPUTDATAType fillOutputData(ErgebnisSollverbauungsberechnung pResult)
    {
        // The output type is always returned; with a null result it simply has no RESULTS entries.
        OUTPUTDATAType data = new OUTPUTDATAType();

        if (pResult != null)
        {
            fillResults(data, pResult);
        }

        return data;
    }

    /**
     * Fills the Sollverbauungen in the data.
     *
     * @param pData The type to fill
     * @param pResult the Sollverbauungen to fill in the type
     */
    private static void fillResults(OUTPUTDATAType pData, ErgebnisSollverbauungsberechnung pResult)
    {
        // Each target installation becomes one RESULT, in the order the result provides.
        Sollverbauung[] svbs = pResult.getSollverbauungen();
        for (int i = 0; i < svbs.length; i++)
        {
            pData.addRESULTS(getResult(svbs[i]));
        }
    }

    /**
     * Fetches the information of a Sollverbauung and returns the type of the result.
     *
     * @param pSvb The Sollverbauung to fetch the information.
     *
     * @return The RESULT for pSvb
     */
    private static OUTPUTDATATypeRESULTSRESULT getResult(Sollverbauung pSvb)
    {
        OUTPUTDATATypeRESULTSRESULT result = new OUTPUTDATATypeRESULTSRESULT();

        //SVT
        result.setSVT(SVTDataFetcher.getSVT(pSvb.getSystemverbautabelle()));

        //Order-List
        result.setORDERLIST(OrderListDataFetcher.getOrderList(pSvb.getBestellListe()));

        //FSC-lists
        result.setFSCTABLE(FSCDataFetcher.getFSCTable(pSvb.getFSCTabelle()));

        //Fehler(verbauungs)
        for (int i = 0; i < pSvb.getVerbauungsFehler().length; i++)
        {
            // Each installation error becomes one ErrorType, in array order.
            result.addERRORS(getError(pSvb.getVerbauungsFehler()[i]));
        }

        return result;
    }

    /**
     * Fetches the error information of pVerbauungsFehler.
     *
     * @param pVerbauungsFehler The VerbauungsFehler to fetch information.
     *
     * @return The ErrorType of the VerbauungsFehler.
     */
    private static ErrorType getError(VerbauungsFehler pVerbauungsFehler)
    {
        ErrorType error = new ErrorType();
        // Here the diagnosis address is stored as a decimal string, for example 18 becomes "18",
        // while the FSC section uses BigInteger.
        error.setDA(String.valueOf(pVerbauungsFehler.getDiagnoseAdresse().getDiagnoseadresse()));
        error.setText(pVerbauungsFehler.getFehlerText());
        error.setType(BigInteger.valueOf(pVerbauungsFehler.getFehlerCode()));


        // Each key of the error info map becomes one additional-info entry. Keys must be Strings
        // and values non-null, because toString is called on each value. The entry order follows
        // the map's key iteration order.
        Map info = pVerbauungsFehler.getFehlerInfo();
        Iterator it = info.keySet().iterator();
        while (it.hasNext())
        {
            String name = (String)it.next();

            ErrorTypeAdditionalInfo errorInfo = new ErrorTypeAdditionalInfo();
            errorInfo.setName(name);
            errorInfo.setInfo(info.get(name).toString());
            error.addAdditionalInfo(errorInfo);
        }

        return error;
    }
}
