/*
 * Reads and writes one euNo element with no namespace for OrderDataEuNosEuNo objects, passing its
 * attributes and child content to that class's static binding methods. Reading positions on the
 * start tag, reads attributes, steps inside, reads content and consumes the end tag. Writing
 * follows the same order.
 */
package com.torvatec.kis.util.xml.fa.orderdata.jibx;

public class JiBX_bindingOrderDataEuNosEuNo_access implements org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {


    /**
     * True only when uri is exactly this class-name string; a null uri throws
     * NullPointerException.
     */
    public final boolean isExtension(String uri) {
        return uri.equals("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataEuNosEuNo");
    }


    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        return ctx.isAt(null, "euNo");
    }


    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ctx)
        throws org.jibx.runtime.JiBXException {
        // A null obj gets a fresh instance; otherwise the passed object is filled. Each helper's
        // return value replaces instance, so callers should use the returned object.
        if (obj == null) {
            obj = OrderDataEuNosEuNo.JiBX_binding_newinstance_1_0(null, (org.jibx.runtime.impl.UnmarshallingContext)ctx);
        }
        OrderDataEuNosEuNo instance = (OrderDataEuNosEuNo)obj;
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parseToStartTag(null, "euNo");
        // Attributes are read here, while the parser still sits on the start tag and before
        // parsePastStartTag moves inside the element.
        instance = OrderDataEuNosEuNo.JiBX_binding_unmarshalAttr_1_0(instance, (org.jibx.runtime.impl.UnmarshallingContext)ctx);
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parsePastStartTag(null, "euNo");
        instance = OrderDataEuNosEuNo.JiBX_binding_unmarshal_1_0(instance, (org.jibx.runtime.impl.UnmarshallingContext)ctx);
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "euNo");
        return instance;
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
        OrderDataEuNosEuNo instance = (OrderDataEuNosEuNo)obj;
        org.jibx.runtime.impl.MarshallingContext mctx = (org.jibx.runtime.impl.MarshallingContext)ctx;
        mctx.startTagAttributes(0, "euNo");
        OrderDataEuNosEuNo.JiBX_binding_marshalAttr_1_0(instance, mctx);
        // Closes the start tag so child content can follow; any attribute must already be written
        // by this point.
        mctx.closeStartContent();
        OrderDataEuNosEuNo.JiBX_binding_marshal_1_0(instance, mctx);
        mctx.endTag(0, "euNo");
        ctx.popNamespaces();
    }
}
