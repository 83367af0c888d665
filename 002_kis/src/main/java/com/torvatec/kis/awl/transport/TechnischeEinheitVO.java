package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.ProzessklasseEnum;
import com.torvatec.kis.export.TechnischeEinheit;
import com.torvatec.kis.util.XMLHelper;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Value Object fuer TechnischeEinheit
 */
public class TechnischeEinheitVO implements TechnischeEinheit {

    public static final String UNKNOWN = "UNKN";
    public static final String HWEL = "HWEL";
    public static final String HWAP = "HWAP";
    public static final String HWFR = "HWFR";
    public static final String CAFD = "CAFD";
    public static final String BTLD = "BTLD";
    public static final String FLSL = "FLSL";
    public static final String SWFL = "SWFL";
    public static final String SWFF = "SWFF";
    public static final String SWPF = "SWPF";
    public static final String ONPS = "ONPS";
    public static final String FAFP = "FAFP";
    public static final String TLRT = "TLRT";
    public static final String TPRG = "TPRG";

    public static final String FCFN = "FCFN";
    public static final String FCFA = "FCFA";
    public static final String IBAD = "IBAD";
    public static final String ENTD = "ENTD";
    public static final String NAVD = "NAVD";

    /**
     * An SGBMID has 16 hex digits: 2 for the process class, 8 for the id part, then 2 each for
     * major, minor and patch.
     */
    public static final int SGBMID_HEX_LENGTH = 16;
    public static final int SGBMID_ID_HEX_LENGTH = 8;

    public static final int UNKNOWN_ID = 0;

    private static final String PROCESSCLASS = "processClass";
    private static final String ID = "id";
    private static final String MAINVERSION = "mainVersion";
    private static final String SUBVERSION = "subVersion";
    private static final String PATCHVERSION = "patchVersion";

    /**
     * Raw map from name to Integer; it is filled once in the static block and only read
     * afterwards.
     */
    private static final Map sStringMapper = new HashMap();

    static {
        // process class name -> process class number
        sStringMapper.put(UNKNOWN, new Integer(UNKNOWN_ID));
        sStringMapper.put(HWEL, new Integer(ProzessklasseEnum.PROZESS_KLASSE_HWEL));
        sStringMapper.put(HWAP, new Integer(ProzessklasseEnum.PROZESS_KLASSE_HWAP));
        sStringMapper.put(HWFR, new Integer(ProzessklasseEnum.PROZESS_KLASSE_HWFR));
        sStringMapper.put(CAFD, new Integer(ProzessklasseEnum.PROZESS_KLASSE_CAFD));
        sStringMapper.put(BTLD, new Integer(ProzessklasseEnum.PROZESS_KLASSE_BTLD));
        sStringMapper.put(FLSL, new Integer(ProzessklasseEnum.PROZESS_KLASSE_FLSL));
        sStringMapper.put(SWFL, new Integer(ProzessklasseEnum.PROZESS_KLASSE_SWFL));
        sStringMapper.put(SWFF, new Integer(ProzessklasseEnum.PROZESS_KLASSE_SWFF));
        sStringMapper.put(SWPF, new Integer(ProzessklasseEnum.PROZESS_KLASSE_SWPF));
        sStringMapper.put(ONPS, new Integer(ProzessklasseEnum.PROZESS_KLASSE_ONPS));
        sStringMapper.put(FAFP, new Integer(ProzessklasseEnum.PROZESS_KLASSE_FAFP));
        sStringMapper.put(TLRT, new Integer(ProzessklasseEnum.PROZESS_KLASSE_TLRT));
        sStringMapper.put(TPRG, new Integer(ProzessklasseEnum.PROZESS_KLASSE_TPRG));

        // These map to numbers that are not in ascending order after 27. The isHW, isSW and isBL
        // checks test the numbers, not these names.
        sStringMapper.put(FCFN, new Integer(ProzessklasseEnum.PROZESS_KLASSE_FCFN));
        sStringMapper.put(FCFA, new Integer(ProzessklasseEnum.PROZESS_KLASSE_FCFA));
        sStringMapper.put(IBAD, new Integer(ProzessklasseEnum.PROZESS_KLASSE_IBAD));
        sStringMapper.put(ENTD, new Integer(ProzessklasseEnum.PROZESS_KLASSE_ENTD));
        sStringMapper.put(NAVD, new Integer(ProzessklasseEnum.PROZESS_KLASSE_NAVD));
    }

    private int mPC;
    private String mIdPart;
    private int mMajor;
    private int mMinor;
    private int mPatch;
    private String mSGBMIDString;
    private long mSGBMID;

    /**
     * Zero means "not yet computed". A field set whose hash really is 0 is recomputed on every
     * call, which gives the same value.
     */
    private int mHashCode = 0;

    /**
     * creates a technische Einheit
     * 
     * @param pPC
     *        PC
     * @param pIdPart
     *        id part
     * @param pMajor
     *        main version
     * @param pMinor
     *        minor version
     * @param pPatch
     *        patch version
     */
    public TechnischeEinheitVO(int pPC, String pIdPart, int pMajor, int pMinor, int pPatch) {
        mPC = pPC;
        mIdPart = pIdPart;
        mMajor = pMajor;
        mMinor = pMinor;
        mPatch = pPatch;
        if (!checkIsValid(this)) {
            throw new IllegalArgumentException("invalid arguments");
        }
    }

    /**
     * Leaves every field at its default (null id part) until one of the parse methods fills it; no
     * validation happens here.
     */
    public TechnischeEinheitVO() {
    }

    /* (non-Javadoc)
     * @see TechnischeEinheit#getProzessKlasse()
     */
    public int getProzessKlasse() {
        return mPC;
    }

    /* (non-Javadoc)
     * @see TechnischeEinheit#getNummer()
     */
    public String getNummer() {
        return mIdPart;
    }

    /* (non-Javadoc)
     * @see TechnischeEinheit#getHauptVersion()
     */
    public int getHauptVersion() {
        return mMajor;
    }

    /* (non-Javadoc)
     * @see TechnischeEinheit#getUnterVersion()
     */
    public int getUnterVersion() {
        return mMinor;
    }

    /* (non-Javadoc)
     * @see TechnischeEinheit#getPatchVersion()
     */
    public int getPatchVersion() {
        return mPatch;
    }

    /**
     * Check whether the supplied technische Einheit has valid data
     * 
     * @param pTE
     *        the supplied TechnischeEinheit
     * @return true if the supplied technische Einheit has valid data
     */
    public static boolean checkIsValid(TechnischeEinheit pTE) {
        boolean valid = isValidMinor(pTE.getUnterVersion());
        valid = valid && isValidMajor(pTE.getHauptVersion());
        valid = valid && isValidPC(pTE.getProzessKlasse());
        valid = valid && isValidPatch(pTE.getPatchVersion());
        valid = valid && isValidIdPart(pTE.getNummer());
        return valid;
    }

    /**
     * Each part must fit in one byte, because getSGBMIDAsString renders it as two hex digits.
     */
    public static boolean isValidMajor(int pMajor) {
        if (pMajor > 255 || pMajor < 0) {
            return false;
        }
        return true;
    }

    public static boolean isValidPC(int pPC) {
        if (pPC > 255 || pPC < 0) {
            return false;
        }
        return true;
    }

    public static boolean isValidMinor(int pMinor) {
        if (pMinor > 255 || pMinor < 0) {
            return false;
        }
        return true;
    }

    public static boolean isValidPatch(int pPatch) {
        if (pPatch > 255 || pPatch < 0) {
            return false;
        }
        return true;
    }

    /**
     * Only the length is checked, so any 8 characters pass, including non-hex ones.
     */
    public static boolean isValidIdPart(String pIdPart) {
        if (pIdPart == null || pIdPart.length() != SGBMID_ID_HEX_LENGTH) {
            return false;
        }
        return true;
    }

    /**
     * Check if the supplied technische Einheit is hardware.
     * 
     * @param pTE
     *        the supplied TechnischeEinheit
     * @return true if it is hardware
     */
    public static boolean isHW(TechnischeEinheit pTE) {
        if (pTE == null) {
            throw new IllegalArgumentException("TE must not be null");
        }
        int pc = pTE.getProzessKlasse();
        return isHW(pc);
    }

    /**
     * Only process classes 1 and 2 count as hardware; 3 is handled separately by isColor.
     */
    public static boolean isHW(int pPC) {
        if (pPC == ProzessklasseEnum.PROZESS_KLASSE_HWAP || pPC == ProzessklasseEnum.PROZESS_KLASSE_HWEL) {
            return true;
        }
        return false;
    }

    /**
     * Check if the supplied technische Einheit has the Color
     * 
     * @param pTE
     *        the supplied techn. Einheit
     * @return true if it has the color
     */
    public static boolean isColor(TechnischeEinheit pTE) {
        if (pTE == null) {
            throw new IllegalArgumentException("TE must not be null");
        }
        int pc = pTE.getProzessKlasse();
        if (pc == ProzessklasseEnum.PROZESS_KLASSE_HWFR) {
            return true;
        }
        return false;
    }

    /**
     * Check if the supplied technische Einheit is software.
     * 
     * @param pTE
     *        the supplied TechnischeEinheit
     * @return true if it is software
     */
    public static boolean isSW(TechnischeEinheit pTE) {
        if (pTE == null) {
            throw new IllegalArgumentException("TE must not be null");
        }
        int pc = pTE.getProzessKlasse();
        return isSW(pc);
    }

    /**
     * Bootloader (6) also counts as software, so isBL(pc) implies isSW(pc).
     */
    public static boolean isSW(int pPC) {
        if (pPC == 6 || pPC == 8 || pPC == 9 || pPC == 10 || pPC == 11 || pPC == 15 || pPC == 7 || pPC == 12) {
            return true;
        }
        return false;
    }

    /**
     * Check if the supplied technische Einheit is bootloader.
     * 
     * @param pTE
     *        the supplied TechnischeEinheit
     * @return true if it is bootloader
     */
    public static boolean isBL(TechnischeEinheit pTE) {
        if (pTE == null) {
            throw new IllegalArgumentException("TE must not be null");
        }
        int pc = pTE.getProzessKlasse();
        return isBL(pc);
    }

    public static boolean isBL(int pPC) {
        if (pPC == ProzessklasseEnum.PROZESS_KLASSE_BTLD) {
            return true;
        }
        return false;
    }

    /**
     * Check if the supplied technische Einheit is codingfile.
     * 
     * @param pTE
     *        the supplied TechnischeEinheit
     * @return true if it is codingfile
     */
    public static boolean isCAF(TechnischeEinheit pTE) {
        if (pTE == null) {
            throw new IllegalArgumentException("TE must not be null");
        }
        int pc = pTE.getProzessKlasse();
        if (pc == ProzessklasseEnum.PROZESS_KLASSE_CAFD) {
            return true;
        }
        return false;
    }

    /**
     * @return SGBMID of the object as 16 digit hex string
     */
    public String getSGBMIDAsString() {
        // The cache is cleared only by parseSGBMID(long); the other setters leave any earlier
        // string in place.
        if (mSGBMIDString == null) {
            StringBuffer sb = new StringBuffer();
            sb.append(XMLHelper.getTwoDigitHex(mPC));
            sb.append(mIdPart);
            sb.append(XMLHelper.getTwoDigitHex(mMajor));
            sb.append(XMLHelper.getTwoDigitHex(mMinor));
            sb.append(XMLHelper.getTwoDigitHex(mPatch));
            mSGBMIDString = sb.toString();
        }
        return mSGBMIDString;
    }

    /**
     * parses the supplied SGBMID string and sets the instance accordingly
     * 
     * @param pSGBMID
     *        the actual SGBMID as 16 digit hex String
     */
    public void parseSGBMID(String pSGBMID) {
        // check length
        if (pSGBMID == null) {
            throw new IllegalArgumentException("SGBMID must not be null");
        }
        if (pSGBMID.length() != SGBMID_HEX_LENGTH) {
            throw new IllegalArgumentException("SGBMID wrong size: " + pSGBMID.length());
        }
        //to decrease memory we could parse directly the part infos
        //we don't need the sgbmid; just the parts
        mSGBMID = Long.parseLong(pSGBMID, 16);
        // process class
        mPC = (int)((mSGBMID >>> 56) & 0xFF);
        // The id part is taken from the text as given, so its letter case is kept. For
        // "0A12345678010203" the parts are PC 10, id "12345678", and versions 1, 2 and 3.
        mIdPart = pSGBMID.substring(2, 10);
        mMajor = (int)((mSGBMID >>> 16 & 0xFF));
        mMinor = (int)((mSGBMID >>> 8) & 0xFF);
        mPatch = (int)((mSGBMID) & 0xFF);

        // The input string becomes the cached form, so toString returns it unchanged, including
        // its case.
        mSGBMIDString = pSGBMID;
    }

    /**
     * parses the supplied SGBMID long and sets the instance accordingly
     * 
     * @param pSGBMID
     *        the actual SGBMID as long
     */
    public void parseSGBMID(long pSGBMID) {
        //to decrease memory we could parse directly the part infos
        //we don't need the sgbmid; just the parts
        mSGBMID = pSGBMID;
        // process class
        mPC = (int)((mSGBMID >>> 56) & 0xFF);
        long idPart = (mSGBMID >>> 24) & 0xFFFFFFFFL;
        mIdPart = XMLHelper.getEightDigitHex(idPart);
        mMajor = ((int)((mSGBMID >>> 16) & 0xFF));
        mMinor = (int)((mSGBMID >>> 8) & 0xFF);
        mPatch = (int)((mSGBMID) & 0xFF);

        // The string is rebuilt from the parts on next use, so it is not tied to a caller's
        // spelling.
        mSGBMIDString = null; // lazy load it
    }

    /**
     * parse the supplied DOM element to setup te instance.
     * 
     * @param pElement
     *        the supplied DOM Element
     */
    public void parseXML(Element pElement) {
        Element pClass;
        Element id;
        Element major;
        Element minor;
        Element patch;

        pClass = (Element)pElement.getElementsByTagName(PROCESSCLASS).item(0);

        // The process class is given by name, not number; an unknown name is rejected.
        Integer pc = (Integer)sStringMapper.get(XMLHelper.getContent(pClass));
        if (pc == null) {
            throw new IllegalArgumentException("invalid process class");
        }
        mPC = pc.intValue();
        id = (Element)pElement.getElementsByTagName(ID).item(0);
        String idPart = XMLHelper.getContent(id);
        if (!TechnischeEinheitVO.isValidIdPart(idPart)) {
            throw new IllegalArgumentException("invalid ID part" + idPart);
        }
        mIdPart = idPart;
        major = (Element)pElement.getElementsByTagName(MAINVERSION).item(0);
        int mainVersion = Integer.parseInt(XMLHelper.getContent(major));
        if (!TechnischeEinheitVO.isValidMajor(mainVersion)) {
            throw new IllegalArgumentException("invalid major version" + mainVersion);
        }
        mMajor = mainVersion;
        minor = (Element)pElement.getElementsByTagName(SUBVERSION).item(0);
        int subVersion = Integer.parseInt(XMLHelper.getContent(minor));
        if (!TechnischeEinheitVO.isValidMinor(subVersion)) {
            throw new IllegalArgumentException("invalid minor version" + subVersion);
        }
        mMinor = subVersion;
        patch = (Element)pElement.getElementsByTagName(PATCHVERSION).item(0);
        int patchVersion = Integer.parseInt(XMLHelper.getContent(patch));
        if (!TechnischeEinheitVO.isValidPatch(patchVersion)) {
            throw new IllegalArgumentException("invalid patch version" + patchVersion);
        }
        mPatch = patchVersion;
    }

    /**
     * @return SGBMID string
     */
    public String toString() {
        return getSGBMIDAsString();
    }

    /**
     * compare two instances
     * 
     * @param o
     *        the other instance
     * @return true if both parts of the sgbmid are equal
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof TechnischeEinheitVO)) {
            return false;
        }

        final TechnischeEinheitVO technischeEinheitVO = (TechnischeEinheitVO)o;

        boolean equalIDs;
        if (mIdPart == null) {
            equalIDs = technischeEinheitVO.getNummer() == null;
        }
        else {
            equalIDs = mIdPart.equals(technischeEinheitVO.getNummer());
        }

        if (technischeEinheitVO.getProzessKlasse() != mPC) return false;
        if (!equalIDs) return false;
        if (technischeEinheitVO.getHauptVersion() != mMajor) return false;
        if (technischeEinheitVO.getUnterVersion() != mMinor) return false;
        if (technischeEinheitVO.getPatchVersion() != mPatch) return false;

        return true;
    }

    /**
     * @return hash code
     */
    public int hashCode() {
        if (mHashCode == 0) {
            int result = 0;

            result = 29 * result + mPC;

            result = 29 * result + (mIdPart != null ? mIdPart.hashCode() : 0);

            result = 29 * result + mMajor;
            result = 29 * result + mMinor;
            result = 29 * result + mPatch;
            mHashCode = result;
        }
        return mHashCode;
    }

    /**
     * Name-to-number lookup. A null or unknown name throws IllegalArgumentException.
     */
    public static int parseProcessClass(String pProcessClass) {
        Integer pc = (Integer)sStringMapper.get(pProcessClass);
        if (pc == null) {
            throw new IllegalArgumentException("invalid process class: " + pProcessClass);
        }
        return pc.intValue();
    }
}
