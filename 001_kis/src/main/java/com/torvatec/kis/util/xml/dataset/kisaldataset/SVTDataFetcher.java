package com.torvatec.kis.util.xml.dataset.kisaldataset;

import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeSVTCURRENT;
import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SGBMIDType;
import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SVKType;
import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SVTType;
import com.torvatec.kis.v4.export.Systemverbaukennung;
import com.torvatec.kis.v4.export.Systemverbautabelle;
import com.torvatec.kis.v4.export.TechnischeEinheit;

import java.math.BigInteger;

/**
 *
 * This class fetches the data for types with SVT informations.
 *
 */
public final class SVTDataFetcher
{
    ////////////////////////////////////////////////////////////////
    // Constructors and Destructor
    ////////////////////////////////////////////////////////////////
    /**
     * Constructor.
     */
    private SVTDataFetcher()
    {
        //not needed
    }

    ////////////////////////////////////////////////////////////////
    // Static Methods
    ////////////////////////////////////////////////////////////////
    /**
     * Generates an INPUTDATATypeSVTCURRENT from an current SVT.
     *
     * @param pSVTIst The given system verbau tabelle
     *
     * @return The INPUTDATATYPE containing the information of the SVT
     */
    public static INPUTDATATypeSVTCURRENT getSVTCurrent(Systemverbautabelle pSVTIst)
    {
        // The current SVT is wrapped one level deeper than the SVTs in the results; a null SVT
        // still yields an empty SVT inside it.
        INPUTDATATypeSVTCURRENT svt = new INPUTDATATypeSVTCURRENT();
        svt.setSVT(getSVT(pSVTIst));
        return svt;
    }

    /**
     * Generates an SVTType from a given system verbau tabelle.
     *
     * @param pSVT The given system verbau tabelle
     *
     * @return The SVTType containing the information of the SVT
     */
    public static SVTType getSVT(Systemverbautabelle pSVT)
    {
        // A null table maps to an SVT with no SVKs, so callers never receive null.
        SVTType svtType = new SVTType();
        if (pSVT == null)
        {
            return svtType;
        }
        // Each system installation identifier becomes one SVK, in array order.
        Systemverbaukennung[] svks = pSVT.getSystemverbaukennungen();
        for (int i = 0; i < svks.length; i++)
        {
            svtType.addSVK(getSVK(svks[i]));
        }

        return svtType;
    }

    /**
     * Generates an SGBMIDType from a given technical unit.
     *
     * @param pTe The given technical unit.
     *
     * @return The SGBMIDType for the given TechnischeEinheit.
     */
    public static SGBMIDType getTE(TechnischeEinheit pTe)
    {
        SGBMIDType sgbm = new SGBMIDType();
        // The number is stored as is; the process class becomes a decimal string, for example 6
        // becomes "6".
        sgbm.setID(pTe.getNummer());
        sgbm.setPC(Integer.toString(pTe.getProzessKlasse()));
        // The main, patch and sub versions are widened to BigInteger, so no range is lost.
        sgbm.setMAINVERSION(BigInteger.valueOf(pTe.getHauptVersion()));
        sgbm.setPATCHVERSION(BigInteger.valueOf(pTe.getPatchVersion()));
        sgbm.setSUBVERSION(BigInteger.valueOf(pTe.getUnterVersion()));
        return sgbm;
    }

    /**
     * Generates an SVKType from a given system verbau kennung.
     *
     * @param pSvk The given system verbau kennung
     *
     * @return The SVKType containing the information of the SVK
     */
    public static SVKType getSVK(Systemverbaukennung pSvk)
    {
        SVKType svkType = new SVKType();
        // The diagnosis address is a decimal string here, matching the error section.
        svkType.setDA(Integer.toString(pSvk.getDiagnoseadresse().getDiagnoseadresse()));
        svkType.setBNTNName(pSvk.getNameBNTN());
        // Every technical unit of the SVK becomes one SGBM ID entry; an empty array leaves the SVK
        // without IDs.
        TechnischeEinheit[] tes = pSvk.getTechnischeEinheiten();
        for (int i = 0; i < tes.length; i++)
        {
            svkType.addSGBMID(getTE(tes[i]));
        }

        return svkType;
    }
}
