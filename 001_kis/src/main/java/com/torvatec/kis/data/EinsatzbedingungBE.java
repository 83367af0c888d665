package com.torvatec.kis.data;

import com.torvatec.kis.data.base.EinsatzbedingungBEBase;

import java.io.Serializable;

/**
 * Represents an operating condition for which a <code>BEGUTechnischeEinheitBE</code>
 * exhibits a specific behavior which can be tested.
 * 
 * 
 * <b>Description of attributes:</b>
 * 
 * <b>ml</b>: a symbolic value that can be used for displaying <br>
 * 
 *  
 */
public class EinsatzbedingungBE extends EinsatzbedingungBEBase 
implements Serializable 
{
  /**
   * Kept at 1 so serialized instances remain compatible.
   */
  private static final long serialVersionUID = 1;

  public EinsatzbedingungBE()
  {
    super();
  }

  /**
   * Copy constructor; the copy is made by the base class from the given source.
   */
  public EinsatzbedingungBE(EinsatzbedingungBE pSource) {
    super(pSource);
  }

}
