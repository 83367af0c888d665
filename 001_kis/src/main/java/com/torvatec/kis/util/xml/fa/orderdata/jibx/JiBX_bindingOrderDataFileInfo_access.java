/*
 * Reads and writes an attribute-only fileInfo element with no namespace for OrderDataFileInfo,
 * passing the attribute values to that class's static binding methods. Unmarshalling reads
 * attributes on the start tag, then consumes the end tag without reading any content in between.
 * Marshalling writes the attributes and closes the tag as an empty element.
 */
package com.torvatec.kis.util.xml.fa.orderdata.jibx;

public class JiBX_bindingOrderDataFileInfo_access implements org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {


    public final boolean isExtension(String uri) {
        return uri.equals("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataFileInfo");
    }


    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Lets a caller check for this element, with a null namespace, before calling unmarshal.
        return ctx.isAt(null, "fileInfo");
    }


    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ctx)
        throws org.jibx.runtime.JiBXException {
        if (obj == null) {
            obj = OrderDataFileInfo.JiBX_binding_newinstance_1_0(null, (org.jibx.runtime.impl.UnmarshallingContext)ctx);
        }
        OrderDataFileInfo instance = (OrderDataFileInfo)obj;
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parseToStartTag(null, "fileInfo");
        // Must run before parsePastStartTag, because attributes are only readable while positioned
        // on the start tag.
        instance = OrderDataFileInfo.JiBX_binding_unmarshalAttr_1_0(instance, (org.jibx.runtime.impl.UnmarshallingContext)ctx);
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parsePastStartTag(null, "fileInfo");
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "fileInfo");
        return instance;
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
        OrderDataFileInfo instance = (OrderDataFileInfo)obj;
        org.jibx.runtime.impl.MarshallingContext mctx = (org.jibx.runtime.impl.MarshallingContext)ctx;
        mctx.startTagAttributes(0, "fileInfo");
        OrderDataFileInfo.JiBX_binding_marshalAttr_1_0(instance, mctx);
        // Emits the element in empty form because no child content is written.
        mctx.closeStartEmpty();
        ctx.popNamespaces();
    }
}
