/*
 * Maps one softwareVersion element to and from an
 * OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion through the JiBX runtime.
 * This class handles only the tag framing, while the bound class's static methods read and write
 * the fields. Both directions follow one order: the start tag, then the attributes through the
 * bound class's attribute method, then the body through its content method, then the end tag.
 * marshal wraps its work in pushNamespaces and popNamespaces, so those two calls must stay paired.
 */
package com.torvatec.kis.util.xml.fa.orderdata.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingOrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion_access implements IUnmarshaller,IMarshaller {


  /**
   * Constructor.
   */

  public JiBX_bindingOrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion_access(){}


  /* (non-Javadoc)
   * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
   */

  public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
    // True only when the parser's current start tag is softwareVersion in no namespace. Nothing is
    // consumed, so a caller can test for an optional element before reading it.
    return ctx.isAt(null, "softwareVersion");
  }


  /* (non-Javadoc)
   * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object, org.jibx.runtime.IUnmarshallingContext)
   */

  public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
    UnmarshallingContext ctx = (UnmarshallingContext)ictx;
    OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion inst = (OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion)obj;
    // A caller may pass an object to fill, and only null makes a new one. This is how the bound
    // class's own unmarshal(this, ctx) updates itself in place.
    if (inst == null) {
      inst = OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion.JiBX_binding_newinstance_1_0(inst, ctx);
    }
    ;
    ctx.parseToStartTag(null, "softwareVersion");
    // Attributes are read before parsePastStartTag, while the start tag is still the parser's
    // current event.
    inst = OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion.JiBX_binding_unmarshalAttr_1_0(inst, ctx);
    ctx.parsePastStartTag(null, "softwareVersion");
    inst = OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion.JiBX_binding_unmarshal_1_0(inst, ctx);
    // Consumes the closing softwareVersion tag, which leaves the caller's parser at whatever
    // follows the element.
    ctx.parsePastCurrentEndTag(null, "softwareVersion");
    return inst;
  }


  /* (non-Javadoc)
   * @see org.jibx.runtime.IMarshaller#marshal(java.lang.Object, org.jibx.runtime.IMarshallingContext)
   */

  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
    ictx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
    MarshallingContext ctx = (MarshallingContext)ictx;
    OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion inst = (OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion)obj;
    // Namespace index 0 writes the tag with no prefix. The start tag stays open for attributes
    // until closeStartContent.
    ctx.startTagAttributes(0, "softwareVersion");
    OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion.JiBX_binding_marshalAttr_1_0(inst, ctx);
    ctx.closeStartContent();
    OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion.JiBX_binding_marshal_1_0(inst, ctx);
    ctx.endTag(0, "softwareVersion");
    ictx.popNamespaces();
  }


  /* (non-Javadoc)
   * @see org.jibx.runtime.IUnmarshaller#isExtension(java.lang.String)
   */

  public final boolean isExtension(String type) {
    // Returns true only for the exact bound class name, and any other string gives false. A null
    // type throws NullPointerException from equals.
    return !type.equals("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion") ? false : true;
  }
}
