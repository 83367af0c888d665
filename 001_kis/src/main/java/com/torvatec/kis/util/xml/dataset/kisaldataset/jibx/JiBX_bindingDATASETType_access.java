/*
 * Reads and writes a DATASETType object as a DATASETType XML element with no namespace, serving as
 * both the JiBX marshaller and unmarshaller for that class. isPresent lets the runtime test
 * whether the parser is at that element. unmarshal consumes the whole element into a new or
 * supplied instance, and marshal writes it back. Both directions hand the attribute and
 * child-content work to static methods on DATASETType, calling the attribute method before the
 * content method.
 */
package com.torvatec.kis.util.xml.dataset.kisaldataset.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Access class for generated JiBX binding.
 */
public class JiBX_bindingDATASETType_access implements IUnmarshaller, IMarshaller {


    public final boolean isExtension(String mapping) {

        // Only an exact match on the fully qualified class name gives true; any other mapping
        // gives false, and a null mapping throws NullPointerException because equals is called on
        // it.
        if(!mapping.equals("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.DATASETType")) {
            return false;
        }

        return true;
    }

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {

        return ictx.isAt(null, "DATASETType");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext) ictx;

        DATASETType inst = null;
        if (obj == null) {
            inst = (DATASETType)DATASETType.
                JiBX_binding_newinstance_1_0(null, ctx);
        } else {
            inst = (DATASETType)obj;
        }

        // Attributes can only be read while the parser is on the start tag, so the attribute pass
        // runs before parsePastStartTag moves into the content.
        ctx.parseToStartTag(null, "DATASETType");
        inst = DATASETType.
            JiBX_binding_unmarshalAttr_1_0(inst, ctx);
        ctx.parsePastStartTag(null, "DATASETType");
        inst = DATASETType.
            JiBX_binding_unmarshal_1_0(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "DATASETType");

        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

        ictx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
        DATASETType inst = (DATASETType)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;

        ctx.startTagAttributes(0, "DATASETType");
        DATASETType.JiBX_binding_marshalAttr_1_0(inst, ctx);
        ctx.closeStartContent();
        DATASETType.JiBX_binding_marshal_1_0(inst, ctx);
        ctx.endTag(0, "DATASETType");

        ictx.popNamespaces();
    }
}
