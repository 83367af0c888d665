/*
 * Holds an element's three optional string attributes and its text content, and supplies the
 * static hooks the JiBX runtime calls to fill and write them. Reading runs
 * JiBX_binding_newinstance_1_0, then JiBX_binding_unmarshalAttr_1_0 while the start tag is
 * current, then JiBX_binding_unmarshal_1_0 for the text. Writing runs the marshalAttr method, then
 * the marshal method for the text. The surrounding tags come from the marshaller or unmarshaller
 * looked up by class name. An absent attribute reads as null, and a null field writes no
 * attribute.
 */
package com.torvatec.kis.util.xml.fa.orderdata.jibx;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class OrderDataEuNosEuNo implements IUnmarshallable,IMarshallable {


  /** Binding hierarchy list. */
  public static final String JiBX_bindingList = "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";


  /** Element text content. */
  private String base;


/**
 * Returns the element's text content rather than an attribute. It is set from parseContentText
 * when reading.
 */
public String getBase() {
	return base;
}


public void setBase(String base) {
	this.base = base;
}


/** EuValue property. */
  protected String euValue;

public String getEuValue() {
	return euValue;
}


public void setEuValue(String euValue) {
	this.euValue = euValue;
}


/** EuOldNewMark property. */
  protected String euOldNewMark;

public String getEuOldNewMark() {
	return euOldNewMark;
}


public void setEuOldNewMark(String euOldNewMark) {
	this.euOldNewMark = euOldNewMark;
}


/** EuPlantId property. */
  protected String euPlantId;



public String getEuPlantId() {
	return euPlantId;
}


public void setEuPlantId(String euPlantId) {
	this.euPlantId = euPlantId;
}


/**
   * Constructor.
   */

  public OrderDataEuNosEuNo(){}


  /**
   * Returns inst untouched when one is supplied. Only null yields a new object.
   */
  public static OrderDataEuNosEuNo JiBX_binding_newinstance_1_0(OrderDataEuNosEuNo inst, UnmarshallingContext ctx) throws JiBXException {
    if (inst == null) {
      inst = new OrderDataEuNosEuNo();
    }
    return inst;
  }


  public static OrderDataEuNosEuNo JiBX_binding_unmarshalAttr_1_0(OrderDataEuNosEuNo inst, UnmarshallingContext ctx) throws JiBXException {
    // Makes inst the current object for the attribute reads. The popObject below must balance it.
    ctx.pushTrackedObject(inst);
    // With a null default, a missing attribute yields null, so reading into a reused object clears
    // any earlier value. For example, euValue="7" gives "7", and no euValue attribute gives null.
    inst.euValue = ctx.attributeText(null, "euValue", null);
    inst.euOldNewMark = ctx.attributeText(null, "euOldNewMark", null);
    inst.euPlantId = ctx.attributeText(null, "euPlantId", null);
    ctx.popObject();
    return inst;
  }


  public static OrderDataEuNosEuNo JiBX_binding_unmarshal_1_0(OrderDataEuNosEuNo inst, UnmarshallingContext ctx) throws JiBXException {
    ctx.pushObject(inst);
    // Reads the character data up to the end tag, leaving the end tag for the caller to consume.
    inst.base = ctx.parseContentText();
    ctx.popObject();
    return inst;
  }


  /* (non-Javadoc)
   * @see org.jibx.runtime.IUnmarshallable#unmarshal(org.jibx.runtime.IUnmarshallingContext)
   */

  public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
    // Passes this to the unmarshaller registered under the class name, so this object's own fields
    // are filled rather than a new object being built.
    ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataEuNosEuNo").unmarshal(this, ctx);
  }


  /* (non-Javadoc)
   * @see org.jibx.runtime.IUnmarshallable#JiBX_getName()
   */

  public String JiBX_getName() {
    // Same string as the lookup key used in unmarshal and marshal.
    return "com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataEuNosEuNo";
  }
  /** Name of the bound class, required by IUnmarshallable. */
  public String JiBX_className() { return "com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataEuNosEuNo"; }


  public static void JiBX_binding_marshalAttr_1_0(OrderDataEuNosEuNo inst, MarshallingContext ctx) throws JiBXException {
    ctx.pushObject(inst);
    // A null field writes no attribute, so an attribute absent on input stays absent on output.
    // The three attributes are always written in this fixed order.
    if (inst.euValue != null) {
      ctx.attribute(0, "euValue", inst.euValue);
    }
    ;
    if (inst.euOldNewMark != null) {
      ctx.attribute(0, "euOldNewMark", inst.euOldNewMark);
    }
    ;
    if (inst.euPlantId != null) {
      ctx.attribute(0, "euPlantId", inst.euPlantId);
    }
    ;
    ctx.popObject();
  }


  public static void JiBX_binding_marshal_1_0(OrderDataEuNosEuNo inst, MarshallingContext ctx) throws JiBXException {
    ctx.pushObject(inst);
    // An IOException from the writer is wrapped, so callers only handle JiBXException.
    try { ctx.writeContent(inst.base); } catch (java.io.IOException e) { throw new JiBXException("Error writing to document", e); }
    ctx.popObject();
  }


  /* (non-Javadoc)
   * @see org.jibx.runtime.IMarshallable#marshal(org.jibx.runtime.IMarshallingContext)
   */

  public void marshal(IMarshallingContext ctx) throws JiBXException {
    // Delegates writing to the marshaller registered under this class's name, passing this object.
    ctx.getMarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataEuNosEuNo").marshal(this, ctx);
  }
}
