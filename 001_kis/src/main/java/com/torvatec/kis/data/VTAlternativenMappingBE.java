package com.torvatec.kis.data;

import com.torvatec.kis.data.base.VTAlternativenMappingBEBase;

import java.io.Serializable;

public class VTAlternativenMappingBE extends VTAlternativenMappingBEBase implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public VTAlternativenMappingBE() {
    }

    /**
     * Constructor that takes over all attributes from the given source object.
     */
    public VTAlternativenMappingBE(VTAlternativenMappingBE pSource) {
        super(pSource);
    }

    /**
     * Treats an unset active flag as inactive, so callers never unbox a null Boolean.
     */
    public boolean isActiveNullSafe() {
        return getActive() != null ? getActive() : false;
    }

}
