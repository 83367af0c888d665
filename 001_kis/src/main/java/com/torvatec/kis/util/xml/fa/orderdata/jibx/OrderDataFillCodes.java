/*
 * Holds eight optional string codes carried as attributes of a single XML element. Code uses plain
 * getters and setters, and the JiBX runtime uses the static hooks. On reading, the runtime gets an
 * instance from the newinstance hook and then fills every field from the element's attributes. On
 * writing, the marshal hook emits one attribute per non-null field, so null stands for an absent
 * attribute in both directions.
 */
package com.torvatec.kis.util.xml.fa.orderdata.jibx;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class OrderDataFillCodes implements IUnmarshallable,IMarshallable
{
  
  /**
   * Each field matches the attribute of the same name; null means the attribute was missing on
   * reading and is left out on writing.
   */
  protected String fuelCode;
  protected String brakeCode;
  protected String servoCodeExtended;
  protected String washWaterCode;
  protected String radiatorCode;
  protected String airConCode;
  protected String brakepedalTestCode;
  protected String airConLeakCode;
  
  public String getFuelCode()
  {
    return this.fuelCode;
  }
  
  public void setFuelCode(String fuelCode)
  {
    this.fuelCode = fuelCode;
  }
  
  public String getBrakeCode()
  {
    return this.brakeCode;
  }
  
  public void setBrakeCode(String brakeCode)
  {
    this.brakeCode = brakeCode;
  }
  
  public String getServoCodeExtended()
  {
    return this.servoCodeExtended;
  }
  
  public void setServoCodeExtended(String servoCodeExtended)
  {
    this.servoCodeExtended = servoCodeExtended;
  }
  
  public String getWashWaterCode()
  {
    return this.washWaterCode;
  }
  
  public void setWashWaterCode(String washWaterCode)
  {
    this.washWaterCode = washWaterCode;
  }
  
  public String getRadiatorCode()
  {
    return this.radiatorCode;
  }
  
  public void setRadiatorCode(String radiatorCode)
  {
    this.radiatorCode = radiatorCode;
  }
  
  public String getAirConCode()
  {
    return this.airConCode;
  }
  
  public void setAirConCode(String airConCode)
  {
    this.airConCode = airConCode;
  }
  
  public String getBrakepedalTestCode()
  {
    return this.brakepedalTestCode;
  }
  
  public void setBrakepedalTestCode(String brakepedalTestCode)
  {
    this.brakepedalTestCode = brakepedalTestCode;
  }
  
  public String getAirConLeakCode()
  {
    return this.airConLeakCode;
  }
  
  public void setAirConLeakCode(String airConLeakCode)
  {
    this.airConLeakCode = airConLeakCode;
  }
  
  /**
   * Reuses an instance the runtime already holds and creates one only when null is passed, so
   * unmarshalling into an existing object overwrites its fields in place.
   */
  public static OrderDataFillCodes JiBX_binding_newinstance_1_0(OrderDataFillCodes fillCodes, UnmarshallingContext ctx)
    throws JiBXException
  {
    if (fillCodes == null) {
      fillCodes = new OrderDataFillCodes();
    }
    return fillCodes;
  }
  
  /**
   * Assigns every field from the current start tag, so a field that was set before the call
   * becomes null if its attribute is missing.
   */
  public static OrderDataFillCodes JiBX_binding_unmarshalAttr_1_0(OrderDataFillCodes fillCodes, UnmarshallingContext ctx)
    throws JiBXException
  {
    // Puts the object on the context's object stack for the duration of the read; the popObject
    // below must run before returning to keep the stack balanced.
    ctx.pushTrackedObject(fillCodes);
    // The last argument is the default, so a missing attribute yields null instead of an error,
    // while an attribute with an empty value yields the empty string.
    fillCodes.fuelCode = ctx.attributeText(null, "fuelCode", null);
    
    fillCodes.brakeCode = ctx.attributeText(null, "brakeCode", null);
    
    fillCodes.servoCodeExtended = ctx.attributeText(null, "servoCodeExtended", null);
    
    fillCodes.washWaterCode = ctx.attributeText(null, "washWaterCode", null);
    
    fillCodes.radiatorCode = ctx.attributeText(null, "radiatorCode", null);
    
    fillCodes.airConCode = ctx.attributeText(null, "airConCode", null);
    
    fillCodes.brakepedalTestCode = ctx.attributeText(null, "brakepedalTestCode", null);
    
    fillCodes.airConLeakCode = ctx.attributeText(null, "airConLeakCode", null);
    
    ctx.popObject();
    return fillCodes;
  }
  
  /**
   * Delegates to the unmarshaller registered under this class name, which drives the static hooks
   * above.
   */
  public void unmarshal(IUnmarshallingContext ctx)
    throws JiBXException
  {
    ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataFillCodes").unmarshal(this, ctx);
  }
  
  public String JiBX_getName()
  {
    return "com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataFillCodes";
  }
  /** Name of the bound class, required by IUnmarshallable. */
  public String JiBX_className() { return "com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataFillCodes"; }
  
  /**
   * Writes the attributes in a fixed order, fuel code first and air-con leak code last; each
   * attribute call returns the context, and that result is used for the next call.
   */
  public static void JiBX_binding_marshalAttr_1_0(OrderDataFillCodes fillCodes, MarshallingContext ctx)
    throws JiBXException
  {
    ctx.pushObject(fillCodes);
    
    String fuelCode = fillCodes.fuelCode;
    // A null field produces no attribute at all, but an empty string is still written as an empty
    // attribute.
    if (fuelCode != null) {
      ctx = ctx.attribute(0, "fuelCode", fuelCode);
    }
    String brakeCode = fillCodes.brakeCode;
    if (brakeCode != null) {
      ctx = ctx.attribute(0, "brakeCode", brakeCode);
    }
    String servoCodeExtended = fillCodes.servoCodeExtended;
    if (servoCodeExtended != null) {
      ctx = ctx.attribute(0, "servoCodeExtended", servoCodeExtended);
    }
    String washWaterCode = fillCodes.washWaterCode;
    if (washWaterCode != null) {
      ctx = ctx.attribute(0, "washWaterCode", washWaterCode);
    }
    String radiatorCode = fillCodes.radiatorCode;
    if (radiatorCode != null) {
      ctx = ctx.attribute(0, "radiatorCode", radiatorCode);
    }
    String airConCode = fillCodes.airConCode;
    if (airConCode != null) {
      ctx = ctx.attribute(0, "airConCode", airConCode);
    }
    String brakepedalTestCode = fillCodes.brakepedalTestCode;
    if (brakepedalTestCode != null) {
      ctx = ctx.attribute(0, "brakepedalTestCode", brakepedalTestCode);
    }
    String airConLeakCode = fillCodes.airConLeakCode;
    if (airConLeakCode != null) {
      ctx.attribute(0, "airConLeakCode", airConLeakCode);
    }
    ctx.popObject();
  }
  
  /**
   * Hands this object to the marshaller registered under the same class name that JiBX_getName
   * returns.
   */
  public void marshal(IMarshallingContext ctx)
    throws JiBXException
  {
    ctx.getMarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataFillCodes").marshal(this, ctx);
  }
  
  /**
   * Names the binding factory class through which the runtime finds the marshaller and
   * unmarshaller for this class.
   */
  public static final String JiBX_bindingList = "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
}
