/*
 * Serializable mapping entity that adds only a default and a copy constructor, both delegating to
 * its base class.
 */
package com.torvatec.kis.data;

import com.torvatec.kis.data.base.BestelllistenMappingBEBase;

import java.io.Serializable;

public class BestelllistenMappingBE extends BestelllistenMappingBEBase 
implements Serializable 
{
  private static final long serialVersionUID = 1;

  public BestelllistenMappingBE()
  {
    super();
  }

  public BestelllistenMappingBE(BestelllistenMappingBE pSource) {
    super(pSource);
  }

}
