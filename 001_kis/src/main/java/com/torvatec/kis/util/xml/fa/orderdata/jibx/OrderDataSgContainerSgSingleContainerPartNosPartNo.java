package com.torvatec.kis.util.xml.fa.orderdata.jibx;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/** JibX-Data-Binding-class for element orderData partNo */
public class OrderDataSgContainerSgSingleContainerPartNosPartNo implements IUnmarshallable, IMarshallable
{
  /*~ members ~*/
  protected String partName;
  protected String partNumber;
  protected String sparePartNumber;
  public static final String JiBX_bindingList =
    "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
  
  /*~ methods ~*/
  /**
   * Access method for the partName property.
   *
   * @return   the current value of the partName property
   */
  public String getPartName() {
    return partName;
  }
  
  
  
  /**
   * Set method for the partName property.
   *
   * @param partName   the new value for the partName property
   */
  public void setPartName(final String partName) {
    this.partName = partName;
  }
  
  
  /**
   * Access method for the partNumber property.
   *
   * @return   the current value of the partNumber property
   */
  public String getPartNumber() {
    return partNumber;
  }
  
  
  
  /**
   * Set method for the partNumber property.
   *
   * @param partNumber   the new value for the partNumber property
   */
  public void setPartNumber(final String partNumber) {
    this.partNumber = partNumber;
  }
  
  
  /**
   * Access method for the sparePartNumber property.
   *
   * @return   the current value of the sparePartNumber property
   */
  public String getSparePartNumber() {
    return sparePartNumber;
  }
  
  
  
  /**
   * Set method for the sparePartNumber property.
   *
   * @param sparePartNumber   the new value for the sparePartNumber property
   */
  public void setSparePartNumber(final String sparePartNumber) {
    this.sparePartNumber = sparePartNumber;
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
  public static OrderDataSgContainerSgSingleContainerPartNosPartNo JiBX_binding_newinstance_1_0(OrderDataSgContainerSgSingleContainerPartNosPartNo obj, UnmarshallingContext ctx) throws JiBXException {
    
    // A supplied instance is kept; only null creates a new object.
    if (obj == null) obj = new OrderDataSgContainerSgSingleContainerPartNosPartNo();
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
  public static OrderDataSgContainerSgSingleContainerPartNosPartNo JiBX_binding_unmarshalAttr_1_0(OrderDataSgContainerSgSingleContainerPartNosPartNo obj, UnmarshallingContext ctx) throws JiBXException {
    
    // Pushes the object for the reads that follow and pops it once all three attributes are read.
    ctx.pushTrackedObject(obj);
    
    // All three attributes are optional; an absent one becomes null.
    obj.partName = ctx.attributeText(null, "partName", null);
    obj.partNumber = ctx.attributeText(null, "partNumber", null);
    obj.sparePartNumber = ctx.attributeText(null, "sparePartNumber", null);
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
    // The lookup name must match the class name registered in the binding.
    ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerPartNosPartNo")
      .unmarshal(this, ctx);
  }
  
  /**
   * Get factory type name.
   *
   * @return type name
   */
  public String JiBX_getName() {
    // Must equal the name used for the marshaller and unmarshaller lookups.
    return "com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerPartNosPartNo";
  }
  /** Name of the bound class, required by IUnmarshallable. */
  public String JiBX_className() { return "com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerPartNosPartNo"; }
  
  /**
   * Attribute marshalling.
   *
   * @param obj instance
   * @param ctx marshalling context
   * @throws JiBXException on error
   */
  public static void JiBX_binding_marshalAttr_1_0(OrderDataSgContainerSgSingleContainerPartNosPartNo obj, MarshallingContext ctx) throws JiBXException {
    
    int nsIndex = 0;
    
    ctx.pushObject(obj);
    // Null fields are left out, so parsing the output yields null again.
    if (obj.partName != null)
      ctx.attribute(nsIndex, "partName", obj.partName);
    if (obj.partNumber != null)
      ctx.attribute(nsIndex, "partNumber", obj.partNumber);
    if (obj.sparePartNumber != null)
      ctx.attribute(nsIndex, "sparePartNumber", obj.sparePartNumber);
    ctx.popObject();
    
  }
  
  /**
   * Marshal method for instances of this class.
   *
   * @param ctx output marshalling context
   * @throws JiBXException on error
   */
  public void marshal(IMarshallingContext ctx) throws JiBXException {
    ctx.getMarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerPartNosPartNo")
      .marshal(this, ctx);
  }
  
}
