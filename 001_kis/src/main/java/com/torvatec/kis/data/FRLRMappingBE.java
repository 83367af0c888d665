package com.torvatec.kis.data;

import com.torvatec.kis.data.base.FRLRMappingBEBase;

import java.io.Serializable;

/**
 * Represents the mapping of a Freiprogrammierbox to a
 * Bootloader ID.
 * 
 * <b>Description of attributes:</b>
 * 
 * <b>frlr</b>: the Freiprogrammierbox to which the Bootloader ID is mapped. <br>
 * 
 * <b>bootloaderID</b>: value of the Bootloader ID which is mapped to the
 * Freiprogrammierbox <br>
 * 
 * <b>dependents</b>: should yield an association to one freiprogrammierboxBE and
 * one String for Bootloader ID.
 * 
 */
public class FRLRMappingBE extends FRLRMappingBEBase 
implements Serializable 
{
  /**
   * Kept at 1 so serialized instances remain compatible.
   */
  private static final long serialVersionUID = 1;

  public FRLRMappingBE()
  {
    super();
  }

  /**
   * Copy constructor; the copy is made by the base class from the given source.
   */
  public FRLRMappingBE(FRLRMappingBE pSource) {
    super(pSource);
  }

}
