package com.torvatec.kis.util.xml.fa.orderdata.jibx;

/**
 * Reads and writes an attribute-only plantInfo element with no namespace for
 * OrderDataPlantContainerPlantInfosPlantInfo, with the attribute values handled by that class's
 * static binding methods. Reading takes the attributes from the start tag and then consumes the
 * end tag, reading no content. Writing emits the attributes and closes the element as empty,
 * inside a paired namespace push and pop.
 */
public class JiBX_bindingOrderDataPlantContainerPlantInfosPlantInfo_access implements org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {


    public final boolean isExtension(String uri) {
        return uri.equals("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainerPlantInfosPlantInfo");
    }


    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Checks for a plantInfo start tag in no namespace, so callers can skip unmarshal when the
        // element is absent.
        return ctx.isAt(null, "plantInfo");
    }


    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ctx)
        throws org.jibx.runtime.JiBXException {
        if (obj == null) {
            // Only a null obj triggers creation; a supplied object is filled in place of a new
            // one.
            obj = OrderDataPlantContainerPlantInfosPlantInfo.JiBX_binding_newinstance_1_0(null, (org.jibx.runtime.impl.UnmarshallingContext)ctx);
        }
        OrderDataPlantContainerPlantInfosPlantInfo instance = (OrderDataPlantContainerPlantInfosPlantInfo)obj;
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parseToStartTag(null, "plantInfo");
        // Attribute reading has to come before parsePastStartTag, while the start tag is still
        // current.
        instance = OrderDataPlantContainerPlantInfosPlantInfo.JiBX_binding_unmarshalAttr_1_0(instance, (org.jibx.runtime.impl.UnmarshallingContext)ctx);
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parsePastStartTag(null, "plantInfo");
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "plantInfo");
        return instance;
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
        OrderDataPlantContainerPlantInfosPlantInfo instance = (OrderDataPlantContainerPlantInfosPlantInfo)obj;
        org.jibx.runtime.impl.MarshallingContext mctx = (org.jibx.runtime.impl.MarshallingContext)ctx;
        mctx.startTagAttributes(0, "plantInfo");
        // Attributes go out between startTagAttributes and closeStartEmpty; after the close no
        // more can be added.
        OrderDataPlantContainerPlantInfosPlantInfo.JiBX_binding_marshalAttr_1_0(instance, mctx);
        mctx.closeStartEmpty();
        ctx.popNamespaces();
    }
}
