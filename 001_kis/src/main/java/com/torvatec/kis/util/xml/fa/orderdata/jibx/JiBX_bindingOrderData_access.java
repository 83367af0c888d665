/*
 * Maps an orderData element to and from an OrderData object through the JiBX runtime. Both
 * directions follow the same order: start tag, attributes, body, end tag. OrderData's static
 * methods do the field work, while this class frames the element and scopes the binding factory's
 * namespaces around marshalling.
 */
package com.torvatec.kis.util.xml.fa.orderdata.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingOrderData_access implements IUnmarshaller,IMarshaller {


  /**
   * Constructor.
   */

  public JiBX_bindingOrderData_access(){}


  /* (non-Javadoc)
   * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
   */

  public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
    // True only when the current start tag is orderData in no namespace. Input is not consumed.
    return ctx.isAt(null, "orderData");
  }


  /* (non-Javadoc)
   * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object, org.jibx.runtime.IUnmarshallingContext)
   */

  public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
    UnmarshallingContext ctx = (UnmarshallingContext)ictx;
    OrderData inst = (OrderData)obj;
    // When a target object is supplied, it is filled rather than replaced, so the caller gets back
    // the same OrderData it passed in.
    if (inst == null) {
      inst = OrderData.JiBX_binding_newinstance_1_0(inst, ctx);
    }
    ;
    ctx.parseToStartTag(null, "orderData");
    inst = OrderData.JiBX_binding_unmarshalAttr_1_0(inst, ctx);
    ctx.parsePastStartTag(null, "orderData");
    inst = OrderData.JiBX_binding_unmarshal_1_0(inst, ctx);
    ctx.parsePastCurrentEndTag(null, "orderData");
    return inst;
  }


  /* (non-Javadoc)
   * @see org.jibx.runtime.IMarshaller#marshal(java.lang.Object, org.jibx.runtime.IMarshallingContext)
   */

  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
    ictx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
    MarshallingContext ctx = (MarshallingContext)ictx;
    OrderData inst = (OrderData)obj;
    ctx.startTagAttributes(0, "orderData");
    OrderData.JiBX_binding_marshalAttr_1_0(inst, ctx);
    ctx.closeStartContent();
    OrderData.JiBX_binding_marshal_1_0(inst, ctx);
    ctx.endTag(0, "orderData");
    // Popped after the end tag, so the namespaces pushed at the start cover the whole element,
    // body included.
    ictx.popNamespaces();
  }


  /* (non-Javadoc)
   * @see org.jibx.runtime.IUnmarshaller#isExtension(java.lang.String)
   */

  public final boolean isExtension(String type) {
    return !type.equals("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderData") ? false : true;
  }
}
