package com.torvatec.kis.data;

import com.torvatec.kis.data.base.BrvBEBase;

import java.io.Serializable;

/**
 * Represents a version attribute of an ECU.
 * 
 * 
 * <b>Description of attributes:</b>
 * 
 * <p><code>mappedObjects</code>:   list of alternatives which are based on this brv attribute</p>
 * 
 * <p><code>name</code>:            the string of the BRV (example: "123G"), exactly 4 characters</p>
 * 
 * <p><code>istergebniswert</code>: the proper string containing the result of the brv</p>
 *                           
 * <p><code>sollergebniswert</code>: the expected result of BRV in string representation ("0x03" is allowed)</p>
 * 
 * <p><code>verifizierungszeitpunkt</code>: default time to perform a verification of the brv</p>
 * 
 * <p><code>unit</code>:                      a string identifier for the unit </p>
 * 
 * <p><code>minimum</code>:                   arithmetic lower border of sollergebnis </p>
 * 
 * <p><code>maximum</code>:                   arithmetic upper border of sollergebnis </p>
 * 
 * <p><code>interne</code>:                   the internal identifier for the brv</p>
 * 
 * <p><code>langZusatztext</code>:            a long additional text for the brv (optional)</p>
 *
 */
public class BrvBE extends BrvBEBase 
implements Serializable 
{
  /**
   * Kept at 1 so serialized instances remain compatible.
   */
  private static final long serialVersionUID = 1;

  /**
   * Default constructor.
   */
  public BrvBE()
  {
    super();
  }

  /**
   * Copy constructor; it does not pass through the name length check in setName.
   */
  public BrvBE(BrvBE pSource) {
    super(pSource);
  }

  @Override
  public void setName(String pName) {
    // Exactly four characters are required, e.g. "123G"; a null name causes NullPointerException.
    if (pName.length() != 4) {
      // Rejects the value before the base class stores it, so an invalid name is never kept.
      throw new IllegalArgumentException("BRV must contain 4 Parameters");
    } else {
      super.setName(pName);
    }
  }
}
