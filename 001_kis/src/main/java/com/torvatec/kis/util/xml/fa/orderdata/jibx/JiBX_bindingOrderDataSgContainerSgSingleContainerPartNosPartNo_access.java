/*
 * Reads and writes an attribute-only partNo element with no namespace for
 * OrderDataSgContainerSgSingleContainerPartNosPartNo, with the attribute values handled by that
 * class's static binding methods. Unmarshal fills a new or supplied instance from the start tag's
 * attributes and then consumes the end tag, reading no content. Marshal writes the attributes and
 * ends with an empty-element close, inside a paired namespace push and pop.
 */
package com.torvatec.kis.util.xml.fa.orderdata.jibx;

public class JiBX_bindingOrderDataSgContainerSgSingleContainerPartNosPartNo_access implements org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {


    public final boolean isExtension(String uri) {
        return uri.equals("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerPartNosPartNo");
    }


    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Lets a caller test for a partNo start tag in no namespace before unmarshalling.
        return ctx.isAt(null, "partNo");
    }


    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ctx)
        throws org.jibx.runtime.JiBXException {
        if (obj == null) {
            // A new instance is made only when obj is null.
            obj = OrderDataSgContainerSgSingleContainerPartNosPartNo.JiBX_binding_newinstance_1_0(null, (org.jibx.runtime.impl.UnmarshallingContext)ctx);
        }
        OrderDataSgContainerSgSingleContainerPartNosPartNo instance = (OrderDataSgContainerSgSingleContainerPartNosPartNo)obj;
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parseToStartTag(null, "partNo");
        // Reads the attributes before parsePastStartTag moves the parser past the start tag that
        // holds them.
        instance = OrderDataSgContainerSgSingleContainerPartNosPartNo.JiBX_binding_unmarshalAttr_1_0(instance, (org.jibx.runtime.impl.UnmarshallingContext)ctx);
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parsePastStartTag(null, "partNo");
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "partNo");
        return instance;
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
        OrderDataSgContainerSgSingleContainerPartNosPartNo instance = (OrderDataSgContainerSgSingleContainerPartNosPartNo)obj;
        org.jibx.runtime.impl.MarshallingContext mctx = (org.jibx.runtime.impl.MarshallingContext)ctx;
        mctx.startTagAttributes(0, "partNo");
        OrderDataSgContainerSgSingleContainerPartNosPartNo.JiBX_binding_marshalAttr_1_0(instance, mctx);
        // Closes as an empty element because this element has attributes only.
        mctx.closeStartEmpty();
        ctx.popNamespaces();
    }
}
