/*
 * Maps one sgSingleContainer element to and from an OrderDataSgContainerSgSingleContainer through
 * the JiBX runtime. Field work goes to the bound class's static methods: attributes are handled
 * while the start tag is current, the body after it, and the end tag last. marshal writes in the
 * same sequence inside a pushNamespaces and popNamespaces pair that must stay balanced.
 */
package com.torvatec.kis.util.xml.fa.orderdata.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingOrderDataSgContainerSgSingleContainer_access implements IUnmarshaller,IMarshaller {


  /**
   * Constructor.
   */

  public JiBX_bindingOrderDataSgContainerSgSingleContainer_access(){}


  /* (non-Javadoc)
   * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
   */

  public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
    // Tests the current start tag against sgSingleContainer in no namespace without advancing the
    // parser.
    return ctx.isAt(null, "sgSingleContainer");
  }


  /* (non-Javadoc)
   * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object, org.jibx.runtime.IUnmarshallingContext)
   */

  public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
    UnmarshallingContext ctx = (UnmarshallingContext)ictx;
    OrderDataSgContainerSgSingleContainer inst = (OrderDataSgContainerSgSingleContainer)obj;
    if (inst == null) {
      inst = OrderDataSgContainerSgSingleContainer.JiBX_binding_newinstance_1_0(inst, ctx);
    }
    ;
    // Moves to the sgSingleContainer start tag. The attribute read on the next line depends on
    // that tag being current.
    ctx.parseToStartTag(null, "sgSingleContainer");
    inst = OrderDataSgContainerSgSingleContainer.JiBX_binding_unmarshalAttr_1_0(inst, ctx);
    ctx.parsePastStartTag(null, "sgSingleContainer");
    // The body is handled entirely by the bound class's content method. This method only requires
    // the end tag to follow it.
    inst = OrderDataSgContainerSgSingleContainer.JiBX_binding_unmarshal_1_0(inst, ctx);
    ctx.parsePastCurrentEndTag(null, "sgSingleContainer");
    return inst;
  }


  /* (non-Javadoc)
   * @see org.jibx.runtime.IMarshaller#marshal(java.lang.Object, org.jibx.runtime.IMarshallingContext)
   */

  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
    ictx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
    MarshallingContext ctx = (MarshallingContext)ictx;
    OrderDataSgContainerSgSingleContainer inst = (OrderDataSgContainerSgSingleContainer)obj;
    ctx.startTagAttributes(0, "sgSingleContainer");
    OrderDataSgContainerSgSingleContainer.JiBX_binding_marshalAttr_1_0(inst, ctx);
    // Ends the start tag with content to follow. All attributes must be written before this call
    // and the body after it.
    ctx.closeStartContent();
    OrderDataSgContainerSgSingleContainer.JiBX_binding_marshal_1_0(inst, ctx);
    ctx.endTag(0, "sgSingleContainer");
    ictx.popNamespaces();
  }


  /* (non-Javadoc)
   * @see org.jibx.runtime.IUnmarshaller#isExtension(java.lang.String)
   */

  public final boolean isExtension(String type) {
    return !type.equals("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainer") ? false : true;
  }
}
