/*
 * Holds one name/value pair from a plant info element, one entry of the plant container's
 * plantInfos list. The unmarshal hook copies both attributes into the fields, and an absent
 * attribute becomes null. The marshal hook writes back only the fields that are not null, name
 * first. Code reads and changes the pair through the getters and setters.
 */
package com.torvatec.kis.util.xml.fa.orderdata.jibx;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class OrderDataPlantContainerPlantInfosPlantInfo implements IUnmarshallable, IMarshallable
{
  protected String plantInfoName;
  protected String plantInfoValue;
  
  public String getPlantInfoName()
  {
    return this.plantInfoName;
  }
  
  public void setPlantInfoName(String plantInfoName)
  {
    this.plantInfoName = plantInfoName;
  }
  
  public String getPlantInfoValue()
  {
    return this.plantInfoValue;
  }
  
  public void setPlantInfoValue(String plantInfoValue)
  {
    this.plantInfoValue = plantInfoValue;
  }
  
  /**
   * Returns the record passed in when there is one, so a read into an existing record overwrites
   * it, and allocates a new record only for null.
   */
  public static OrderDataPlantContainerPlantInfosPlantInfo JiBX_binding_newinstance_1_0(OrderDataPlantContainerPlantInfosPlantInfo plantInfo, UnmarshallingContext ctx)
    throws JiBXException
  {
    if (plantInfo == null) {
      plantInfo = new OrderDataPlantContainerPlantInfosPlantInfo();
    }
    return plantInfo;
  }
  
  /**
   * Overwrites both fields on every read, so a value set before the call does not survive if its
   * attribute is absent.
   */
  public static OrderDataPlantContainerPlantInfosPlantInfo JiBX_binding_unmarshalAttr_1_0(OrderDataPlantContainerPlantInfosPlantInfo plantInfo, UnmarshallingContext ctx)
    throws JiBXException
  {
    ctx.pushTrackedObject(plantInfo);
    // The default argument is null, so a missing plantInfoName gives null, while an empty one
    // gives the empty string.
    plantInfo.plantInfoName = ctx.attributeText(null, "plantInfoName", null);
    
    plantInfo.plantInfoValue = ctx.attributeText(null, "plantInfoValue", null);
    
    ctx.popObject();
    return plantInfo;
  }
  
  public void unmarshal(IUnmarshallingContext ctx)
    throws JiBXException
  {
    ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainerPlantInfosPlantInfo").unmarshal(this, ctx);
  }
  
  public String JiBX_getName()
  {
    return "com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainerPlantInfosPlantInfo";
  }
  /** Name of the bound class, required by IUnmarshallable. */
  public String JiBX_className() { return "com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainerPlantInfosPlantInfo"; }
  
  public static void JiBX_binding_marshalAttr_1_0(OrderDataPlantContainerPlantInfosPlantInfo plantInfo, MarshallingContext ctx)
    throws JiBXException
  {
    // The object stays on the context stack until popObject runs; each null field is omitted, so a
    // record with both fields null produces an element without attributes.
    ctx.pushObject(plantInfo);
    String plantInfoName = plantInfo.plantInfoName;
    if (plantInfoName != null) {
      ctx = ctx.attribute(0, "plantInfoName", plantInfoName);
    }
    String plantInfoValue = plantInfo.plantInfoValue;
    if (plantInfoValue != null) {
      ctx.attribute(0, "plantInfoValue", plantInfoValue);
    }
    ctx.popObject();
  }
  
  public void marshal(IMarshallingContext ctx)
    throws JiBXException
  {
    // Looks up the marshaller registered for this class name and lets it write this record.
    ctx.getMarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainerPlantInfosPlantInfo").marshal(this, ctx);
  }
  
  /**
   * Identifies the binding factory class through which the runtime resolves this class's binding.
   */
  public static final String JiBX_bindingList = "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
}
