/*
 * Maps one wheelTransponder element, which carries attributes only, to and from an
 * OrderDataSgContainerSgSingleContainerWheelTranspondersWheelTransponder via the JiBX runtime. The
 * bound class's static attribute methods move the field values, and this class only frames the
 * tag. Neither direction calls a content method: reading goes from the start tag straight to the
 * end tag, and writing emits a single empty tag.
 */
package com.torvatec.kis.util.xml.fa.orderdata.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingOrderDataSgContainerSgSingleContainerWheelTranspondersWheelTransponder_access implements IUnmarshaller,IMarshaller {


  /**
   * Constructor.
   */

  public JiBX_bindingOrderDataSgContainerSgSingleContainerWheelTranspondersWheelTransponder_access(){}


  /* (non-Javadoc)
   * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
   */

  public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
    // Checks, without consuming input, whether the current start tag is wheelTransponder in no
    // namespace.
    return ctx.isAt(null, "wheelTransponder");
  }


  /* (non-Javadoc)
   * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object, org.jibx.runtime.IUnmarshallingContext)
   */

  public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
    UnmarshallingContext ctx = (UnmarshallingContext)ictx;
    OrderDataSgContainerSgSingleContainerWheelTranspondersWheelTransponder inst = (OrderDataSgContainerSgSingleContainerWheelTranspondersWheelTransponder)obj;
    // Only a null argument creates a new object. A passed-in object is filled in place.
    if (inst == null) {
      inst = OrderDataSgContainerSgSingleContainerWheelTranspondersWheelTransponder.JiBX_binding_newinstance_1_0(inst, ctx);
    }
    ;
    ctx.parseToStartTag(null, "wheelTransponder");
    inst = OrderDataSgContainerSgSingleContainerWheelTranspondersWheelTransponder.JiBX_binding_unmarshalAttr_1_0(inst, ctx);
    ctx.parsePastStartTag(null, "wheelTransponder");
    // No content step sits between the start and end tag, so anything the element holds besides
    // attributes is not read into the object.
    ctx.parsePastCurrentEndTag(null, "wheelTransponder");
    return inst;
  }


  /* (non-Javadoc)
   * @see org.jibx.runtime.IMarshaller#marshal(java.lang.Object, org.jibx.runtime.IMarshallingContext)
   */

  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
    ictx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
    MarshallingContext ctx = (MarshallingContext)ictx;
    OrderDataSgContainerSgSingleContainerWheelTranspondersWheelTransponder inst = (OrderDataSgContainerSgSingleContainerWheelTranspondersWheelTransponder)obj;
    ctx.startTagAttributes(0, "wheelTransponder");
    OrderDataSgContainerSgSingleContainerWheelTranspondersWheelTransponder.JiBX_binding_marshalAttr_1_0(inst, ctx);
    // closeStartEmpty finishes the tag as an empty element, so no endTag call follows. The output
    // is one self-closing wheelTransponder tag holding only the non-null attributes.
    ctx.closeStartEmpty();
    ictx.popNamespaces();
  }


  /* (non-Javadoc)
   * @see org.jibx.runtime.IUnmarshaller#isExtension(java.lang.String)
   */

  public final boolean isExtension(String type) {
    // True only for this exact class name.
    return !type.equals("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerWheelTranspondersWheelTransponder") ? false : true;
  }
}
