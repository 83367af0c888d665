package com.torvatec.kis.data;

import com.torvatec.kis.data.base.LieferumfangMappingBEBase;

import java.io.Serializable;

/**
 * entity bean (see database table LieferumfangMapping)
 *Mapping zwischen LV und Puffer
 */
public class LieferumfangMappingBE extends LieferumfangMappingBEBase implements Serializable
{

    private static final long serialVersionUID = 1L;

    public LieferumfangMappingBE()
    {
    }

    public LieferumfangMappingBE(final LieferumfangMappingBE pSource)
    {
        // Copy constructor; what gets copied is decided by the base class.
        super(pSource);
    }

}
