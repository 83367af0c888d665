package com.torvatec.kis.data;

import com.torvatec.kis.data.base.ZusBauKomp3BEBase;

import java.io.Serializable;

/**
 * Entity class with no behaviour of its own; attributes and the copy constructor come from
 * ZusBauKomp3BEBase.
 */
public class ZusBauKomp3BE extends ZusBauKomp3BEBase implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public ZusBauKomp3BE() {
    }

    /**
     * Constructor that takes over all attributes from the given source object.
     */
    public ZusBauKomp3BE(ZusBauKomp3BE pSource) {
        super(pSource);
    }
}
