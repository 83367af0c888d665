package com.torvatec.kis.data;

import com.torvatec.kis.data.base.BEGUTechnischeVerwendungBEBase;

import java.io.Serializable;

/**
 * Represents a technical multi-use capability of a functional unit.
 * 
 * 
 * <b>Description of attributes:</b>
 * 
 * <b>beguTechnischeEinheit</b>:  the functional unit utilized <br>
 * 
 * <b>technischeVerwendung</b>: the intended use for the functional unit <br>
 * 
 *  
 */
public class BEGUTechnischeVerwendungBE extends BEGUTechnischeVerwendungBEBase 
implements Serializable 
{
  /**
   * Kept at 1 so serialized instances remain compatible while the inherited fields are unchanged.
   */
  private static final long serialVersionUID = 1;

  public BEGUTechnischeVerwendungBE()
  {
    super();
  }

  /**
   * Copy constructor; the copy is made by the base class from the given source.
   */
  public BEGUTechnischeVerwendungBE(BEGUTechnischeVerwendungBE pSource) {
    super(pSource);
  }

}
