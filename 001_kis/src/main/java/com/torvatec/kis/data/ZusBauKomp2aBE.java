package com.torvatec.kis.data;

import com.torvatec.kis.data.base.ZusBauKomp2aBEBase;

import java.io.Serializable;

/**
 * Entity class with no behaviour of its own; attributes and the copy constructor come from
 * ZusBauKomp2aBEBase.
 */
public class ZusBauKomp2aBE extends ZusBauKomp2aBEBase implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public ZusBauKomp2aBE() {
    }

    /**
     * Constructor that takes over all attributes from the given source object.
     */
    public ZusBauKomp2aBE(ZusBauKomp2aBE pSource) {
        super(pSource);
    }
}
