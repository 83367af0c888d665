/*
 * Adds a copy constructor and a natural ordering to the VGNF mapping entity, so sorting a list of
 * these mappings puts lower priority values first.
 */
package com.torvatec.kis.data;

import com.torvatec.kis.data.base.VGNFMappingBEBase;

import java.io.Serializable;

public class VGNFMappingBE extends VGNFMappingBEBase implements Serializable, Comparable<VGNFMappingBE> {
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public VGNFMappingBE() {
    }

    /**
     * Constructor that takes over all attributes from the given source object.
     */
    public VGNFMappingBE(VGNFMappingBE pSource) {
        super(pSource);
    }

    @Override
    public int compareTo(VGNFMappingBE pOther) {
        int otherPriority = pOther.getPriority();
        int myPriority = getPriority();
        // For example, priorities 2 and 5 give -3, so this mapping sorts ahead of the other.
        return myPriority - otherPriority;
    }
}
