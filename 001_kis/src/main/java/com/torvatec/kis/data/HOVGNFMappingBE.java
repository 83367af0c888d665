/*
 * Entity for a mapping row that orders itself by priority, so sorting these mappings puts lower
 * priority values first.
 */
package com.torvatec.kis.data;

import com.torvatec.kis.data.base.HOVGNFMappingBEBase;

import java.io.Serializable;

/**
 * entity bean (see database table HOVGNFMapping)
 * Mapping of LV and HOZG-Nummer.
 */
public class HOVGNFMappingBE extends HOVGNFMappingBEBase implements Serializable, Comparable<HOVGNFMappingBE>
{

    private static final long serialVersionUID = 1L;

    public HOVGNFMappingBE()
    {
    }

    public HOVGNFMappingBE(final HOVGNFMappingBE pSource)
    {
        super(pSource);
    }

    /**
     * Returns this priority minus the other's: with priorities 2 and 5 the result is -3, so this
     * mapping sorts before the other.
     */
    @Override
    public int compareTo(final HOVGNFMappingBE pOther) 
    {
        final HOVGNFMappingBE otherMapping = pOther;
        final int otherPriority = otherMapping.getPriority();
       
        final int myPriority = getPriority();
       return myPriority - otherPriority;
    }

}
