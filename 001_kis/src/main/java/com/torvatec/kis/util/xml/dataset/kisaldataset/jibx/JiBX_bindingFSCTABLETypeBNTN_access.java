/*
 * Binds FSCTABLETypeBNTN objects to BNTN elements with no namespace, in both directions, for the
 * JiBX runtime. unmarshal either fills the instance it is given or creates one, reads the BNTN
 * attributes and then its content through the class's static binding methods, and consumes the end
 * tag. marshal writes the same parts in the same order inside a namespace push and pop.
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
public class JiBX_bindingFSCTABLETypeBNTN_access implements IUnmarshaller, IMarshaller {


    public final boolean isExtension(String mapping) {

        if(!mapping.equals("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLETypeBNTN")) {
            return false;
        }

        return true;
    }

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {

        // True only when the parser is at a BNTN element in no namespace; the call only tests the
        // position.
        return ictx.isAt(null, "BNTN");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext) ictx;

        FSCTABLETypeBNTN inst = null;
        if (obj == null) {
            inst = (FSCTABLETypeBNTN)FSCTABLETypeBNTN.
                JiBX_binding_newinstance_1_0(null, ctx);
        } else {
            inst = (FSCTABLETypeBNTN)obj;
        }

        ctx.parseToStartTag(null, "BNTN");
        // Each static call returns the instance to carry forward, so inst is reassigned rather
        // than assumed unchanged.
        inst = FSCTABLETypeBNTN.
            JiBX_binding_unmarshalAttr_1_0(inst, ctx);
        ctx.parsePastStartTag(null, "BNTN");
        inst = FSCTABLETypeBNTN.
            JiBX_binding_unmarshal_1_0(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "BNTN");

        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

        ictx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
        FSCTABLETypeBNTN inst = (FSCTABLETypeBNTN)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;

        ctx.startTagAttributes(0, "BNTN");
        FSCTABLETypeBNTN.JiBX_binding_marshalAttr_1_0(inst, ctx);
        ctx.closeStartContent();
        FSCTABLETypeBNTN.JiBX_binding_marshal_1_0(inst, ctx);
        ctx.endTag(0, "BNTN");

        ictx.popNamespaces();
    }
}
