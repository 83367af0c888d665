package com.torvatec.kis.util.xml.fa.orderdata.jibx;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JibX-Data-Binding-class for element orderData softwareVersion.
 * No KIS code reads this element, so none of its attributes or content is bound to a field.
 */
public class OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion implements IUnmarshallable, IMarshallable
{
  /*~ members ~*/
  public static final String JiBX_bindingList =
    "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
  
  /*~ methods ~*/
  /**
   * Factory method for instances of this class. Creates a new instance if no
   * preliminary instance is supplied.
   *
   * @param obj preliminary instance
   * @param ctx unmarshalling context
   * @throws JiBXException on error
   * @return constructed object
   */
  public static OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion JiBX_binding_newinstance_1_0(OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion obj, UnmarshallingContext ctx) throws JiBXException {
    // A supplied instance is reused as it is. A new one is created only when obj is null.
    if (obj == null) obj = new OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion();
    return obj;
  }
  
  /**
   * Attribute unmarshalling: no attribute is bound.
   *
   * @param obj instance
   * @param ctx unmarshalling context
   * @throws JiBXException on error
   * @return constructed object
   */
  public static OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion JiBX_binding_unmarshalAttr_1_0(OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion obj, UnmarshallingContext ctx) throws JiBXException {
    // The object is pushed and popped straight away so the tracking stack stays balanced, even
    // though no attribute is read. Any attributes on the element are ignored.
    ctx.pushTrackedObject(obj);
    ctx.popObject();
    return obj;
  }
  
  /**
   * Content unmarshalling: child elements are skipped.
   *
   * @param obj instance
   * @param ctx unmarshalling context
   * @throws JiBXException on error
   * @return constructed object
   */
  public static OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion JiBX_binding_unmarshal_1_0(OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion obj, UnmarshallingContext ctx) throws JiBXException {
    // Every child element is skipped while a start tag is current, however deeply nested. This
    // leaves the context at this element's closing tag, so the caller's parse continues from
    // there. The pushObject before the loop and the popObject after it must stay paired.
    ctx.pushObject(obj);
    while (ctx.isStart()) ctx.skipElement();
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
    // The lookup key is the class name. It must stay identical to the strings in JiBX_getName,
    // JiBX_className and marshal.
    ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion")
      .unmarshal(this, ctx);
  }
  
  /**
   * Get factory type name.
   *
   * @return type name
   */
  public String JiBX_getName() {
    return "com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion";
  }
  /** Name of the bound class, required by IUnmarshallable. */
  public String JiBX_className() { return "com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion"; }
  
  /**
   * Attribute marshalling: no attribute is written.
   *
   * @param obj instance
   * @param ctx marshalling context
   * @throws JiBXException on error
   */
  public static void JiBX_binding_marshalAttr_1_0(OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion obj, MarshallingContext ctx) throws JiBXException {
    ctx.pushObject(obj);
    ctx.popObject();
  }
  
  /**
   * Content marshalling: no content is written.
   *
   * @param obj instance
   * @param ctx marshalling context
   * @throws JiBXException on error
   */
  public static void JiBX_binding_marshal_1_0(OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion obj, MarshallingContext ctx) throws JiBXException {
    // No content is written, so a marshalled softwareVersion is always empty. Children read on
    // input are not kept and are lost on a round trip.
    ctx.pushObject(obj);
    ctx.popObject();
  }
  
  /**
   * Marshal method for instances of this class.
   *
   * @param ctx output marshalling context
   * @throws JiBXException on error
   */
  public void marshal(IMarshallingContext ctx) throws JiBXException {
    ctx.getMarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion")
      .marshal(this, ctx);
  }
  
}
