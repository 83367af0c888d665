package com.torvatec.kis.data;

import com.torvatec.kis.data.base.SalapaBEBase;

import java.io.Serializable;

/**
 * entity bean (see database table Salapa)
 *  Salapa-Daten eines Fahrzeugs
 */
public class SalapaBE extends SalapaBEBase implements Serializable
{

    private static final long serialVersionUID = 1L;

    public SalapaBE()
    {
    }

    public SalapaBE(final SalapaBE pSource)
    {
        // Copy constructor; what gets copied is decided by the base class.
        super(pSource);
    }

}
