package com.torvatec.kis.data;

import com.torvatec.kis.data.base.BEGUTechnischeEinheitBEBase;
import com.torvatec.kis.data.enums.ProzessklasseEnum;
import com.torvatec.kis.util.XMLHelper;

import java.io.Serializable;

/**
 * Represents an equipment which exhibits a specific behavior which can be tested.
 * 
 * 
 * <b>Description of attributes:</b>
 * 
 * <b>sGBMNR</b>:    The SGBMNR is a value which will be mapped 
 * onto the type of behavior. <br>
 * 
 * <b>wert</b>: designates the actual value (or value class, if grouping is desired) which is the same for 
 * several different units with a common SGBMNR (as soon as it is not the same technical unit) <br>
 * 
 * <b>major</b>: major part of the version <br>
 * 
 * <b>minor</b>: minor part of the version <br>
 * 
 * <b>patch</b>: patch part of the version <br>
 * 
 */
public class BEGUTechnischeEinheitBE extends BEGUTechnischeEinheitBEBase 
implements Serializable 
{
  private static final long serialVersionUID = 1;
  
  /**
   * Separators for toString, e.g. name_sgbmnr-001_002_003.
   */
  private static final String UNDERSCORE = "_";
  private static final String MINUS = "-";

  public BEGUTechnischeEinheitBE()
  {
    super();
  }

  public BEGUTechnischeEinheitBE(BEGUTechnischeEinheitBE pSource) {
    super(pSource);
  }

  /**
   * Creates the version identifier in the form major_minor_patch, each with three digits.
   * 
   * @return version identifier
   */
  public String getVersion() {
    StringBuilder sb = new StringBuilder();
    // Each part is written with three digits, e.g. major 1, minor 2, patch 3 give 001_002_003.
    XMLHelper.appendThreeDigitDecimal(sb, this.getMajor());
    sb.append('_');
    XMLHelper.appendThreeDigitDecimal(sb, this.getMinor());
    sb.append('_');
    XMLHelper.appendThreeDigitDecimal(sb, this.getPatch());
    
    return sb.toString();
  }
  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The value is resolved through ProzessklasseEnum, so its lookup decides the outcome when a
    // value has no matching code.
    sb.append(ProzessklasseEnum.fromCode(this.getWert()).getName())
    .append(UNDERSCORE)
    .append(this.getSgbmnr())
    .append(MINUS)
    .append(this.getVersion());
    
    return sb.toString();
  }
}
