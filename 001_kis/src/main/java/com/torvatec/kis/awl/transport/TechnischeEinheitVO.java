/*
 * Represents one unit identified by a process class, an eight-character number and a
 * major/minor/patch version, and converts it from a 16-character hex SGBM-ID. Some constructors
 * copy raw values without checks; others go through checkIsValid. checkIsValid requires the
 * process class to be in VALID_PCS, each version to be in 0 to 255, and the number to be eight
 * characters long. Static helpers classify any TechnischeEinheit by process class, and
 * parseProcessClass maps a four-letter name to its constant. TE_COMPARATOR orders units by class,
 * number and version, and equals and hashCode use the same five fields but leave the name out.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.TechnischeEinheit;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

public class TechnischeEinheitVO implements TechnischeEinheit
{
    /**
     * Process classes accepted by isValidPC. The static block wraps them as unmodifiable, so
     * callers cannot change what checkIsValid allows.
     */
    public static final Set<Integer> VALID_PCS;
    public static final Comparator<TechnischeEinheit> TE_COMPARATOR;

    /**
     * An SGBM-ID is 16 hex characters: 2 for the process class, 8 for the number, then 2 each for
     * major, minor and patch.
     */
    public static final int SGBMID_HEX_LENGTH = 16;
    public static final int SGBMID_NUMMER_HEX_LENGTH = 8;

    private int mPC;
    private String mSgbmnr;
    private int mMajor;
    private int mMinor;
    private int mPatch;
    /**
     * Set only by the six-argument constructor and by setName; no other constructor fills it.
     * equals, hashCode and the comparator ignore it.
     */
    private String mName;

    static
    {
        // process classes accepted by isValidPC
        Set<Integer> set = new HashSet<Integer>();
        set.add(PROZESS_KLASSE_HWEL);
        set.add(PROZESS_KLASSE_HWAP);
        set.add(PROZESS_KLASSE_HWFR);

        set.add(PROZESS_KLASSE_CAFD);
        set.add(PROZESS_KLASSE_BTLD);
        set.add(PROZESS_KLASSE_FLSL);
        set.add(PROZESS_KLASSE_SWFL);
        set.add(PROZESS_KLASSE_SWFF);
        set.add(PROZESS_KLASSE_IBAD);
        set.add(PROZESS_KLASSE_FCFA);

        set.add(PROZESS_KLASSE_TLRT);
        set.add(PROZESS_KLASSE_TPRG);
        set.add(PROZESS_KLASSE_BLUP);
        set.add(PROZESS_KLASSE_FLUP);
        set.add(PROZESS_KLASSE_SWIP);
        set.add(PROZESS_KLASSE_SWUP);

        set.add(PROZESS_KLASSE_GWTB);
        set.add(PROZESS_KLASSE_NOGT);
        set.add(PROZESS_KLASSE_SWFK);

        VALID_PCS = Collections.unmodifiableSet(set);
        TE_COMPARATOR = new TEComparator();
    }

    //---------------------------------------------------------------------------

    public TechnischeEinheitVO(String pIdPart, int pPC, int pMajor, int pMinor, int pPatch)
    {
        // Unlike the constructor that takes the process class first, this one stores the values
        // without calling checkIsValid, so out-of-range versions or unlisted classes are accepted.
        // The two constructors differ only in parameter order.
        mPC = pPC;
        mSgbmnr = pIdPart;
        mMajor = pMajor;
        mMinor = pMinor;
        mPatch = pPatch;
    }

    //---------------------------------------------------------------------------

    public TechnischeEinheitVO(int pPC, String pIdPart, int pMajor, int pMinor, int pPatch)
    {
        mPC = pPC;
        mSgbmnr = pIdPart;
        mMajor = pMajor;
        mMinor = pMinor;
        mPatch = pPatch;

        // Validation runs after all fields are set because checkIsValid reads them back through
        // the getters. On failure the message lists the values as pc-number-major.minor.patch.
        if (!checkIsValid(this))
        {
            throw new IllegalArgumentException("invalid arguments: " + pPC + '-' + pIdPart
                    + '-' + pMajor + '.' + pMinor + '.' + pPatch);
        }
    }

    //---------------------------------------------------------------------------

    public TechnischeEinheitVO(int pPC, String pIdPart, int pMajor, int pMinor, int pPatch, String pName)
    {
        this(pPC, pIdPart, pMajor, pMinor, pPatch);
        mName = pName;
    }

    //---------------------------------------------------------------------------

    public TechnischeEinheitVO(String pSgbmId)
    {
        Precondition.notNull(pSgbmId, "SGBM-ID");

        // parseSGBMID fills the fields first. checkIsValid then rejects, for example, a process
        // class that parsed as hex but is not in VALID_PCS.
        parseSGBMID(pSgbmId);

        if (!checkIsValid(this))
        {
            throw new IllegalArgumentException("invalid SGBM-ID: " + pSgbmId);
        }
    }

    //---------------------------------------------------------------------------

    public TechnischeEinheitVO(TechnischeEinheit pTE)
    {
        // Copies the five identifying values without validating them. The name is not copied, so
        // getName returns null until setName is called.
        this();

        Precondition.notNull(pTE, "Technische Einheit");

        mPC = pTE.getProzessKlasse();
        mSgbmnr = pTE.getNummer();
        mMajor = pTE.getHauptVersion();
        mMinor = pTE.getUnterVersion();
        mPatch = pTE.getPatchVersion();
    }

    //---------------------------------------------------------------------------

    public TechnischeEinheitVO()
    {
    }

    //---------------------------------------------------------------------------

    @Override
    public int getProzessKlasse()
    {
        return mPC;
    }

    //---------------------------------------------------------------------------

    @Override
    public String getNummer()
    {
        return mSgbmnr;
    }

    //---------------------------------------------------------------------------

    @Override
    public int getHauptVersion()
    {
        return mMajor;
    }

    //---------------------------------------------------------------------------

    @Override
    public int getUnterVersion()
    {
        return mMinor;
    }

    //---------------------------------------------------------------------------

    @Override
    public int getPatchVersion()
    {
        return mPatch;
    }

    //---------------------------------------------------------------------------

    public static boolean checkIsValid(TechnischeEinheit pTE)
    {
        boolean valid=true;

        // The checks run in the order minor, major, class, patch, number and stop at the first
        // failure. A null pTE throws NullPointerException on the first getter.
        valid = valid && isValidMinor(pTE.getUnterVersion());
        valid = valid && isValidMajor(pTE.getHauptVersion());
        valid = valid && isValidPC(pTE.getProzessKlasse());
        valid = valid && isValidPatch(pTE.getPatchVersion());
        valid = valid && isValidIdPart(pTE.getNummer());
        return valid;
    }

    //---------------------------------------------------------------------------

    public static boolean isValidMajor(int pMajor)
    {
        // 0 to 255 is exactly the range of two hex digits, so for a parsed SGBM-ID this test can
        // only reject negative values.
        if ((pMajor >= 0) && (pMajor <= 255))
        {
            return true;
        }
        return false;
    }

    //---------------------------------------------------------------------------

    public static boolean isValidPC(int pPC)
    {
        if (VALID_PCS.contains(pPC))
        {
            return true;
        }
        return false;
    }

    //---------------------------------------------------------------------------

    public static boolean isValidMinor(int pMinor)
    {
        if ((pMinor >= 0) && (pMinor <= 255))
        {
            return true;
        }
        return false;
    }

    //---------------------------------------------------------------------------

    public static boolean isValidPatch(int pPatch)
    {
        if ((pPatch >= 0) && (pPatch <= 255))
        {
            return true;
        }
        return false;
    }

    //---------------------------------------------------------------------------

    public static boolean isValidIdPart(String pIdPart)
    {
        // Only the length is checked, so any eight characters pass here. Whether they are hex is
        // enforced only by parseSGBMID.
        return pIdPart != null && pIdPart.length() == SGBMID_NUMMER_HEX_LENGTH;
    }

    //---------------------------------------------------------------------------

    public static boolean isHW(TechnischeEinheit pTE)
    {
        Precondition.notNull(pTE, "Technische Einheit");

        int pc = pTE.getProzessKlasse();
        if (pc == PROZESS_KLASSE_HWEL)
        {
            return true;
        }
        if (pc == PROZESS_KLASSE_HWAP)
        {
            return true;
        }
        return false;
    }

    //---------------------------------------------------------------------------

    public static boolean isColor(TechnischeEinheit pTE)
    {
        Precondition.notNull(pTE, "Technische Einheit");

        int pc = pTE.getProzessKlasse();
        if (pc == PROZESS_KLASSE_HWFR)
        {
            return true;
        }
        return false;
    }

    //---------------------------------------------------------------------------

    public static boolean isSW(TechnischeEinheit pTE)
    {
        Precondition.notNull(pTE, "Technische Einheit");

        int pc = pTE.getProzessKlasse();
        // Seven classes count as software. BTLD is software here and also matches isBL, while
        // CAFD, HWFR and the hardware classes do not.
        switch (pc)
        {
            case PROZESS_KLASSE_SWFL:
            case PROZESS_KLASSE_FLSL:
            case PROZESS_KLASSE_SWFF:
            case PROZESS_KLASSE_IBAD:
            case PROZESS_KLASSE_BTLD:
            case PROZESS_KLASSE_GWTB:
            case PROZESS_KLASSE_SWFK:
                return true;
            default:
                return false;
        }
    }

    //---------------------------------------------------------------------------

    public static boolean isBL(TechnischeEinheit pTE)
    {
        Precondition.notNull(pTE, "Technische Einheit");

        int pc = pTE.getProzessKlasse();
        if (pc == PROZESS_KLASSE_BTLD)
        {
            return true;
        }
        return false;
    }

    //---------------------------------------------------------------------------

    public static boolean isCAF(TechnischeEinheit pTE)
    {
        Precondition.notNull(pTE, "Technische Einheit");

        int pc = pTE.getProzessKlasse();
        if (pc == PROZESS_KLASSE_CAFD)
        {
            return true;
        }
        return false;
    }

    //---------------------------------------------------------------------------

    public static boolean isSWFK(TechnischeEinheit pTE)
    {
        Precondition.notNull(pTE, "Technische Einheit");
        return PROZESS_KLASSE_SWFK == pTE.getProzessKlasse();
    }

    //---------------------------------------------------------------------------

    public String getSGBMIDAsString()
    {
        return ValueObjectHelper.print(this);
    }

    //---------------------------------------------------------------------------

    public static String getSGBMIDAsString(TechnischeEinheit pTE)
    {
        // Routes any TechnischeEinheit implementation through the copy constructor so it is
        // printed the same way as a VO. The name is dropped in the copy.
        return new TechnischeEinheitVO(pTE).getSGBMIDAsString();
    }

    //---------------------------------------------------------------------------

    public void parseSGBMID(String pSGBMID)
    {
        if (pSGBMID == null)
        {
            throw new IllegalArgumentException("SGBMID must not be null");
        }
        if (pSGBMID.length() != SGBMID_HEX_LENGTH)
        {
            throw new IllegalArgumentException("SGBMID wrong size: " + pSGBMID.length());
        }

        // Each read removes the characters it consumes from the front of this buffer, so the five
        // reads must stay in this order. Example: 0A1234ABCD010203 gives class 0x0A = 10, number
        // 1234ABCD, major 1, minor 2, patch 3.
        StringBuilder sgbmid = new StringBuilder(pSGBMID);

        try
        {
            // Fields are assigned one by one, so if a later part fails, the earlier fields already
            // hold their new values. Integer.parseInt also accepts a leading sign, so "-1" yields
            // -1, which the version checks in checkIsValid reject.
            mPC = parseHex(sgbmid, 2);
            mSgbmnr = read(sgbmid, SGBMID_NUMMER_HEX_LENGTH);
            // Parsed only to confirm that the eight number characters are hex. The value is
            // discarded and the text itself is kept as the number.
            Long.parseLong(mSgbmnr, 16);
            mMajor = parseHex(sgbmid, 2);
            mMinor = parseHex(sgbmid, 2);
            mPatch = parseHex(sgbmid, 2);
        }
        catch (RuntimeException e)
        {
            // Any NumberFormatException from the hex parses is rethrown as
            // IllegalArgumentException carrying the input and the cause. The length check above
            // guarantees that substring never runs past the end.
            throw new IllegalArgumentException("SGBMID not in hex format: "+pSGBMID, e);
        }

    }

    //---------------------------------------------------------------------------

    private static int parseHex(StringBuilder pSbuf, int pLength)
    {
        return Integer.parseInt(read(pSbuf, pLength), 16);
    }

    //---------------------------------------------------------------------------

    private static String read(StringBuilder pSbuf, int pLength)
    {
        // Returns the first pLength characters and deletes them from the buffer, which advances
        // the read position for the next call.
        String s = pSbuf.substring(0,pLength);
        pSbuf.delete(0,pLength);
        return s;
    }

    //---------------------------------------------------------------------------

    @Override
    public String toString()
    {
        return ValueObjectHelper.print(this);
    }

    //---------------------------------------------------------------------------

    @Override
    public boolean equals(Object pOther)
    {
        if (this == pOther)
        {
            return true;
        }
        // Only TechnischeEinheitVO instances can be equal, so another TechnischeEinheit
        // implementation with the same values is not.
        if (pOther == null || !(pOther instanceof TechnischeEinheitVO))
        {
            return false;
        }

        TechnischeEinheitVO that = (TechnischeEinheitVO) pOther;

        // The number is compared null-safely with String.equals, so case matters: 1234abcd and
        // 1234ABCD differ.
        boolean equalIDs = mSgbmnr==null ? that.getNummer()==null : mSgbmnr.equals(that.getNummer());

        if (that.getProzessKlasse() != mPC)
        {
            return false;
        }
        if (!equalIDs)
        {
            return false;
        }
        if (that.getHauptVersion() != mMajor)
        {
            return false;
        }
        if (that.getUnterVersion() != mMinor)
        {
            return false;
        }
        if (that.getPatchVersion() != mPatch)
        {
            return false;
        }
        return true;
    }

    //---------------------------------------------------------------------------

    @Override
    public int hashCode()
    {
        int mHashCode;

        // Combines the same five fields as equals, so equal units hash alike. For example, class
        // 10 with a null number and version 1.2.3 gives 10*23 = 230, then 230*29+1 = 6671, then
        // 6671*31+2 = 206803, then 206803*27+3 = 5583684. Overflow wraps silently.
        mHashCode = mPC;
        mHashCode = 23 * mHashCode + (mSgbmnr != null ? mSgbmnr.hashCode() : 0);
        mHashCode = 29 * mHashCode + mMajor;
        mHashCode = 31 * mHashCode + mMinor;
        mHashCode = 27 * mHashCode + mPatch;

        return mHashCode;
    }

    //---------------------------------------------------------------------------

    public static int parseProcessClass(String pProcessClass)
    {
        // Matching is exact and case-sensitive. A null or unrecognised name, for example hwel,
        // falls through to the IllegalStateException.
        if ("HWEL".equals(pProcessClass))
        {
            return PROZESS_KLASSE_HWEL;
        }
        if ("HWAP".equals(pProcessClass))
        {
            return PROZESS_KLASSE_HWAP;
        }
        if ("HWFR".equals(pProcessClass))
        {
            return PROZESS_KLASSE_HWFR;
        }

        if ("CAFD".equals(pProcessClass))
        {
            return PROZESS_KLASSE_CAFD;
        }
        if ("BTLD".equals(pProcessClass))
        {
            return PROZESS_KLASSE_BTLD;
        }
        if ("FLSL".equals(pProcessClass))
        {
            return PROZESS_KLASSE_FLSL;
        }
        if ("SWFL".equals(pProcessClass))
        {
            return PROZESS_KLASSE_SWFL;
        }
        if ("SWFF".equals(pProcessClass))
        {
            return PROZESS_KLASSE_SWFF;
        }
        if ("IBAD".equals(pProcessClass))
        {
            return PROZESS_KLASSE_IBAD;
        }
        if ("FCFA".equals(pProcessClass))
        {
            return PROZESS_KLASSE_FCFA;
        }

        if ("TLRT".equals(pProcessClass))
        {
            return PROZESS_KLASSE_TLRT;
        }


        if ("TPRG".equals(pProcessClass))
        {
            return PROZESS_KLASSE_TPRG;
        }

        if ("BLUP".equals(pProcessClass))
        {
            return PROZESS_KLASSE_BLUP;
        }

        if ("FLUP".equals(pProcessClass))
        {
            return PROZESS_KLASSE_FLUP;
        }

        if ("SWIP".equals(pProcessClass))
        {
            return PROZESS_KLASSE_SWIP;
        }

        if ("SWUP".equals(pProcessClass))
        {
            return PROZESS_KLASSE_SWUP;
        }

        if ("GWTB".equals(pProcessClass))
        {
            return PROZESS_KLASSE_GWTB;
        }
        if ("SWFK".equals(pProcessClass))
        {
            return PROZESS_KLASSE_SWFK;
        }

        throw new IllegalStateException("unknown process class: " + pProcessClass);
    }

    //---------------------------------------------------------------------------

    @Override
    public String getName()
    {
        return mName;
    }

    public void setName(String pName)
    {
        mName = pName;
    }

    //---------------------------------------------------------------------------

    private static class TEComparator implements Comparator<TechnischeEinheit>
    {
        @Override
        public int compare(TechnischeEinheit pObject1, TechnischeEinheit pObject2)
        {
            TechnischeEinheit te1 = pObject1;
            TechnischeEinheit te2 = pObject2;
            // Compares with < and > rather than by subtracting, so int overflow cannot flip the
            // sign. Classes order numerically, then numbers by case-sensitive String.compareTo
            // (1234ABCD before 1234ABCE), then major, minor and patch. A null number throws
            // NullPointerException.
            if (te1.getProzessKlasse() < te2.getProzessKlasse())
            {
                return -1;
            }
            if (te1.getProzessKlasse() > te2.getProzessKlasse())
            {
                return 1;
            }
            int back = te1.getNummer().compareTo(te2.getNummer());
            if (back != 0)
            {
                return back;
            }
            // pc and nummer same -> compare version
            if (te1.getHauptVersion() < te2.getHauptVersion())
            {
                return -1;
            }
            if (te1.getHauptVersion() > te2.getHauptVersion())
            {
                return 1;
            }
            if (te1.getUnterVersion() < te2.getUnterVersion())
            {
                return -1;
            }
            if (te1.getUnterVersion() > te2.getUnterVersion())
            {
                return 1;
            }
            if (te1.getPatchVersion() < te2.getPatchVersion())
            {
                return -1;
            }
            if (te1.getPatchVersion() > te2.getPatchVersion())
            {
                return 1;
            }

            return 0;
        }
    }

    //---------------------------------------------------------------------------

}
