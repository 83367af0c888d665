package com.torvatec.kis.util.xml.fa.orderdata.jibx;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/** JibX-Data-Binding-class for element orderData assemblyPartNo */
public class OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo implements IUnmarshallable, IMarshallable
{
  /*~ members ~*/
  protected String assemblyPartName;
  protected String assemblyPartNumber;
  protected String spareAssemblyPartNumber;
  /**
   * The primitive boolean defaults to false, which also serves as the value for a missing
   * attribute.
   */
  protected boolean programmingRequired;
  public static final String JiBX_bindingList =
    "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
  
  /*~ methods ~*/
  /**
   * Access method for the assemblyPartName property.
   *
   * @return   the current value of the assemblyPartName property
   */
  public String getAssemblyPartName() {
    return assemblyPartName;
  }
  
  
  
  /**
   * Set method for the assemblyPartName property.
   *
   * @param assemblyPartName   the new value for the assemblyPartName property
   */
  public void setAssemblyPartName(final String assemblyPartName) {
    this.assemblyPartName = assemblyPartName;
  }
  
  
  /**
   * Access method for the assemblyPartNumber property.
   *
   * @return   the current value of the assemblyPartNumber property
   */
  public String getAssemblyPartNumber() {
    return assemblyPartNumber;
  }
  
  
  
  /**
   * Set method for the assemblyPartNumber property.
   *
   * @param assemblyPartNumber   the new value for the assemblyPartNumber property
   */
  public void setAssemblyPartNumber(final String assemblyPartNumber) {
    this.assemblyPartNumber = assemblyPartNumber;
  }
  
  
  /**
   * Access method for the spareAssemblyPartNumber property.
   *
   * @return   the current value of the spareAssemblyPartNumber property
   */
  public String getSpareAssemblyPartNumber() {
    return spareAssemblyPartNumber;
  }
  
  
  
  /**
   * Set method for the spareAssemblyPartNumber property.
   *
   * @param spareAssemblyPartNumber   the new value for the spareAssemblyPartNumber property
   */
  public void setSpareAssemblyPartNumber(final String spareAssemblyPartNumber) {
    this.spareAssemblyPartNumber = spareAssemblyPartNumber;
  }
  
  
  /**
   * Access method for the programmingRequired property.
   *
   * @return   the current value of the programmingRequired property
   */
  public boolean getProgrammingRequired() {
    return programmingRequired;
  }
  
  
  
  /**
   * Set method for the programmingRequired property.
   *
   * @param programmingRequired   the new value for the programmingRequired property
   */
  public void setProgrammingRequired(final boolean programmingRequired) {
    this.programmingRequired = programmingRequired;
  }
  
  
  /**
   * Factory method for instances of this class. Creates a new instance if no
   * preliminary instance is supplied.
   *
   * @param obj preliminary instance
   * @param ctx unmarshalling context
   * @throws JiBXException on error
   * @return constructed object
   */
  public static OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo JiBX_binding_newinstance_1_0(OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo obj, UnmarshallingContext ctx) throws JiBXException {
    
    // A supplied instance is reused; a new one is created only for null.
    if (obj == null) obj = new OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo();
    return obj;
    
  }
  
  /**
   * Attribute unmarshalling.
   *
   * @param obj instance
   * @param ctx unmarshalling context
   * @throws JiBXException on error
   * @return constructed object
   */
  public static OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo JiBX_binding_unmarshalAttr_1_0(OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo obj, UnmarshallingContext ctx) throws JiBXException {
    
    // Pushes the object before the attribute reads and pops it after, keeping the context's object
    // stack balanced.
    ctx.pushTrackedObject(obj);
    
    // Each text attribute becomes null when absent, so none of these three is required.
    obj.assemblyPartName = ctx.attributeText(null, "assemblyPartName", null);
    obj.assemblyPartNumber = ctx.attributeText(null, "assemblyPartNumber", null);
    obj.spareAssemblyPartNumber = ctx.attributeText(null, "spareAssemblyPartNumber", null);
    // A missing programmingRequired attribute reads as false; text that is not a valid boolean
    // fails the parse.
    obj.programmingRequired = ctx.attributeBoolean(null, "programmingRequired", false);
    ctx.popObject();
    return obj;
    
  }
  
  /**
   * Parse method for instances of this class.
   *
   * @param ctx input unmarshalling context
   * @throws JiBXException on error
   */
  public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
    // The lookup string must match the class name the binding registers.
    ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo")
      .unmarshal(this, ctx);
  }
  
  /**
   * Get factory type name.
   *
   * @return type name
   */
  public String JiBX_getName() {
    // Must equal the name used in the marshaller and unmarshaller lookups of this class.
    return "com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo";
  }
  /** Name of the bound class, required by IUnmarshallable. */
  public String JiBX_className() { return "com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo"; }
  
  /**
   * Attribute marshalling.
   *
   * @param obj instance
   * @param ctx marshalling context
   * @throws JiBXException on error
   */
  public static void JiBX_binding_marshalAttr_1_0(OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo obj, MarshallingContext ctx) throws JiBXException {
    
    int nsIndex = 0;
    
    ctx.pushObject(obj);
    // Null text fields are omitted, so they read back as null.
    if (obj.assemblyPartName != null)
      ctx.attribute(nsIndex, "assemblyPartName", obj.assemblyPartName);
    if (obj.assemblyPartNumber != null)
      ctx.attribute(nsIndex, "assemblyPartNumber", obj.assemblyPartNumber);
    if (obj.spareAssemblyPartNumber != null)
      ctx.attribute(nsIndex, "spareAssemblyPartNumber", obj.spareAssemblyPartNumber);
    // Only true is written; false is left out and reads back as false through the default, so the
    // value survives a round trip either way.
    if (obj.programmingRequired)
      ctx.attribute(nsIndex, "programmingRequired", Utility.serializeBoolean(obj.programmingRequired));
    ctx.popObject();
    
  }
  
  /**
   * Marshal method for instances of this class.
   *
   * @param ctx output marshalling context
   * @throws JiBXException on error
   */
  public void marshal(IMarshallingContext ctx) throws JiBXException {
    ctx.getMarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo")
      .marshal(this, ctx);
  }
  
}
