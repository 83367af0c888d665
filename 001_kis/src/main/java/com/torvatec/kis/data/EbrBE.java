/*
 * Serializable entity whose name setter accepts only three- or four-character names and rejects
 * any other length with IllegalArgumentException.
 */
package com.torvatec.kis.data;

import com.torvatec.kis.data.base.EbrBEBase;

import java.io.Serializable;

public class EbrBE 
extends EbrBEBase 
implements Serializable 
{
  private static final long serialVersionUID = 1;
  
  @Override
  public void setName(String pName) 
  {
    // A null name throws NullPointerException here, before the base setter runs.
    if (pName.length() != 4 && pName.length() != 3) 
    {
        throw new IllegalArgumentException("EBR must contain 4 Parameters");
    }
    else 
    {
        super.setName(pName);
    }
  }
}
