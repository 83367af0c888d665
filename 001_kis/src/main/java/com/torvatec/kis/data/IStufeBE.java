/*
 * Entity for an I-Stufe whose ordering, and every comparison built on that ordering, follows the
 * name string. Static helpers check that a name has exactly 14 characters and then cut the BRV and
 * the Serieneinsatztermin out of it at fixed offsets. isRelevantFor combines the name ordering
 * with the 800 to 899 number range to decide whether this stage counts toward a target stage.
 */
package com.torvatec.kis.data;

import com.torvatec.kis.data.base.IStufeBEBase;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class IStufeBE extends IStufeBEBase implements Comparable<IStufeBE>, Serializable
{
    private static final Logger sLOG = LoggerFactory.create();

    private static final long serialVersionUID = 1L;

    /**
     * Offsets assume a name of exactly this length. Each END is exclusive, so BRV is characters 0
     * to 3 (four characters), character 4 is skipped, and the Serieneinsatztermin is characters 5
     * to 9 (five characters).
     */
    private static final int ISTUFEN_NAME_LENGTH = 14;
    private static final int BRV_NAME_START = 0;              // include
    private static final int BRV_NAME_END = 4;              // exclude
    private static final int SET_NAME_START = 5;              // include
    private static final int SET_NAME_END = 10;             // exclude

    public IStufeBE(IStufeBE pSource)
    {
        super(pSource);
    }

    public IStufeBE()
    {
        // Only the no-argument constructor sets this default.
        setProgrammable(true);
    }

    private boolean is800er()
    {
        int nummer = getIStufenNr();
        if (nummer >= 800 && nummer < 900)
        {
            return true;
        }

        return false;
    }

    public boolean isSerie()
    {
        return getIStufenNr() >= 500;
    }

    /**
     * Same strand means equal BRV and equal Serieneinsatztermin; the number and the name are not
     * compared.
     */
    public boolean isSameStrang(IStufeBE pOther)
    {
        if (pOther == null)
        {
            return false;
        }

        if (!getBRV().equals(pOther.getBRV()))
        {
            return false;
        }

        if (!getSerieneinsatztermin().equals(pOther.getSerieneinsatztermin()))
        {
            return false;
        }

        return true;
    }

    @Override
    public int compareTo(final IStufeBE pOtherIStufeBE)
    {
        return getName().compareTo(pOtherIStufeBE.getName());
    }

    /**
     * Picks by name order; when both names compare equal, the second argument is returned.
     */
    public static IStufeBE max(final IStufeBE pIStufe1, final IStufeBE pIStufe2)
    {
        return pIStufe1.compareTo(pIStufe2) > 0 ? pIStufe1 : pIStufe2;
    }

    /**
     * Not relevant if this name sorts after the target's name, or if this number is in 800 to 899
     * and the target's is not. For example, 850 against a target numbered 700 gives false even
     * when the names are in order.
     */
    public boolean isRelevantFor(IStufeBE pIStufeZiel)
    {
        if (isHigherThan(pIStufeZiel))
        {
            return false;
        }

        if (is800er() && !pIStufeZiel.is800er())
        {
            return false;
        }

        return true;
    }

    public boolean isHigherThan(IStufeBE pOther)
    {
        return compareTo(pOther) > 0;
    }
    
    public static String extractBrvNameFrom(final String pIStufenName) throws IllegalArgumentException
    {
        checkIStufenName(pIStufenName);

        return pIStufenName.substring(BRV_NAME_START, BRV_NAME_END);
    }

    /**
     * Null still fails the precondition, but a wrong-length name is logged and gives null instead
     * of an exception.
     */
    public static String extractSafelyBrvNameFrom(final String pIStufenName)
    {
        Precondition.notNull(pIStufenName, "pIStufenName");

        try
        {
            return extractBrvNameFrom(pIStufenName);
        }
        catch (IllegalArgumentException pException)
        {
            sLOG.error(pException);

            return null;
        }
    }

    public static String extractSerieneinsatzterminFrom(final String pIStufenName) throws IllegalArgumentException
    {
        Precondition.notNull(pIStufenName, "pIStufenName");
        checkIStufenName(pIStufenName);

        return pIStufenName.substring(SET_NAME_START, SET_NAME_END);
    }
    
    private static void checkIStufenName(final String pIStufenName) throws IllegalArgumentException
    {
        Precondition.check(pIStufenName.length() == ISTUFEN_NAME_LENGTH, "Name of I-Stufe is not parseable: " + pIStufenName);
    }

}
