package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.Fahrzeugauftrag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Transportobjekt für einen Fahrzeugauftrag (Entwicklungsbaureihe, Typschlüssel, Zeitkriterium,
 * Lack- und Polstercode, E-Worte, HO-Worte und SALAPAs) samt langer und kurzer VIN.
 */
public class FahrzeugauftragVO implements Fahrzeugauftrag
{
    /**
     * Gültigkeitslänge für die E-Worte.
     */
    public static final int EWORD_LENGTH = 4;
    /**
     * Gültigkeitslänge für die HO-Worte.
     */
    public static final int HOWORD_LENGTH = 4;
    /**
     * Gültigkeitslänge für die SALAPAs.
     */
    public static final int SALAPA_LENGTH = 3;
    /**
     * Gültigkeitslänge der Enwicklungsbaureihen.
     */
    public static final int BAUREIHE_LENGTH = 4;
    /**
     * Gültigkeitslänge der Typschlüssel
     */
    public static final int TYPE_LENGTH = 4;
    /**
     * Zeitkriterium
     */
    public static final int ZEITKRITERIUM_LENGTH = 4;
    /**
     * Lackcodes.
     */
    public static final int LACKCODE_LENGTH = 4;
    /**
     * Polster Codes.
     */
    public static final int POLSTERCODE_LENGTH = 4;

    //
    // interne Enumeration der Formate des Fahrzeugauftrags
    //
    /**
     * Die verschiedenen Formate des Fahrzeugauftrags
     */
    public enum FAFormatEnum {
        /**
         * Fahrzeugauftragsformat per eSys
         */
        ESYS,
        /**
         * Fahrzeugauftragsformat per Cascade
         */
        CASCADE,
        /**
         * Fahrzeugauftragsformat per PSdZ
         */
        PSDZ
    }

    //
    // alle Pattern, die wir für die Formatvalidierung benötigen
    //
    private static final Pattern NUMERIC = Pattern.compile( "[0-9]+" );
    /**
     * Alphanumeric means ASCII letters and digits only, so umlauts, blanks and separators fail
     * every code check that uses this pattern.
     */
    private static final Pattern ALPHANUMERIC = Pattern.compile( "[a-zA-Z0-9]+" );
    /**
     * First character a letter, second and third letter or digit, last a digit; the length check
     * in isValidBaureihe is redundant with this four-character pattern but keeps the error path
     * cheap.
     */
    private static final Pattern BAUREIHE = Pattern.compile( "[a-zA-Z][a-zA-Z0-9][a-zA-Z0-9][0-9]" );

    /**
     * Shared empty array passed to toArray so the list allocates a correctly typed array of its
     * own size; being empty, sharing it between calls is harmless.
     */
    private static final String[] STRING_ARRAY = new String[0];

    private String mEntwicklungsbaureihe;
    private String mType;
    /**
     * VINs start as empty strings, not null, because setVinShort and setVinLong use "" as the
     * marker for "not yet set".
     */
    private String mVinLong = "";
    private String mVinShort = "";
    private String mZeitkriterium;
    private String mLackcode;
    private String mPolstercode;
    /**
     * The lists are final and handed out by the getters, so callers and parse mutate the same
     * instances; the setters copy into them instead of replacing them.
     */
    private final List<String> mEWords = new ArrayList<String>();
    private final List<String> mHOWords = new ArrayList<String>();
    private final List<String> mSALAPAs = new ArrayList<String>();
    private FAFormatEnum mFormat; // Das Format des Fahrzeugauftrags

    private static final String TYPE_START_TAG = "*";
    private static final String ZEITKRITERIUM_START_TAG = "#";
    private static final String LACKCODE_START_TAG = "%";
    private static final String POLSTERCODE_START_TAG = "&";
    private static final String EWORD_START_TAG = "-";
    private static final String HOWORD_START_TAG = "+";
    private static final String SALAPA_START_TAG = "$";

    /**
     * Every separator character parse accepts right after a fixed-length field;
     * checkIsValidStartTag rejects anything else, which catches fields longer than their fixed
     * length.
     */
    private static final Set<String> ALL_START_TAGS = new HashSet<String>();

    static
    {
        ALL_START_TAGS.add( TYPE_START_TAG );
        ALL_START_TAGS.add( ZEITKRITERIUM_START_TAG );
        ALL_START_TAGS.add( LACKCODE_START_TAG );
        ALL_START_TAGS.add( POLSTERCODE_START_TAG );
        ALL_START_TAGS.add( EWORD_START_TAG );
        ALL_START_TAGS.add( HOWORD_START_TAG );
        ALL_START_TAGS.add( SALAPA_START_TAG );
    }

    /**
     * Erstellt ein neues {@link com.torvatec.kis.awl.transport.FahrzeugauftragVO}.
     */
    public FahrzeugauftragVO()
    {
    }

    /**
     * @param pFa der Fahrzeugauftrag als String
     * @throws IllegalArgumentException Wennn der String für den Fahrzeugauftrag verkehrt ist
     */
    public FahrzeugauftragVO(final String pFa)
    {
        // Parsing goes through the validating setters, so an invalid field aborts construction
        // with IllegalArgumentException.
        this();
        parse( pFa );
    }

    /**
     * Prüft ob der E-Wort String korrekt ist.
     *
     * @param pEWord das E-Wort
     * @return <code>false</code>, Wenn der String ungültig ist oder wenn er <code>null</code> ist
     */
    public static boolean isValidEWord(final Object pEWord)
    {
        // Muss ein String sein.
        if ( !(pEWord instanceof String) )
        {
            return false;
        }

        // der String muss exakt die hier definierte Länge haben
        if ( ((String)pEWord).length() != EWORD_LENGTH )
        {
            return false;
        }

        // prüfe noch mit RegExp!
        return ALPHANUMERIC.matcher( (String)pEWord ).matches();
    }

    /**
     * Prüft ob der HO-Wort String korrekt ist.
     *
     * @param pHOWord das HO-Wort
     * @return <code>false</code>, Wenn der String ungültig ist oder wenn er <code>null</code> ist
     */
    public static boolean isValidHOWord(final Object pHOWord)
    {
        // Muss ein String sein.
        if ( !(pHOWord instanceof String) )
        {
            return false;
        }

        // der String muss exakt die hier definierte Länge haben
        if ( ((String)pHOWord).length() != HOWORD_LENGTH )
        {
            return false;
        }

        // prüfe noch mit RegExp!
        return ALPHANUMERIC.matcher( (String)pHOWord ).matches();
    }

    /**
     * Prüft ob der SALAPA korrekt ist.
     *
     * @param pSALAPA der SALAPA
     * @return <code>false</code>, Wenn der SALAPA ungültig ist oder wenn er <code>null</code> ist
     */
    public static boolean isValidSALAPA(final Object pSALAPA)
    {
        // Muss ein String sein.
        if ( !(pSALAPA instanceof String) )
        {
            return false;
        }

        // der String muss exakt die hier definierte Länge haben
        if ( ((String)pSALAPA).length() != SALAPA_LENGTH )
        {
            return false;
        }

        // prüfe noch mit RegExp!
        return ALPHANUMERIC.matcher( (String)pSALAPA ).matches();
    }

    /**
     * Prüft ob der Typschlüssel korrekt ist.
     *
     * @param pType der Typschlüssel
     * @return <code>false</code>, Wenn der Typschlüssel ungültig ist oder wenn er <code>null</code> ist
     */
    public static boolean isValidType(final String pType)
    {
        if ( pType == null )
        {
            return false;
        }

        // der String muss exakt die hier definierte Länge haben
        if ( pType.length() != TYPE_LENGTH )
        {
            return false;
        }

        // prüfe noch mit RegExp!
        return ALPHANUMERIC.matcher( pType ).matches();
    }

    /**
     * Prüft ob die Entwicklungsbaureihe korrekt ist.
     *
     * @param pBaureihe die Entwicklungsbaureihe
     * @return <code>false</code>, Wenn die Baureihe ungültig ist oder wenn sie <code>null</code> ist
     */
    public static boolean isValidBaureihe(final String pBaureihe)
    {
        if ( pBaureihe == null )
        {
            return false;
        }

        // der String muss exakt die hier definierte Länge haben
        if ( pBaureihe.length() != BAUREIHE_LENGTH )
        {
            return false;
        }

        // prüfe noch mit RegExp!
        return BAUREIHE.matcher( pBaureihe ).matches();
    }

    /**
     * Prüft ob das Zeitkriterium korrekt ist.
     *
     * @param pZeitkriterium das Zeitkriterium
     * @return <code>false</code>, Wenn das Zeitkriterium ungültig ist
     */
    public static boolean isValidZeitkriterium(final String pZeitkriterium)
    {
        // darf null sein
        if ( pZeitkriterium == null )
        {
            return true;
        }

        // Unlike the other codes the time criterion must be digits only, e.g. "0712" passes,
        // "07A2" does not.
        if ( pZeitkriterium.length() != ZEITKRITERIUM_LENGTH )
        {
            return false;
        }

        return NUMERIC.matcher( pZeitkriterium ).matches();
    }

    /**
     * Prüft ob der Lackcode korrekt ist.
     *
     * @param pLackcode der Lackcode
     * @return <code>false</code>, Wenn der Lackcode ungültig ist oder wenn er <code>null</code> ist
     */
    public static boolean isValidLackcode(final String pLackcode)
    {
        if ( pLackcode == null )
        {
            return false;
        }

        if ( pLackcode.length() != LACKCODE_LENGTH )
        {
            return false;
        }

        return ALPHANUMERIC.matcher( pLackcode ).matches();
    }

    /**
     * Prüft ob der Polstercode korrekt ist.
     *
     * @param pPolstercode der Polstercode
     * @return <code>false</code>, Wenn der Polstercode ungültig ist oder wenn er <code>null</code> ist
     */
    public static boolean isValidPolstercode(final String pPolstercode)
    {
        if ( pPolstercode == null )
        {
            return false;
        }

        if ( pPolstercode.length() != POLSTERCODE_LENGTH )
        {
            return false;
        }

        return ALPHANUMERIC.matcher( pPolstercode ).matches();
    }

    /**
     * Prüft ob der Fahrzeugauftrag korrekt ist.
     *
     * @return <code>false</code>, Wenn der Fahrzeugauftrag ungültig ist
     */
    public boolean isValid()
    {
        return isStandardValid();
    }

    /**
     * Prüft ob der Fahrzeugauftrag korrekt ist.
     *
     * @param pFA Der Fahrzeugauftrag
     * @return <code>false</code>, Wenn der Fahrzeugauftrag ungültig ist
     * @throws IllegalArgumentException wenn <code>null</code> übergeben wird
     */
    public static boolean checkIsValid(final Fahrzeugauftrag pFA)
    {
        if ( pFA == null )
        {
            throw new IllegalArgumentException( "pFA must not be null" );
        }

        // The time criterion is the only optional field here, so a null Baustand leaves valid
        // true.
        boolean valid = isValidZeitkriterium( pFA.getBaustand() );

        final String[] eWorte = pFA.getEWorte();

        // A null word array makes the order invalid outright, while an empty array passes.
        if ( eWorte == null )
        {
            return false;
        }

        for ( String eWort : eWorte )
        {
            // Short-circuit: once one check fails, the remaining words are not validated.
            valid = valid && isValidEWord( eWort );
        }

        final String[] kWorte = pFA.getKWorte();
        if ( kWorte == null )
        {
            return false;
        }

        for ( String kWort : kWorte )
        {
            valid = valid && isValidHOWord( kWort );
        }

        valid = valid && isValidLackcode( pFA.getLackCode() );
        valid = valid && isValidPolstercode( pFA.getPolsterCode() );

        final String[] salapas = pFA.getSALAPA();

        // No null check here as for E and K words; a null SALAPA array fails with
        // NullPointerException instead of returning false.
        for ( String salapa : salapas )
        {
            valid = valid && isValidSALAPA( salapa );
        }

        valid = valid && isValidType( pFA.getTypschluessel() );

        return valid;
    }

    /**
     * Einfache Gültigkeitsprüfung: Entwicklungsbaureihe, Typschlüssel, Lack- und Polstercode müssen gesetzt sein.
     *
     * @return <code>false</code>, wenn einer der Werte fehlt
     */
    public final boolean isStandardValid()
    {
        // Only checks presence; the setters already enforce the format, so a non-null field is
        // also well-formed.
        boolean valid = null != mEntwicklungsbaureihe;
        valid = valid && null != mType;
        valid = valid && null != mLackcode;
        valid = valid && null != mPolstercode;
        return valid;
    }

    /**
     * Prüft ob an der Position <i>pStart</i> eines der Start-Tags steht.
     *
     * @param pFA    der komplette Fahrzeugauftrag
     * @param pStart die Startposition
     * @throws IllegalArgumentException wenn an dieser Stelle ein unbekanntes Zeichen steht
     */
    public static void checkIsValidStartTag(final String pFA, final int pStart)
    {
        // alles ok, da nichts weiter folgt.
        if ( pFA.length() == pStart )
        {
            // Being exactly at the end of the string is allowed, so an order may stop after any
            // fixed field.
            return;
        }

        // Only the single character at pStart is inspected; the tag strings are all one character
        // long.
        final String tag = pFA.substring( pStart, pStart + 1 );

        // fehlt in unserer Liste
        if ( !ALL_START_TAGS.contains( tag ) )
        {
            throw new IllegalArgumentException( "Unknown start tag " + tag );
        }
    }

    /**
     * Die Methode zerlegt den Fahrzeugauftrag nach dem Schema:
     * Entwicklungsbaureihe steht am Anfang (4 Zeichen).<br>
     * Typschlüssel beginnt nach einem Stern "*".<br>
     * Zeitkriterium beginnt nach einem Hatchkreuz "#" (optional).<br>
     * Lackcode beginnt nach einem Prozentzeichen "%".<br>
     * Polstercode beginnt nach einem "&".<br>
     * E-Worte beginnen nach einem "-" und reichen bis zum "+".<br>
     * HO-Worte beginnen nach einem "+" und reichen bis zum "$".<br>
     * Die SALAPAs beginnen nach einem "$" und reichen bis zum Ende.
     *
     * @param pFA der Fahrzeugauftrag als String
     * @throws IllegalArgumentException Wennn der String für den Fahrzeugauftrag verkehrt ist
     */
    public void parse(final String pFA)
    {
        if ( pFA == null )
        {
            throw new IllegalArgumentException( "FA must not be null" );
        }

        //
        // mindestlänge:
        // - Entwicklungsbaureihe
        // - Typschlüssel
        // - Lackcode
        // - Polstercode
        //
        int min = EWORD_LENGTH;     // Beginnt immer mit der Entwicklungsbaureihe (4 Zeichen)
        // Example: 4 + (4+1) + (4+1) + (4+1) = 19 characters minimum; the time criterion and word
        // groups are optional and not counted. The first summand uses EWORD_LENGTH, which equals
        // BAUREIHE_LENGTH.
        min += TYPE_LENGTH + 1;     // Dann folgt IMMER der Typschlüssel (4 Zeichen + 1 Stern)
        min += LACKCODE_LENGTH + 1; // Gefolgt vom Lackcode (4 Zeichen + 1 Prozenzeichen)
        min += POLSTERCODE_LENGTH + 1;   // und vom Polstercode (4 Zeichen + 1 kaufmännisches Um.)

        if ( pFA.length() < min )
        {
            throw new IllegalArgumentException( "FA string too short" );
        }

        // Each field is located by the first occurrence of its tag in the whole string, not by the
        // previous end position, so the order of the blocks is not enforced here.
        int startIndex = 0;
        int endIndex;

        // --------------------------------------------------------------------
        //
        // Start bei den IMMER vorhandenen Daten
        //
        endIndex = startIndex + EWORD_LENGTH;
        setEntwicklungsbaureihe( pFA.substring( startIndex, endIndex ) );
        checkIsValidStartTag( pFA, endIndex );

        // --------------------------------------------------------------------
        //
        // Finde die Startposition hinter dem Typ Teil
        startIndex = pFA.indexOf( TYPE_START_TAG ) + 1;
        endIndex = startIndex + TYPE_LENGTH;
        setType( pFA.substring( startIndex, endIndex ) );
        checkIsValidStartTag( pFA, endIndex );

        // --------------------------------------------------------------------
        //
        // Finde die Startposition hinter dem ZEITKRITERIUM TEIL
        startIndex = pFA.indexOf( ZEITKRITERIUM_START_TAG ) + 1;
        // startIndex 0 means indexOf returned -1, i.e. no "#" and no time criterion; the field
        // keeps its previous value.
        if ( startIndex != 0 )
        {
            endIndex = startIndex + ZEITKRITERIUM_LENGTH;
            setZeitkriterium( pFA.substring( startIndex, endIndex ) );
            checkIsValidStartTag( pFA, endIndex );
        }

        // Finde die Startposition hinter dem Lack-Teil
        startIndex = pFA.indexOf( LACKCODE_START_TAG ) + 1;
        endIndex = startIndex + LACKCODE_LENGTH;
        setLackCode( pFA.substring( startIndex, endIndex ) );
        checkIsValidStartTag( pFA, endIndex );

        // Finde die Startposition hinter dem Polster-Teil
        startIndex = pFA.indexOf( POLSTERCODE_START_TAG ) + 1;
        endIndex = startIndex + POLSTERCODE_LENGTH;
        setPolsterCode( pFA.substring( startIndex, endIndex ) );
        checkIsValidStartTag( pFA, endIndex );

        // --------------------------------------------------------------------
        //
        // Das folgende ist ein wenig komplizierter....
        // Start bei dem Minus, welches die E Worte einleitet - ODER -
        // es ist kein Minus vorhanden, so daß dann auch keine E Worte vorhanden sind.
        //
        startIndex = pFA.indexOf( EWORD_START_TAG ) + 1;
        // Cleared before parsing so a reused object does not keep words from an earlier parse.
        getEWords().clear();

        if ( startIndex != 0 )
        {
            // E-words run up to the next "+", which must come after the "-"; without a "+" the
            // order is rejected.
            endIndex = pFA.indexOf( HOWORD_START_TAG, startIndex );

            // eine Modulo Prüfung ist notwendig, um zu sehen
            // ob wir ingesamt mit durch 4 Zeichen Tupeln auskommen
            if ( endIndex == -1 || ((endIndex - startIndex) % EWORD_LENGTH != 0) )
            {
                throw new IllegalArgumentException( "invalid eword length " + (endIndex - startIndex) );
            }

            final String eWords = pFA.substring( startIndex, endIndex );
            final int max = eWords.length();

            for ( int loop = 0; loop < max; loop += EWORD_LENGTH )
            {
                getEWords().add( pFA.substring( startIndex + loop, startIndex + loop + EWORD_LENGTH ) );
            }
        }

        // --------------------------------------------------------------------
        //
        // Finde den beginn des KWortes
        //
        startIndex = pFA.indexOf( HOWORD_START_TAG ) + 1;
        getHOWords().clear();

        if ( startIndex != 0 )
        {
            endIndex = pFA.indexOf( SALAPA_START_TAG, startIndex );

            // eine Modulo Prüfung ist notwendig, um zu sehen
            // ob wir ingesamt mit durch 4 Zeichen Tupeln auskommen
            if ( endIndex == -1 || ((endIndex - startIndex) % HOWORD_LENGTH != 0) )
            {
                // The message says "eword" though this block checks HO-words.
                throw new IllegalArgumentException( "invalid eword length " + (endIndex - startIndex) );
            }

            final String hoWords = pFA.substring( startIndex, endIndex );
            final int max = hoWords.length();

            for ( int loop = 0; loop < max; loop += HOWORD_LENGTH )
            {
                getHOWords().add( pFA.substring( startIndex + loop, startIndex + loop + HOWORD_LENGTH ) );
            }
        }

        // The search starts after the "+" block when one was found, so a "$" inside earlier data
        // is skipped; without HO-words it starts from the last startIndex, 0.
        startIndex = pFA.indexOf( SALAPA_START_TAG, startIndex ) + 1;
        getSALAPAs().clear();

        if ( startIndex != 0 )
        {
            // Everything after "$" to the end of the string is taken as SALAPAs, e.g. "$ABC12X"
            // gives "ABC" and "12X".
            final String salapas = pFA.substring( startIndex );

            // eine Modulo Prüfung ist notwendig, um zu sehen
            // ob wir ingesamt mit durch 3 Zeichen Tupeln auskommen
            if ( salapas.length() % SALAPA_LENGTH != 0 )
            {
                throw new IllegalArgumentException( "invalid SALAPA length " + salapas.length() );
            }

            final int max = salapas.length();

            for ( int loop = 0; loop < max; loop += SALAPA_LENGTH )
            {
                getSALAPAs().add( pFA.substring( startIndex + loop, startIndex + loop + SALAPA_LENGTH ) );
            }
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String getEntwicklungsbaureihe()
    {
        return mEntwicklungsbaureihe;
    }

    /**
     * Setzt die Entwicklungsbaureihe.
     *
     * @param pEntwicklungsbaureihe die Entwicklungsbaureihe
     * @throws IllegalArgumentException wenn die Baureihe ungültig ist
     */
    public void setEntwicklungsbaureihe(final String pEntwicklungsbaureihe)
    {
        if ( !isValidBaureihe( pEntwicklungsbaureihe ) )
        {
            throw new IllegalArgumentException( "Entwicklungsbaureihe/Product line " + pEntwicklungsbaureihe + " is invalid" );
        }

        mEntwicklungsbaureihe = pEntwicklungsbaureihe;
    }

    /**
     * Liefert den Typschlüssel.
     *
     * @return der Typschlüssel
     */
    public String getType()
    {
        return mType;
    }

    /**
     * Setzt den Typschlüssel.
     *
     * @param pType der Typschlüssel
     * @throws IllegalArgumentException wenn der Typschlüssel ungültig ist
     */
    public void setType(final String pType)
    {
        if ( !isValidType( pType ) )
        {
            throw new IllegalArgumentException( "Typ/Model " + pType + " is invalid" );
        }

        mType = pType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getVinLong()
    {
        return mVinLong;
    }

    /**
     * Setzt die lange VIN und leitet daraus die kurze VIN ab, falls diese noch nicht gesetzt ist.
     *
     * @param pVINLong die lange VIN
     */
    public void setVinLong(final String pVINLong)
    {
        if ( pVINLong == null )
        {
            mVinLong = ""; // kein null 
        }
        else
        {
            mVinLong = pVINLong;
        }

        // Short VIN wurde noch nicht gesetzt
        if ( "".equals( mVinShort ) )
        {
            // A 20-character VIN yields characters 12 to 18 and a 17-character VIN characters 10
            // to 16, both 7 characters; other lengths leave the short VIN unset.
            if ( mVinLong.length() == 20 )
            {
                setVinShort( mVinLong.substring( 12, 19 ) );
            }
            else if ( mVinLong.length() == 17 )
            {
                setVinShort( mVinLong.substring( 10, 17 ) );
            }
        }
    }

    /**
     * Liefert die gekürzte VIN.
     *
     * @return die gekürzte VIN
     */
    @Override
    public String getVinShort()
    {
        return mVinShort;
    }

    /**
     * Setter für die gekürzte VIN. Greift nur, solange noch keine gekürzte VIN gesetzt ist.
     *
     * @param pVINShort die gekürzte VIN
     */
    public void setVinShort(final String pVINShort)
    {
        // nur am Anfang!
        if ( "".equals( mVinShort ) && pVINShort != null )
        {
            mVinShort = pVINShort;
        }
    }

    /**
     * Liefert das Zeitkriterium.
     *
     * @return das Zeitkriterium
     */
    public String getZeitkriterium()
    {
        return mZeitkriterium;
    }

    /**
     * Setzt das Zeitkriterium.
     *
     * @param pZeitkriterium das Zeitkriterium, darf <code>null</code> sein
     * @throws IllegalArgumentException wenn das Zeitkriterium ungültig ist
     */
    public void setZeitkriterium(final String pZeitkriterium)
    {
        if ( !isValidZeitkriterium( pZeitkriterium ) )
        {
            throw new IllegalArgumentException( "Zeitkriterium/Time criteria " + pZeitkriterium + " is invalid" );
        }

        mZeitkriterium = pZeitkriterium;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLackCode()
    {
        return mLackcode;
    }

    /**
     * Setzt den Lackcode.
     *
     * @param pLackcode der Lackcode
     * @throws IllegalArgumentException wenn der Lackcode ungültig ist
     */
    public void setLackCode(final String pLackcode)
    {
        if ( !isValidLackcode( pLackcode ) )
        {
            throw new IllegalArgumentException( "Lackcode/Color-code " + pLackcode + " is invalid" );
        }

        mLackcode = pLackcode;
    }

    /**
     * Setzt den Polstercode.
     *
     * @param pPolstercode der Polstercode
     * @throws IllegalArgumentException wenn der Polstercode ungültig ist
     */
    public void setPolsterCode(final String pPolstercode)
    {
        if ( !isValidPolstercode( pPolstercode ) )
        {
            throw new IllegalArgumentException( "Polstercode/Upholstery-code " + pPolstercode + " is invalid" );
        }

        mPolstercode = pPolstercode;
    }

    /**
     * Liefert die veränderbare Liste der E-Worte.
     *
     * @return die E-Worte
     */
    public List<String> getEWords()
    {
        return mEWords;
    }

    /**
     * Setzt die E Worte
     *
     * @param pEWords die E-Worte
     */
    public void setEWords(final List<String> pEWords)
    {
        if ( pEWords == null )
        {
            throw new IllegalArgumentException( "E-Words must not be null" );
        }

        for ( String eword : pEWords )
        {
            if ( !isValidEWord( eword ) )
            {
                throw new IllegalArgumentException( eword + " is not a valid E-Word" );
            }
        }

        // Validation runs over the whole list before clearing, so an invalid entry leaves the
        // current words untouched.
        mEWords.clear();
        mEWords.addAll( pEWords );
    }

    /**
     * Liefert die veränderbare Liste der HO-Worte.
     *
     * @return die HO-Worte
     */
    public List<String> getHOWords()
    {
        return mHOWords;
    }

    /**
     * Setzt die HO-worte.
     *
     * @param pHOWords die HO-Worte
     */
    public void setHOWords(final List<String> pHOWords)
    {
        if ( pHOWords == null )
        {
            throw new IllegalArgumentException( "HO-Words must not be null" );
        }

        for ( String hoWord : pHOWords )
        {
            if ( !isValidHOWord( hoWord ) )
            {
                throw new IllegalArgumentException( hoWord + " is not a valid HO-Word" );
            }
        }

        mHOWords.clear();
        mHOWords.addAll( pHOWords );
    }

    /**
     * Liefert die veränderbare Liste der SALAPAs.
     *
     * @return die SALAPAs
     */
    public List<String> getSALAPAs()
    {
        return mSALAPAs;
    }

    /**
     * Setzt die SALAPAs (mit Validierung).
     *
     * @param pSALAPAs die SALAPAs
     */
    public void setSALAPAs(final List<String> pSALAPAs)
    {
        if ( pSALAPAs == null )
        {
            throw new IllegalArgumentException( "SALAPAs must not be null" );
        }

        for ( String salapa : pSALAPAs )
        {
            if ( !isValidSALAPA( salapa ) )
            {
                throw new IllegalArgumentException( salapa + " is not a valid SALAPA" );
            }
        }

        mSALAPAs.clear();
        mSALAPAs.addAll( pSALAPAs );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTypschluessel()
    {
        return getType();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getBaustand()
    {
        return getZeitkriterium();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getPolsterCode()
    {
        return mPolstercode;
    }

    /**
     * Das Wrapper Method für die E Worte IN DIE Schnittstelle!
     *
     * @return die E Worte.
     */
    @Override
    public String[] getEWorte()
    {
        final List<String> eWords = this.getEWords();
        return eWords.toArray( STRING_ARRAY );
    }

    /**
     * Das Wrapper Method für die HO-Worte IN DIE Schnittstelle!
     *
     * @return die HO Worte.
     */
    @Override
    public String[] getKWorte()
    {
        final List<String> hoWords = this.getHOWords();
        return hoWords.toArray( STRING_ARRAY );
    }

    /**
     * Das Wrapper Method für die SALAPA IN DIE Schnittstelle!
     *
     * @return die SALAPAs.
     */
    @Override
    public String[] getSALAPA()
    {
        final List<String> salapas = this.getSALAPAs();
        return salapas.toArray( STRING_ARRAY );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        // E-Worte, HO-Worte und SALAPAs werden sortiert ausgegeben
        return getEntwicklungsbaureihe() + TYPE_START_TAG + getType() + ZEITKRITERIUM_START_TAG + getZeitkriterium()
                + LACKCODE_START_TAG + getLackCode() + POLSTERCODE_START_TAG + getPolsterCode()
                + EWORD_START_TAG + toSortedString( getEWords() )
                + HOWORD_START_TAG + toSortedString( getHOWords() )
                + SALAPA_START_TAG + toSortedString( getSALAPAs() );
    }

    /**
     * Sortiert die übergebenen Strings und hängt sie aneinander, damit "toString()" reproduzierbar ist.
     *
     * @param pStrings die Strings
     * @return die Ausgabe
     */
    private String toSortedString(final Collection<String> pStrings)
    {
        // Sorted on a copy so the object's own lists keep their order.
        final List<String> asList = new ArrayList<String>( pStrings );
        Collections.sort( asList );

        final StringBuilder buffer = new StringBuilder();
        for ( String element : asList )
        {
            buffer.append( element );
        }

        return buffer.toString();
    }

    /**
     * Das Format des Original-FAs
     *
     * @return das Format, <code>null</code> wenn es nicht gesetzt wurde
     */
    public FAFormatEnum getFormat()
    {
        return mFormat;
    }

    /**
     * Setzt das Format des Originalfahrzeugauftrags
     *
     * @param pFormat nicht null!
     */
    public void setFormat(final FAFormatEnum pFormat)
    {
        // Rejects null, so once set the format can never go back to null.
        Precondition.notNull( pFormat, "pFormat" );
        this.mFormat = pFormat;
    }
}
