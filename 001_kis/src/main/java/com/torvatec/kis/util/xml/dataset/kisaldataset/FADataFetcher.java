package com.torvatec.kis.util.xml.dataset.kisaldataset;

import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FAType;
import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeFATARGET;
import com.torvatec.kis.v4.export.Fahrzeugauftrag;

/**
 *
 * This class is responsible for fetching the data of a FA.
 *
 */
public final class FADataFetcher
{
    ////////////////////////////////////////////////////////////////
    // Constructors and Destructor
    ////////////////////////////////////////////////////////////////
    /**
     * Constructor.
     */
    private FADataFetcher()
    {
        //not needed
    }

    ////////////////////////////////////////////////////////////////
    // Static Methods
    ////////////////////////////////////////////////////////////////
    /**
     * Fills the information needed from the FA in the type.
     *
     * @param pFat The type to fill.
     * @param pFa The FA with the information to put in the type.
     */
    private static void fillFA(FAType pFat, Fahrzeugauftrag pFa)
    {
        // A null FA leaves the type with all fields unset and no code lists, so the caller still
        // gets an attachable FAType.
        if (pFa == null)
        {
            return;
        }

        pFat.setColourCode(pFa.getLackCode());

        pFat.setTypeKey(pFa.getTypschluessel());

        pFat.setFabricCode(pFa.getPolsterCode());

        pFat.setSeries(pFa.getEntwicklungsbaureihe());

        pFat.setTimeCriteria(pFa.getBaustand());

        pFat.setVinLong(pFa.getVinLong());

        // The code arrays are copied one by one in their given order; an empty array adds nothing,
        // while a null array is not guarded here.
        String[] eWorte = pFa.getEWorte();
        for (int i = 0; i < eWorte.length; i++)
        {
            pFat.addECODES(eWorte[i]);
        }

        // K-words are stored under the HO code list, not a separate K list.
        String[] kWorte = pFa.getKWorte();
        for (int i = 0; i < kWorte.length; i++)
        {
            pFat.addHOCODES(kWorte[i]);
        }

        // SALAPA entries are stored as SA codes.
        String[] sWorte = pFa.getSALAPA();
        for (int i = 0; i < sWorte.length; i++)
        {
            pFat.addSACODES(sWorte[i]);
        }
    }

    /**
     * Fetches the Type with the FA information of the target.
     *
     * @param pFAZiel The target FA
     *
     * @return The Type with the information of the target
     */
    public static INPUTDATATypeFATARGET getFATarget(Fahrzeugauftrag pFAZiel)
    {
        // The wrapper is always returned, even for a null FA, so the input data always has a
        // target entry.
        INPUTDATATypeFATARGET data = new INPUTDATATypeFATARGET();

        //fill FA
        FAType fat = new FAType();
        fillFA(fat, pFAZiel);
        data.setFAT(fat);

        return data;
    }
}
