package com.torvatec.kis.data;

import com.torvatec.kis.data.base.RSUUpdateumfangBEBase;

import java.io.Serializable;

/**
 * entity bean (see database table RSUUpdateumfang)
 *  Mapping zwischen Revisionsstand und Patches
 */
public class RSUUpdateumfangBE extends RSUUpdateumfangBEBase implements Serializable
{

    private static final long serialVersionUID = 1L;

    public RSUUpdateumfangBE()
    {
    }

    public RSUUpdateumfangBE(final RSUUpdateumfangBE pSource)
    {
        // Copy constructor; what gets copied is decided by the base class.
        super(pSource);
    }

}
