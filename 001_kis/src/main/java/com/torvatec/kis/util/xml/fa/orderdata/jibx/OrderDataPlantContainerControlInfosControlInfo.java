/*
 * Holds one name/value pair read from and written to the two attributes of a control info element,
 * which the plant container keeps in its controlInfos list. Reading assigns both fields, using
 * null when an attribute is missing. Writing emits only the non-null fields, name before value.
 * The getters and setters expose the same fields that the binding hooks read and write.
 */
package com.torvatec.kis.util.xml.fa.orderdata.jibx;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class OrderDataPlantContainerControlInfosControlInfo implements IUnmarshallable, IMarshallable
{
  protected String controlInfoName;
  protected String controlInfoValue;
  
  public String getControlInfoName()
  {
    return this.controlInfoName;
  }
  
  public void setControlInfoName(String controlInfoName)
  {
    this.controlInfoName = controlInfoName;
  }
  
  public String getControlInfoValue()
  {
    return this.controlInfoValue;
  }
  
  public void setControlInfoValue(String controlInfoValue)
  {
    this.controlInfoValue = controlInfoValue;
  }
  
  /**
   * Creates a record only when the runtime passes null; otherwise the given record is reused and
   * its fields are replaced by the read.
   */
  public static OrderDataPlantContainerControlInfosControlInfo JiBX_binding_newinstance_1_0(OrderDataPlantContainerControlInfosControlInfo controlInfo, UnmarshallingContext ctx)
    throws JiBXException
  {
    if (controlInfo == null) {
      controlInfo = new OrderDataPlantContainerControlInfosControlInfo();
    }
    return controlInfo;
  }
  
  /**
   * Both fields are always assigned, so an attribute that is missing from the element clears a
   * value set earlier.
   */
  public static OrderDataPlantContainerControlInfosControlInfo JiBX_binding_unmarshalAttr_1_0(OrderDataPlantContainerControlInfosControlInfo controlInfo, UnmarshallingContext ctx)
    throws JiBXException
  {
    ctx.pushTrackedObject(controlInfo);
    // A null default means a missing attribute yields null, while an empty attribute yields the
    // empty string.
    controlInfo.controlInfoName = ctx.attributeText(null, "controlInfoName", null);
    
    controlInfo.controlInfoValue = ctx.attributeText(null, "controlInfoValue", null);
    
    ctx.popObject();
    return controlInfo;
  }
  
  public void unmarshal(IUnmarshallingContext ctx)
    throws JiBXException
  {
    ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainerControlInfosControlInfo").unmarshal(this, ctx);
  }
  
  public String JiBX_getName()
  {
    return "com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainerControlInfosControlInfo";
  }
  /** Name of the bound class, required by IUnmarshallable. */
  public String JiBX_className() { return "com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainerControlInfosControlInfo"; }
  
  /**
   * Pushes the record for the duration of the write and pops it afterwards; a null field is
   * skipped, so a record with both fields null writes no attributes.
   */
  public static void JiBX_binding_marshalAttr_1_0(OrderDataPlantContainerControlInfosControlInfo controlInfo, MarshallingContext ctx)
    throws JiBXException
  {
    ctx.pushObject(controlInfo);
    
    String controlInfoName = controlInfo.controlInfoName;
    if (controlInfoName != null) {
      ctx = ctx.attribute(0, "controlInfoName", controlInfoName);
    }
    String controlInfoValue = controlInfo.controlInfoValue;
    if (controlInfoValue != null) {
      ctx.attribute(0, "controlInfoValue", controlInfoValue);
    }
    ctx.popObject();
  }
  
  public void marshal(IMarshallingContext ctx)
    throws JiBXException
  {
    // Passes this record to the marshaller registered under its class name, which calls the static
    // write hook above.
    ctx.getMarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainerControlInfosControlInfo").marshal(this, ctx);
  }
  
  /**
   * Lists the binding factory class that provides this class's marshaller and unmarshaller.
   */
  public static final String JiBX_bindingList = "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
}
