/*
 * Maps an ErrorTypeAdditionalInfo object to and from an INFO element with no namespace that
 * carries only attributes. unmarshal fills a new or supplied instance from the INFO attributes and
 * then moves past the end tag. marshal writes the attributes and closes the element as empty.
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
public class JiBX_bindingErrorTypeAdditionalInfo_access implements IUnmarshaller, IMarshaller {


    public final boolean isExtension(String mapping) {

        if(!mapping.equals("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ErrorTypeAdditionalInfo")) {
            return false;
        }

        return true;
    }

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {

        return ictx.isAt(null, "INFO");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext) ictx;

        ErrorTypeAdditionalInfo inst = null;
        // A null obj means there is no existing target, so the class's static factory creates one.
        // A non-null obj is reused and must be an ErrorTypeAdditionalInfo, or the cast throws
        // ClassCastException.
        if (obj == null) {
            inst = (ErrorTypeAdditionalInfo)ErrorTypeAdditionalInfo.
                JiBX_binding_newinstance_1_0(null, ctx);
        } else {
            inst = (ErrorTypeAdditionalInfo)obj;
        }

        ctx.parseToStartTag(null, "INFO");
        inst = ErrorTypeAdditionalInfo.
            JiBX_binding_unmarshalAttr_1_0(inst, ctx);
        ctx.parsePastStartTag(null, "INFO");

        ctx.parsePastCurrentEndTag(null, "INFO");

        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

        ictx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
        ErrorTypeAdditionalInfo inst = (ErrorTypeAdditionalInfo)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;

        ctx.startTagAttributes(0, "INFO");
        ErrorTypeAdditionalInfo.JiBX_binding_marshalAttr_1_0(inst, ctx);
        // closeStartEmpty ends the start tag as a self-closing element, so no content or endTag
        // call follows.
        ctx.closeStartEmpty();

        ictx.popNamespaces();
    }
}
