package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.IStufe;

import java.util.ArrayList;
import java.util.List;

/**
 * Abbild einer I-Stufe.
 */
public class IStufeVO implements IStufe
{
    /**
     * Not checked by isValidBezeichner, which only tests for null; any non-null string is accepted
     * as an identifier.
     */
    public static final int ISTUFE_LENGTH = 14; // die Länge des Strings für eine VALIDE I-Stufe

    private String mBezeichner;

    /**
     * Erzeugt ein neues {@link IStufeVO}. Diese Instanz ist nicht gültig.
     */
    public IStufeVO()
    {
    }

    /**
     * Containerwrapper für eine andere I-Stufe
     *
     * @param pIStufe das zu wrappende Objekt des Typs {@link IStufe}
     */
    public IStufeVO(final IStufe pIStufe)
    {
        // A null source leaves the identifier null, so the new object fails checkIsValid.
        if ( pIStufe == null )
        {
            return;
        }
        // Copied without validation, so a null identifier from the source is kept as is.
        mBezeichner = pIStufe.getBezeichner();
    }

    /**
     * Baut ein neues {@link IStufeVO} auf. Prüfe, ob die Parameter gültig sind.
     *
     * @param pBezeichner der Bezeichner der I-Stufe
     * @throws IllegalArgumentException wenn der Bezeichner ungültig ist
     */
    public IStufeVO(final String pBezeichner)
    {
        setBezeichner( pBezeichner );
    }

    /**
     * Gibt den Bezeichner der I Stufe zurück.
     *
     * @return der Bezeichner
     */
    @Override
    public String getBezeichner()
    {
        return mBezeichner;
    }

    /**
     * Setzt den Bezeichner der I Stufe.
     *
     * @param pBezeichner der Bezeichner
     * @throws IllegalArgumentException wenn der Bezeichner ungültig ist
     */
    public void setBezeichner(final String pBezeichner)
    {
        if ( !isValidBezeichner( pBezeichner ) )
        {
            throw new IllegalArgumentException( "Bezeichner must be valid" );
        }

        mBezeichner = pBezeichner;
    }

    /**
     * Zwei I-Stufen sind gleich, wenn sie von der gleichen Klasse sind und den gleichen Bezeichner haben.
     *
     * @param pO das zu vergleichende Objekt
     * @return <code>true</code>, wenn gleich
     */
    @Override
    public boolean equals(final Object pO)
    {
        if ( this == pO )
        {
            return true;
        }

        // ist ungültig oder er ist nicht vom gleichen typ:
        if ( (pO == null) || (pO.getClass() != getClass()) )
        {
            return false;
        }

        final IStufeVO that = (IStufeVO)pO;

        // die beiden i-stufen sind gleich, wenn sie beide null sind
        // bzw. falls sie beide den gleichen Bezeichner haben
        return (mBezeichner == null && that.getBezeichner() == null) ||
                (mBezeichner != null && mBezeichner.equals( that.getBezeichner() ));
    }

    /**
     * Hashcode auf Basis des Bezeichners.
     *
     * @return der Hashcode
     */
    @Override
    public int hashCode()
    {
        // Consistent with equals: two objects with null identifiers are equal and both hash to 0.
        return mBezeichner == null ? 0 : mBezeichner.hashCode();
    }

    /**
     * Prüft ob I-Stufen-Objekt korrekt ist.
     *
     * @param pIStufe die I-Stufe
     * @return <code>false</code>, Wenn die I-Stufe ungültig ist oder wenn sie <code>null</code> ist
     */
    public static boolean checkIsValid(final IStufe pIStufe)
    {
        if ( pIStufe == null )
        {
            return false;
        }

        return isValidBezeichner( pIStufe.getBezeichner() );
    }

    /**
     * Prüft den Bezeichner, ob er null ist
     *
     * @param pBezeichner der Bezeichner
     * @return <code>false</code>, wenn der Bezeichner <code>null</code> ist
     */
    public static boolean isValidBezeichner(final String pBezeichner)
    {
        if ( pBezeichner == null )
        {
            return false;
        }

        return true;
    }

    /**
     * Liefert den Bezeichner.
     *
     * @return der Bezeichner
     */
    @Override
    public String toString()
    {
        // Returns null when no identifier is set.
        return getBezeichner();
    }


    /**
     * Wandelt die übergebenen I-Stufen in eine Liste aus Bezeichnern um.
     *
     * @param pIStufen die I-Stufen
     * @return eine Liste von Strings
     */
    public static List getBezeichner(final IStufe[] pIStufen)
    {
        // A null array throws NullPointerException, and a null element throws when its identifier
        // is read.
        final int length = pIStufen.length;

        // Raw list of identifier strings; null identifiers are added as null entries.
        final List bezeichner = new ArrayList();

        for ( int loop = 0; loop < length; loop++ )
        {
            bezeichner.add( pIStufen[loop].getBezeichner() );
        }

        return bezeichner;
    }
}
