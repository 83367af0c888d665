package com.torvatec.kis.data;

import com.torvatec.kis.data.base.UebKomp3BEBase;

import java.io.Serializable;

/**
 * Entity class with no behaviour of its own; all attributes and copying come from UebKomp3BEBase.
 */
public class UebKomp3BE extends UebKomp3BEBase implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public UebKomp3BE() {
    }

    /**
     * Constructor that takes over all attributes from the given source object.
     */
    public UebKomp3BE(UebKomp3BE pSource) {
        super(pSource);
    }
}
