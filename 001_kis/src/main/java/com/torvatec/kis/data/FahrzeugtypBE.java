package com.torvatec.kis.data;

import com.torvatec.kis.data.base.FahrzeugtypBEBase;

import java.io.Serializable;

/**
 * Representiert die Baureihe (reihe) des Fahrzeuges über die Systematik
 * entwicklungsbaureihe -> baureihenverbund.
 * 
 */
public class FahrzeugtypBE extends FahrzeugtypBEBase 
implements Serializable 
{
  /**
   * Kept at 1 so serialized instances remain compatible.
   */
  private static final long serialVersionUID = 1;

  public FahrzeugtypBE()
  {
    super();
  }

  public FahrzeugtypBE(FahrzeugtypBE pSource) {
    super(pSource);
  }

  /**
   * Returns the name of the baureihenverbund of the entwicklungsbaureihe.
   * 
   * @return the baureihenverbund
   */
  public String getBaureihenverbund()
  {
    // Fails with NullPointerException if the entwicklungsbaureihe or its baureihenverbund is
    // missing.
    return this.getEntwicklungsbaureihe().getBaureihenverbund().getName();
  }
}
