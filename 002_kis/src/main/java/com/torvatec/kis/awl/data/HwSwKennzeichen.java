/*
 * Provides two shared instances, HARDWARE named H and SOFTWARE named S, which can be looked up by
 * name through a static map. Deserialization is routed back to these instances, so comparing by
 * identity keeps working.
 */
package com.torvatec.kis.awl.data;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Type safe enumeration for hardware or software indicator.
 */
public class HwSwKennzeichen implements Serializable {

  public final static HwSwKennzeichen HARDWARE = new HwSwKennzeichen("H");
  public final static HwSwKennzeichen SOFTWARE = new HwSwKennzeichen("S");
  /**
   * Declared after the constants, so the static block that fills it runs when both constants
   * already exist.
   */
  private static final Map INSTANCES = new HashMap();

  static {
    INSTANCES.put(HwSwKennzeichen.HARDWARE.toString(), HwSwKennzeichen.HARDWARE);
    INSTANCES.put(HwSwKennzeichen.SOFTWARE.toString(), HwSwKennzeichen.SOFTWARE);
  }

  private String mName;

  private HwSwKennzeichen(String pName) {
    mName = pName;
  }

  public String toString() {
    return mName;
  }

  protected Object readResolve() throws ObjectStreamException {
    return getInstance(mName);
  }

  /**
   * Returns null for any name other than H or S.
   */
  public static HwSwKennzeichen getInstance(String name) {
    return (HwSwKennzeichen)INSTANCES.get(name);
  }
}
