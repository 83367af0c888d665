/*
 * Maps an ErrorType object to and from an ERROR element with no namespace, serving as the JiBX
 * marshaller and unmarshaller for that class. Reading walks the element in three steps: attributes
 * at the start tag, then child content after it, then the end tag. Writing mirrors that order with
 * startTagAttributes, closeStartContent and endTag.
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
public class JiBX_bindingErrorType_access implements IUnmarshaller, IMarshaller {


    public final boolean isExtension(String mapping) {

        if(!mapping.equals("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ErrorType")) {
            return false;
        }

        return true;
    }

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {

        return ictx.isAt(null, "ERROR");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext) ictx;

        ErrorType inst = null;
        if (obj == null) {
            inst = (ErrorType)ErrorType.
                JiBX_binding_newinstance_1_0(null, ctx);
        } else {
            inst = (ErrorType)obj;
        }

        // parseToStartTag positions the parser on ERROR without consuming it, which the attribute
        // read that follows needs.
        ctx.parseToStartTag(null, "ERROR");
        inst = ErrorType.
            JiBX_binding_unmarshalAttr_1_0(inst, ctx);
        ctx.parsePastStartTag(null, "ERROR");
        inst = ErrorType.
            JiBX_binding_unmarshal_1_0(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "ERROR");

        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

        // This push is paired with popNamespaces at the end, so the namespace setup applies only
        // while this element is written.
        ictx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
        ErrorType inst = (ErrorType)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;

        ctx.startTagAttributes(0, "ERROR");
        ErrorType.JiBX_binding_marshalAttr_1_0(inst, ctx);
        ctx.closeStartContent();
        ErrorType.JiBX_binding_marshal_1_0(inst, ctx);
        ctx.endTag(0, "ERROR");

        ictx.popNamespaces();
    }
}
