package com.torvatec.kis.data;

import com.torvatec.kis.data.base.BNTNMappingBEBase;

import java.io.Serializable;

/**
 * Represents the mapping of a Bordnetzteilnehmer to a
 * physical Bootloader Id.
 * 
 * <br>
 *  
 * <b>dependents</b>: should yield an association to one BNTNMapping and
 * one bordnetzteilnehmer which are positively verified
 * 
 */
@SuppressWarnings("nls")
public class BNTNMappingBE extends BNTNMappingBEBase 
implements Serializable 
{
  private static final long serialVersionUID = 1;

  /**
   * General default empty constructor.
   */
  public BNTNMappingBE()
  {
    super();
  }

  public BNTNMappingBE(BNTNMappingBE pSource) {
    super(pSource);
  }

  /**
   * Constructor for an instance of type BNTNMappingBE
   * 
   * @param pBNTN
   * @param pBtldId
   */
  public BNTNMappingBE(final BordnetzteilnehmerBE pBNTN, final String pBtldId)
  {
    super();

    // Both parts are required, so a mapping always links a node to a bootloader id.
    if ((pBNTN == null) || (pBtldId == null))
    {
      throw new IllegalArgumentException("Both BNTN and bootloader ID must not be null");
    }

    /* set parameters */
    this.setBootloaderID(pBtldId);
    // The node is set after the id; both come from the checked arguments.
    this.setBordnetzteilnehmer(pBNTN);
  }
}
