package com.torvatec.kis.data;

import com.torvatec.kis.data.base.AlternativenMappingBEBase;

import java.io.Serializable;

/**
 * Represents the mapping of a <code>AlternativenBE</code> based on <code>BrvBE</code>s to 
 * a flashstrategy <code>DiagServiceRoutineBE</code>. Utilized when diagnosing single ECUs 
 * (not when using the behaviour description).
 * 
 * 
 * <b>Description of attributes:</b>
 * 
 * <b>alternative</b>:  the alternative whose brvs will be used for evaluation <br>
 * 
 * <b>routine</b>:      the routine that shall be executed if the brv set of the alternative is satisfied <br>
 * 
 * <b>brvToRoutineMapping</b>:  the brvs whose values identify the ecu configuration
 *                we use for the evaluation <br>
 * 
 * <b>factor</b>: factor for the specifity under which this routine is valid
 * 
 * <b>dependents</b>: should yield a unique association if the alternative 
 *                    ids and the routine ids match exactly
 * 
 */
public class AlternativenMappingBE extends AlternativenMappingBEBase
implements Serializable 
{
  /**
   * Kept at 1 so serialized instances remain compatible while the inherited fields are unchanged.
   */
  private static final long serialVersionUID = 1;

  public AlternativenMappingBE()
  {
    super();
  }

  /**
   * Copy constructor; the copy is made by the base class from the given source.
   */
  public AlternativenMappingBE(AlternativenMappingBE pSource) {
    super(pSource);
  }

}
