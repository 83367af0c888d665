/*
 * Converts vehicle orders between the KIS export type Fahrzeugauftrag and the JiBX-bound ESYS
 * types, in both directions. Outward, convertKISFAtoESYSFAList wraps the single TFaListId from
 * convertKISFAtoPSdZFA. That method builds a TFzgAuftrag from two parts: fillHeader stamps the
 * current user, date, time and VIN, and getStandardFA copies the codes and code lists. Inward,
 * convertESYSFAtoKISFA reads a TFzgAuftrag's standard FA and header into a new FahrzeugauftragVO.
 * The class has no state besides two constants and cannot be instantiated.
 */
package com.torvatec.kis.util.xml.fa.esysdatafa;

import com.torvatec.kis.awl.transport.FahrzeugauftragVO;
import com.torvatec.kis.util.xml.JiBXFileHandler;
import com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TFaList;
import com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TFaListId;
import com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TFzgAuftrag;
import com.torvatec.kis.util.xml.fa.esysdatafa.jibx.THeader;
import com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TStandardFA;
import com.torvatec.kis.v4.export.Fahrzeugauftrag;

import java.util.ArrayList;
import java.util.List;

public final class ESYSConverter
{

    /**
     * Default-Version f&uuml;r TStandardFA.
     */
    private static final short sFaVersion = 3;

    /**
     * Written as the long VIN in the header when the source order has none, so fillHeader never
     * sets a null long VIN.
     */
    private static final String VIN_DUMMY = "0000000000000";

    // default Konstruktor unterdr&uuml;cken
    private ESYSConverter()
    {}

    /**
     * The returned list always holds exactly one id entry.
     */
    public static TFaList convertKISFAtoESYSFAList(final Fahrzeugauftrag pFA)
    {
        TFaList myTFaList = new TFaList();
        TFaListId myTFaListId = convertKISFAtoPSdZFA(pFA);

        myTFaList.addId(myTFaListId);

        return myTFaList;
    }

    public static TFaListId convertKISFAtoPSdZFA(final Fahrzeugauftrag pFA)
    {
        TFzgAuftrag myESysFA = new TFzgAuftrag();
        myESysFA.setHeader(fillHeader(pFA));
        // Version, name and comment are set to empty strings rather than left unset.
        myESysFA.setVersion("");
        myESysFA.setStandardFA(getStandardFA(pFA));

        TFaListId myTFaListId = new TFaListId();
        myTFaListId.setName("");
        myTFaListId.setComment("");
        myTFaListId.setFa(myESysFA);

        return myTFaListId;
    }

    private static THeader fillHeader(final Fahrzeugauftrag pFA)
    {
        THeader th = new THeader();
        th.setCreatedBy(JiBXFileHandler.getUserString());
        th.setDate(JiBXFileHandler.getDateString());
        th.setTime(JiBXFileHandler.getTimeString());

        // A null long VIN falls back to VIN_DUMMY; any non-null value, even an empty one, is
        // copied as is.
        th.setVinLong(pFA.getVinLong() == null ? VIN_DUMMY : pFA.getVinLong());

        return th;
    }

    private static TStandardFA getStandardFA(final Fahrzeugauftrag pFA)
    {
        TStandardFA th = new TStandardFA();
        th.setFaVersion(sFaVersion);
        th.setColourCode(pFA.getLackCode());
        th.setTypeKey(pFA.getTypschluessel());
        th.setFabricCode(pFA.getPolsterCode());
        th.setSeries(pFA.getEntwicklungsbaureihe());
        th.setTimeCriteria(pFA.getBaustand());

        // The E, K and SALAPA arrays are copied in array order and must not be null, since their
        // length is read directly.
        String[] eWorte = pFA.getEWorte();
        for (int i = 0; i < eWorte.length; i++)
            th.addECodes(eWorte[i]);

        String[] kWorte = pFA.getKWorte();
        for (int i = 0; i < kWorte.length; i++)
            th.addHoCodes(kWorte[i]);

        String[] sWorte = pFA.getSALAPA();
        for (int i = 0; i < sWorte.length; i++)
            th.addSaCodes(sWorte[i]);

        return th;
    }

    /**
     * The reverse of getStandardFA plus the VIN part of fillHeader: code lists are copied by index
     * and stay empty when the ESYS side has no codes. Header creator, date and time are not read
     * back.
     */
    private static FahrzeugauftragVO getFahrzeugauftrag(
            final TStandardFA pStdFA,
            final THeader pHeader)
    {
        FahrzeugauftragVO kisFA = new FahrzeugauftragVO();
        kisFA.setFormat(FahrzeugauftragVO.FAFormatEnum.ESYS);

        kisFA.setEntwicklungsbaureihe(pStdFA.getSeries());

        List<String> eWords = new ArrayList<String>();
        for (int i = 0; i < pStdFA.sizeECodesList(); i++)
            eWords.add(pStdFA.getECodes(i));
        kisFA.setEWords(eWords);

        List<String> pHOWords = new ArrayList<String>();
        for (int i = 0; i < pStdFA.sizeHoCodesList(); i++)
            pHOWords.add(pStdFA.getHoCodes(i));
        kisFA.setHOWords(pHOWords);

        List<String> pSALAPAs = new ArrayList<String>();
        for (int i = 0; i < pStdFA.sizeSaCodesList(); i++)
            pSALAPAs.add(pStdFA.getSaCodes(i));
        kisFA.setSALAPAs(pSALAPAs);

        kisFA.setLackCode(pStdFA.getColourCode());
        kisFA.setPolsterCode(pStdFA.getFabricCode());
        kisFA.setType(pStdFA.getTypeKey());
        kisFA.setZeitkriterium(pStdFA.getTimeCriteria());

        kisFA.setVinLong(pHeader.getVinLong());
        kisFA.setVinShort(pHeader.getVinShort());

        return kisFA;
    }

    /**
     * pFA must carry both a standard FA and a header, because getFahrzeugauftrag reads from both
     * without checks.
     */
    public static FahrzeugauftragVO convertESYSFAtoKISFA(final TFzgAuftrag pFA)
    {
        return getFahrzeugauftrag(pFA.getStandardFA(), pFA.getHeader());
    }

}
