/*
 * Reads and writes a plantContainer element with no namespace and no attributes for
 * OrderDataPlantContainer; only its child content goes through that class's static binding
 * methods. Unmarshal steps past the start tag, reads the content and consumes the matching end
 * tag. Marshal writes the start tag, the content and the end tag in that order.
 */
package com.torvatec.kis.util.xml.fa.orderdata.jibx;

public class JiBX_bindingOrderDataPlantContainer_access implements org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {


    public final boolean isExtension(String uri) {
        return uri.equals("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainer");
    }


    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        return ctx.isAt(null, "plantContainer");
    }


    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ctx)
        throws org.jibx.runtime.JiBXException {
        if (obj == null) {
            // A null obj gets a new instance from the factory; otherwise the passed object is
            // filled.
            obj = OrderDataPlantContainer.JiBX_binding_newinstance_1_0(null, (org.jibx.runtime.impl.UnmarshallingContext)ctx);
        }
        OrderDataPlantContainer instance = (OrderDataPlantContainer)obj;
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parsePastStartTag(null, "plantContainer");
        instance = OrderDataPlantContainer.JiBX_binding_unmarshal_1_0(instance, (org.jibx.runtime.impl.UnmarshallingContext)ctx);
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "plantContainer");
        return instance;
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
        OrderDataPlantContainer instance = (OrderDataPlantContainer)obj;
        org.jibx.runtime.impl.MarshallingContext mctx = (org.jibx.runtime.impl.MarshallingContext)ctx;
        // Writes a complete start tag at once, leaving no point at which attributes could be
        // added.
        mctx.startTag(0, "plantContainer");
        OrderDataPlantContainer.JiBX_binding_marshal_1_0(instance, mctx);
        mctx.endTag(0, "plantContainer");
        ctx.popNamespaces();
    }
}
