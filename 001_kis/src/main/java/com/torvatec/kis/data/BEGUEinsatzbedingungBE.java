package com.torvatec.kis.data;

import com.torvatec.kis.data.base.BEGUEinsatzbedingungBEBase;

import java.io.Serializable;

/**
 * Represents the mapping of a <code>BEGUTechnischeEinheitBE</code> to a 
 * <code>EinsatzbedingungBE</code>.
 * 
 * 
 * <b>Description of attributes:</b>
 * 
 * <b>einsatzbedingung</b>:  the operating condition belonging to a functional unit <br>
 * 
 * <b>beguTechnischeEinheit</b>: the functional unit with the given operating condition
 *                <br>
 * 
 * <b>dependents</b>: should yield an association to one einsatzbedingungBE and
 * one BEGUTechnischeEinheitBE which are positively verified
 * 
 */
public class BEGUEinsatzbedingungBE extends BEGUEinsatzbedingungBEBase 
implements Serializable 
{
  /**
   * Kept at 1 so serialized instances remain compatible while the inherited fields are unchanged.
   */
  private static final long serialVersionUID = 1;

  public BEGUEinsatzbedingungBE()
  {
    super();
  }

  /**
   * Copy constructor; the copy is made by the base class from the given source.
   */
  public BEGUEinsatzbedingungBE(BEGUEinsatzbedingungBE pSource) {
    super(pSource);
  }

}
