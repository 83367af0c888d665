/*
 * Reads and writes an attribute-only assemblyPartNo element with no namespace for
 * OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo, passing the attribute values
 * to that class's static binding methods. Unmarshal creates or reuses an instance, reads the
 * attributes on the start tag, then consumes the end tag without reading content. Marshal writes
 * the attributes and closes the element as empty, between a namespace push and its pop.
 */
package com.torvatec.kis.util.xml.fa.orderdata.jibx;

public class JiBX_bindingOrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo_access implements org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {


    public final boolean isExtension(String uri) {
        return uri.equals("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo");
    }


    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // True only when the current start tag is assemblyPartNo with a null namespace.
        return ctx.isAt(null, "assemblyPartNo");
    }


    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ctx)
        throws org.jibx.runtime.JiBXException {
        if (obj == null) {
            // Runs only for a null obj; a given object is filled instead, and the returned
            // instance is the one to use.
            obj = OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo.JiBX_binding_newinstance_1_0(null, (org.jibx.runtime.impl.UnmarshallingContext)ctx);
        }
        OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo instance = (OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo)obj;
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parseToStartTag(null, "assemblyPartNo");
        // Attributes are read first because they are only reachable while the start tag is
        // current.
        instance = OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo.JiBX_binding_unmarshalAttr_1_0(instance, (org.jibx.runtime.impl.UnmarshallingContext)ctx);
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parsePastStartTag(null, "assemblyPartNo");
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "assemblyPartNo");
        return instance;
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
        OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo instance = (OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo)obj;
        org.jibx.runtime.impl.MarshallingContext mctx = (org.jibx.runtime.impl.MarshallingContext)ctx;
        mctx.startTagAttributes(0, "assemblyPartNo");
        OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo.JiBX_binding_marshalAttr_1_0(instance, mctx);
        // Self-closing form, since nothing is written between the start and end of this element.
        mctx.closeStartEmpty();
        ctx.popNamespaces();
    }
}
