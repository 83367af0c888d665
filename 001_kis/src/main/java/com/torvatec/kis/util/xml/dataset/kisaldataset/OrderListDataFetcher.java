package com.torvatec.kis.util.xml.dataset.kisaldataset;

import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ORDERLISTType;
import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ORDERLISTTypeBNTNVar;
import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.OrderType;
import com.torvatec.kis.v4.export.BNTNVarianteInstanz;
import com.torvatec.kis.v4.export.BestellListe;
import com.torvatec.kis.v4.export.BestellbaresTeil;
import com.torvatec.kis.v4.export.LogistischesTeil;

import java.math.BigInteger;

/**
 *
 * This class fetches the information for Order for an order list.
 *
 */
public final class OrderListDataFetcher
{
    ////////////////////////////////////////////////////////////////
    // Constructors and Destructor
    ////////////////////////////////////////////////////////////////
    /**
     * Constructor.
     */
    private OrderListDataFetcher()
    {
        //not needed
    }

    ////////////////////////////////////////////////////////////////
    // Static Methods
    ////////////////////////////////////////////////////////////////
    /**
     * Fetches the information for a ORDERLISTType.
     *
     * @param pList The OrderList to fetch the information.
     *
     * @return The OrderListType of the OrderList.
     */
    public static ORDERLISTType getOrderList(BestellListe pList)
    {
        // Unlike the SVT and FSC fetchers, this one has no null check, so pList must be non-null.
        ORDERLISTType order = new ORDERLISTType();

        // One BNTN variant entry is added per variant instance, in array order.
        BNTNVarianteInstanz[] bntns = pList.getBNTNVarianteInstanzen();
        for (int i = 0; i < bntns.length; i++)
        {
            order.addBNTNVar(getBNTNVar(bntns[i]));
        }

        return order;
    }

    /**
     * Fetches the information for a ORDERLISTTypeBNTNVar.
     *
     * @param pBntnVar The BNTNVarianteInstanz to fetch the information
     *
     * @return The type of the BNTNVarianteInstanz.
     */
    private static ORDERLISTTypeBNTNVar getBNTNVar(BNTNVarianteInstanz pBntnVar)
    {
        ORDERLISTTypeBNTNVar bntn = new ORDERLISTTypeBNTNVar();
        bntn.setName(pBntnVar.getNameTAIS());
        bntn.setNumber(pBntnVar.getSachnummerTAIS());
        bntn.setType(BigInteger.valueOf(pBntnVar.getTyp()));
        bntn.setAddTextRef(pBntnVar.getZusatzTextRef());
        // The system installation identifier is mapped with the shared SVK logic, so it must be
        // non-null.
        bntn.setSVK(SVTDataFetcher.getSVK(pBntnVar.getSystemverbaukennung()));
        // Each variant holds exactly one orderable part, which must be non-null.
        bntn.setOrder(getOrderPart(pBntnVar.getBestellbaresTeil()));

        return bntn;
    }

    /**
     * Fetches the information for a OrderType.
     *
     * @param pBTeil The BestellbaresTeil to fetch the information.
     *
     * @return The OrderType of the BestellbaresTeil.
     */
    private static OrderType getOrderPart(BestellbaresTeil pBTeil)
    {
        OrderType order = new OrderType();
        order.setName(pBTeil.getNameTAIS());
        order.setNumber(pBTeil.getSachnummerTAIS());
        // The numeric type is widened to BigInteger as the document type requires.
        order.setType(BigInteger.valueOf(pBTeil.getTyp()));
        order.setAddTextRef(pBTeil.getZusatzTextRef());

        // The delivery contents are nested under the order as logistic parts, in array order.
        LogistischesTeil[] lus = pBTeil.getLieferumfaenge();
        for (int i = 0; i < lus.length; i++)
        {
            order.addDeliveryContent(LogisticPartFetcher.getLogisticPart(lus[i]));
        }

        return order;
    }
}
