package com.torvatec.kis.awl.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Enumeration of flash strategies.
 *
 */
public enum FlashstrategyEnum {

    /**
     * Single Flash (reprogramming) is allowed.
     */
    EINZELFLASH(1, "Verwendung im Service"),

    /**
     * Total Flash (reprogramming) is allowed.
     */
    GESAMTFLASH(2, "Verwendung im Service"),

    /**
     * Progressive Production Flash (reprogramming) is allowed.
     */
    MONTAGEFORTSCHRITT(3, "Verwendung im Werk"),

    /**
     * RSU strategy.
     */
    RSU(4, "Verwendung im RSU-Fall");

    /**
     * fromCode only searches this array, so a new constant left out of it can never be resolved
     * from its code.
     */
    public static final FlashstrategyEnum[] ALL = {EINZELFLASH, GESAMTFLASH, MONTAGEFORTSCHRITT, RSU};

    /**
     * SERVICESTRATEGY and WERKSSTRATEGY split the strategies with no overlap. A new constant in
     * neither set returns false from both isServiceStrategy() and isWerksStrategy(). RSU counts as
     * a service strategy here.
     */
    public static final Set<FlashstrategyEnum> SERVICESTRATEGY = Collections.unmodifiableSet(new HashSet<FlashstrategyEnum>(
            Arrays.asList(new FlashstrategyEnum[] {EINZELFLASH, GESAMTFLASH, RSU})));

    public static final Set<FlashstrategyEnum> WERKSSTRATEGY = Collections.unmodifiableSet(new HashSet<FlashstrategyEnum>(
            Arrays.asList(new FlashstrategyEnum[] {MONTAGEFORTSCHRITT})));

    /**
     * External numeric code, for example 3 for MONTAGEFORTSCHRITT. It is independent of ordinal(),
     * so reordering the constants does not change the codes.
     */
    private final int mCode;

    private final String mDescription;

    FlashstrategyEnum(int pCode, String pDescription) {
        this.mCode = pCode;
        this.mDescription = pDescription;
    }

    /**
     * Factory method <code>fromCode</code> to create corresponding FlashstrategyEnum from its code.
     *
     * @param pCode int representation of external code
     * @return FlashstrategyEnum
     * @throws IllegalArgumentException if pCode is unknown
     */
    public static FlashstrategyEnum fromCode(int pCode) {
        for (FlashstrategyEnum item : ALL) {
            if (pCode == item.getCode()) {
                return item;
            }
        }

        throw new IllegalArgumentException("Unknown FlashstrategyEnum code " + pCode);
    }

    public int getCode() {
        return mCode;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getName() {
        return name();
    }

    /**
     * The factory passes this result to the tree constructors, so moving a strategy between the
     * sets changes how trees are built.
     */
    public boolean isServiceStrategy() {
        return SERVICESTRATEGY.contains(this);
    }

    public boolean isWerksStrategy() {
        return WERKSSTRATEGY.contains(this);
    }

    @Override
    public String toString() {
        return "FlashstrategyEnum: " + name()
                + " (" + mCode + ')';
    }

}
