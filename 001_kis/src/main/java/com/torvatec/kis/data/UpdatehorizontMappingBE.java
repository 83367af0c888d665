package com.torvatec.kis.data;

import com.torvatec.kis.data.base.UpdatehorizontMappingBEBase;

import java.io.Serializable;

/**
 * Entity class with no behaviour of its own; attributes and the copy constructor come from
 * UpdatehorizontMappingBEBase.
 */
public class UpdatehorizontMappingBE extends UpdatehorizontMappingBEBase implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public UpdatehorizontMappingBE() {
    }

    /**
     * Constructor that takes over all attributes from the given source object.
     */
    public UpdatehorizontMappingBE(UpdatehorizontMappingBE pSource) {
        super(pSource);
    }
}
