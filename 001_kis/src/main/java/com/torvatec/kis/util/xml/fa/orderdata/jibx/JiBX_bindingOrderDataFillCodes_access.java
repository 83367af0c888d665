/*
 * Reads and writes an attribute-only fillCodes element with no namespace for OrderDataFillCodes,
 * leaving the attribute values to that class's static binding methods. On input, the attributes
 * come from the start tag and the end tag is consumed straight after. On output, the attributes
 * are written and the element is closed as empty.
 */
package com.torvatec.kis.util.xml.fa.orderdata.jibx;

public class JiBX_bindingOrderDataFillCodes_access implements org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {


    public final boolean isExtension(String uri) {
        return uri.equals("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataFillCodes");
    }


    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        return ctx.isAt(null, "fillCodes");
    }


    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ctx)
        throws org.jibx.runtime.JiBXException {
        // Without a target object, the static factory makes a new one; otherwise the given object
        // is filled.
        if (obj == null) {
            obj = OrderDataFillCodes.JiBX_binding_newinstance_1_0(null, (org.jibx.runtime.impl.UnmarshallingContext)ctx);
        }
        OrderDataFillCodes instance = (OrderDataFillCodes)obj;
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parseToStartTag(null, "fillCodes");
        // The order matters: attributes belong to the start tag, so they are read before the
        // parser steps past it.
        instance = OrderDataFillCodes.JiBX_binding_unmarshalAttr_1_0(instance, (org.jibx.runtime.impl.UnmarshallingContext)ctx);
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parsePastStartTag(null, "fillCodes");
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "fillCodes");
        return instance;
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
        OrderDataFillCodes instance = (OrderDataFillCodes)obj;
        org.jibx.runtime.impl.MarshallingContext mctx = (org.jibx.runtime.impl.MarshallingContext)ctx;
        mctx.startTagAttributes(0, "fillCodes");
        OrderDataFillCodes.JiBX_binding_marshalAttr_1_0(instance, mctx);
        // Writes the element as self-closing, since there is no content to follow the attributes.
        mctx.closeStartEmpty();
        ctx.popNamespaces();
    }
}
