package com.torvatec.kis.common.transfer;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Wrapper class for the different version numbers of the knowledge base schema.
 *
 */
public class WissensbasisSchemaTO implements Serializable
{

    /**
     * Schema versions this build accepts; the list is unmodifiable, so adding a supported version
     * means editing this initializer.
     */
    public static final List<WissensbasisSchemaTO> CURRENT_WB_SCHEMA_VERSIONS = Collections
            .unmodifiableList(Arrays.asList(new WissensbasisSchemaTO(2, 7, 0)));

    /**
     * Fixed at 1 so serialized instances stay readable as long as the three int fields are
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Schema Hauptversion der WB-XML (z.B 1 in Version 1.3.5).
     */
    private final int mSchemaHauptVersion;

    /**
     * Schema Unterversion der WB-XML (z.B 3 in Version 1.3.5).
     */
    private final int mSchemaUnterVersion;

    /**
     * Schema Patchversion der WB-XML (z.B 5 in Version 1.3.5).
     */
    private final int mSchemaPatchVersion;

    /**
     * Returns the version number of the schema as major version.
     *
     * @return the major version
     */
    public int getSchemaHauptVersion()
    {
        return mSchemaHauptVersion;
    }

    /**
     * Returns the version number of the schema as minor version.
     *
     * @return the minor version
     */
    public int getSchemaUnterVersion()
    {
        return mSchemaUnterVersion;
    }

    /**
     * Returns the version number of the schema as patch version.
     *
     * @return the patch version
     */
    public int getSchemaPatchVersion()
    {
        return mSchemaPatchVersion;
    }

    /**
     * Constructor to create an object instance with details about the schema version number. The form is major, minor, patch (1.6.4).
     *
     * @param pSchemaHauptVersion
     * @param pSchemaUnterVersion
     * @param pSchemaPatchVersion
     * @throws IllegalArgumentException
     *             if any of the parameters is negative
     */
    public WissensbasisSchemaTO(int pSchemaHauptVersion, int pSchemaUnterVersion, int pSchemaPatchVersion) throws IllegalArgumentException
    {
        // Rejects negative parts so every instance renders as a valid dotted version, e.g. 2.7.0.
        if ((pSchemaHauptVersion < 0) || (pSchemaUnterVersion < 0) || (pSchemaPatchVersion < 0))
        {
            throw new IllegalArgumentException("Schema versions may not be negative");
        }

        this.mSchemaHauptVersion = pSchemaHauptVersion;
        this.mSchemaUnterVersion = pSchemaUnterVersion;
        this.mSchemaPatchVersion = pSchemaPatchVersion;
    }

    @Override
    public String toString()
    {
        // The leading empty string forces string concatenation; without it the char '.' would be
        // added numerically to the ints.
        return "" + mSchemaHauptVersion + '.' + mSchemaUnterVersion + '.' + mSchemaPatchVersion;
    }

    @Override
    public boolean equals(Object pOther)
    {
        // Also returns false for null, since instanceof is false for null.
        if (!(pOther instanceof WissensbasisSchemaTO))
        {
            return false;
        }
        WissensbasisSchemaTO otherWbSchema = (WissensbasisSchemaTO) pOther;
        return this.getSchemaHauptVersion() == otherWbSchema.getSchemaHauptVersion() && this.getSchemaUnterVersion() == otherWbSchema.getSchemaUnterVersion()
                && this.getSchemaPatchVersion() == otherWbSchema.getSchemaPatchVersion();
    }

    @Override
    public int hashCode()
    {
        // Standard 31-multiplier combination consistent with equals, e.g. 2.7.0 gives
        // (2*31+7)*31+0 = 2139.
        int result = this.mSchemaHauptVersion;
        result = 31 * result + this.mSchemaUnterVersion;
        result = 31 * result + this.mSchemaPatchVersion;
        return result;
    }

    /**
     * Throws IllegalArgumentException for negative parts instead of returning false, because the
     * constructor validates them.
     */
    public static boolean isCurrentWbSchemaVersion(int pHaupt, int pUnter, int pPatch)
    {
        // Relies on equals comparing all three parts; a version counts as current only if it
        // exactly matches a listed one.
        return CURRENT_WB_SCHEMA_VERSIONS.contains(new WissensbasisSchemaTO(pHaupt, pUnter, pPatch));
    }
}
