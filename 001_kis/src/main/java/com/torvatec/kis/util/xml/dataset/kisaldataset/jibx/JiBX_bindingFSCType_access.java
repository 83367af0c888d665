/*
 * Maps FSCType objects to and from FSC elements with no namespace for the JiBX runtime, covering
 * an element that has child content but no attributes. Reading steps past the FSC start tag, hands
 * the children to FSCType and consumes the end tag. Writing emits a bare start tag, the children
 * and the end tag between a namespace push and pop.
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
public class JiBX_bindingFSCType_access implements IUnmarshaller, IMarshaller {


    public final boolean isExtension(String mapping) {

        // Returns true only for the exact string naming FSCType; a null mapping throws
        // NullPointerException because equals is called on it.
        if(!mapping.equals("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCType")) {
            return false;
        }

        return true;
    }

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {

        return ictx.isAt(null, "FSC");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext) ictx;

        FSCType inst = null;
        if (obj == null) {
            inst = (FSCType)FSCType.
                JiBX_binding_newinstance_1_0(null, ctx);
        } else {
            inst = (FSCType)obj;
        }

        ctx.parsePastStartTag(null, "FSC");
        inst = FSCType.
            JiBX_binding_unmarshal_1_0(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "FSC");

        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

        ictx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
        FSCType inst = (FSCType)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;

        ctx.startTag(0, "FSC");
        FSCType.JiBX_binding_marshal_1_0(inst, ctx);
        ctx.endTag(0, "FSC");

        ictx.popNamespaces();
    }
}
