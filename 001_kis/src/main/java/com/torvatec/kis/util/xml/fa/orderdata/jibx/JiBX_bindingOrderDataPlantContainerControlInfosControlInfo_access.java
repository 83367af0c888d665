/*
 * Reads and writes an attribute-only controlInfo element with no namespace for
 * OrderDataPlantContainerControlInfosControlInfo, passing the attribute values to that class's
 * static binding methods. Unmarshal reads the attributes from the start tag and then consumes the
 * end tag with no content read in between. Marshal writes the attributes and ends the tag in empty
 * form, inside a paired pushNamespaces/popNamespaces.
 */
package com.torvatec.kis.util.xml.fa.orderdata.jibx;

public class JiBX_bindingOrderDataPlantContainerControlInfosControlInfo_access implements org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {


    public final boolean isExtension(String uri) {
        return uri.equals("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainerControlInfosControlInfo");
    }


    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // True only at a start tag named controlInfo in no namespace.
        return ctx.isAt(null, "controlInfo");
    }


    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ctx)
        throws org.jibx.runtime.JiBXException {
        if (obj == null) {
            // A null obj is replaced by a fresh instance; the helpers' return values are kept, so
            // use the returned object.
            obj = OrderDataPlantContainerControlInfosControlInfo.JiBX_binding_newinstance_1_0(null, (org.jibx.runtime.impl.UnmarshallingContext)ctx);
        }
        OrderDataPlantContainerControlInfosControlInfo instance = (OrderDataPlantContainerControlInfosControlInfo)obj;
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parseToStartTag(null, "controlInfo");
        // Reads the attributes before parsePastStartTag, while the start tag is still current.
        instance = OrderDataPlantContainerControlInfosControlInfo.JiBX_binding_unmarshalAttr_1_0(instance, (org.jibx.runtime.impl.UnmarshallingContext)ctx);
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parsePastStartTag(null, "controlInfo");
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "controlInfo");
        return instance;
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Must be balanced by the popNamespaces below so the caller's namespace state is restored.
        ctx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
        OrderDataPlantContainerControlInfosControlInfo instance = (OrderDataPlantContainerControlInfosControlInfo)obj;
        org.jibx.runtime.impl.MarshallingContext mctx = (org.jibx.runtime.impl.MarshallingContext)ctx;
        mctx.startTagAttributes(0, "controlInfo");
        OrderDataPlantContainerControlInfosControlInfo.JiBX_binding_marshalAttr_1_0(instance, mctx);
        mctx.closeStartEmpty();
        ctx.popNamespaces();
    }
}
