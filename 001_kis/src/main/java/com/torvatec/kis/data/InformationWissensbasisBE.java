/*
 * Entity for knowledge-base information that formats its data, schema and AL version triples as
 * underscore-joined strings and adds a BRV comparison to the base equality. The validating
 * constructor rejects missing or zero mandatory values before assigning anything, then fills the
 * fields through the inherited setters. hashCode stays with the base class, and the stricter
 * equals remains consistent with it.
 */
package com.torvatec.kis.data;

import com.torvatec.kis.data.base.InformationWissensbasisBEBase;
import com.torvatec.kis.data.enums.WissensbasisStatusEnum;
import com.torvatec.kis.data.enums.WissensbasisVerwendungskennzeichenEnum;
import com.torvatec.kis.util.XMLHelper;

import java.io.Serializable;
import java.util.Date;

/**
 * entity bean (see database table InformationWissensbasis)
 */
public class InformationWissensbasisBE extends InformationWissensbasisBEBase implements Serializable
{

    private static final long serialVersionUID = 1L;

    public InformationWissensbasisBE()
    {
    }

    public InformationWissensbasisBE(final InformationWissensbasisBE pSource)
    {
        super(pSource);
    }

    /**
     * Id may be null but not 0. The I-Stufen count is checked only against 0, so a negative value
     * passes, and the programmable count is not checked at all. Every check runs before the first
     * setter, so invalid input throws IllegalArgumentException before any field is assigned. The
     * schema version fields are not set here.
     */
    public InformationWissensbasisBE(final Integer pId, 
                                     final WissensbasisVerwendungskennzeichenEnum pType,
                                     final int pMajorVersion,
                                     final int pMinorVersion, 
                                     final int pPatchVersion,
                                     final Date pExtractionDate,
                                     final String pName,
                                     final int pAlMajorVersion,
                                     final int pAlMinorVersion,
                                     final int pAlPatchVersion,
                                     final WissensbasisStatusEnum pStatus,
                                     final String pStatusComment,
                                     final int pIStufenCount,
                                     final int pProgrammableIStufenCount,
                                     final String pLeadIStufe,
                                     final String pBRV)
    {
        if (pId != null && pId == 0)
        {
            throw new IllegalArgumentException("Id must not be 0 or null");
        }

        if (pExtractionDate == null)
        {
            throw new IllegalArgumentException("ExtractionDate must not be null");
        }

        if (pName == null)
        {
            throw new IllegalArgumentException("Name must not be null");
        }

        if (pIStufenCount == 0)
        {
            throw new IllegalArgumentException("IStufenCount must not be 0");
        }

        if (pLeadIStufe == null)
        {
            throw new IllegalArgumentException("LeadIstufe must not be null");
        }

        if (pBRV == null)
        {
            throw new IllegalArgumentException("BRV must not be null");
        }

        super.setId(pId);
        setVerwendungskennzeichen(pType);
        setMajorVersion(pMajorVersion);
        setMinorVersion(pMinorVersion);
        setPatchVersion(pPatchVersion);
        setExtractionDate(pExtractionDate);
        setName(pName);
        setAlMajorVersion(pAlMajorVersion);
        setAlMinorVersion(pAlMinorVersion);
        setAlPatchVersion(pAlPatchVersion);
        setStatus(pStatus);
        setStatusComment(pStatusComment);
        setIStufenCount(pIStufenCount);
        setProgrammableIStufenCount(pProgrammableIStufenCount);
        setBrv(pBRV);
    }

    /**
     * Initial capacity of 3 + 1 + 3 + 1 + 3 = 11 for three three-character groups and two
     * underscores; the StringBuilder grows if more is appended.
     */
    private static final int VERSION_CAPACITY = 11;

    /**
     * Builds major_minor_patch from the data version. The schema and AL variants below follow the
     * same pattern with their own three fields.
     */
    public String getVersionsnummer()
    {
        final StringBuilder sb = new StringBuilder(VERSION_CAPACITY);

        XMLHelper.appendThreeDigitDecimal(sb, getMajorVersion());
        sb.append('_');
        XMLHelper.appendThreeDigitDecimal(sb, getMinorVersion());
        sb.append('_');
        XMLHelper.appendThreeDigitDecimal(sb, getPatchVersion());

        return sb.toString();
    }

    public String getSchemaVersionsnummer()
    {
        final StringBuilder sb = new StringBuilder(VERSION_CAPACITY);

        XMLHelper.appendThreeDigitDecimal(sb, getSchemaMajorVersion());
        sb.append('_');
        XMLHelper.appendThreeDigitDecimal(sb, getSchemaMinorVersion());
        sb.append('_');
        XMLHelper.appendThreeDigitDecimal(sb, getSchemaPatchVersion());

        return sb.toString();
    }

    public String getAlVersionsnummer()
    {
        final StringBuilder sb = new StringBuilder(VERSION_CAPACITY);

        XMLHelper.appendThreeDigitDecimal(sb, getAlMajorVersion());
        sb.append('_');
        XMLHelper.appendThreeDigitDecimal(sb, getAlMinorVersion());
        sb.append('_');
        XMLHelper.appendThreeDigitDecimal(sb, getAlPatchVersion());

        return sb.toString();
    }

    /**
     * True only when the Verwendungskennzeichen equals VK_WERK.
     */
    public boolean isWerksWB()
    {
        return getVerwendungskennzeichen().equals(WissensbasisVerwendungskennzeichenEnum.VK_WERK);
    }

    /**
     * Kept from the base class. Any two objects equal under equals below are already equal under
     * the base equals, so they still share the base hash code.
     */
    @Override
    public int hashCode()
    {
        return super.hashCode();
    }

    /**
     * Requires base equality first and then equal BRV, so two records the base treats as equal but
     * with different BRV values are unequal here.
     */
    @Override
    public boolean equals(final Object pOther)
    {
        if (pOther == null)
        {
            return false;
        }

        if (!super.equals(pOther))
        {
            return false;
        }

        final InformationWissensbasisBE otherBE = (InformationWissensbasisBE)pOther;

        if (!getBrv().equals(otherBE.getBrv()))
        {
            return false;
        }

        return true;
    }
}
