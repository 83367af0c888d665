package com.torvatec.kis.data;

import com.torvatec.kis.data.base.EKWMappingBEBase;

import java.io.Serializable;

/**
 * Describes the relationship between an artikel and an ecu.
 * 
 * <B>Constraints:</B>
 * 
 * 1. only one mapping (for an artikel+ecu combination)
 * 
 * 
 * <b>Description of attributes:</b>
 * 
 * <b>ecu</b>: pointer to an ecu <br>
 * 
 * <b>artikel</b>: the artikel which is a possible solution for an error case <br>
 * 
 */
public class EKWMappingBE extends EKWMappingBEBase 
implements Serializable 
{
  /**
   * Kept at 1 so serialized instances remain compatible.
   */
  private static final long serialVersionUID = 1;

  public EKWMappingBE()
  {
    super();
  }

  /**
   * Copy constructor; uniqueness per artikel and ecu is not enforced here.
   */
  public EKWMappingBE(EKWMappingBE pSource) {
    super(pSource);
  }

}
