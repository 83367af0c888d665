/*
 * Maps a TFzgAuftrag to and from the fa element of one fixed namespace, serving the JiBX runtime
 * as both unmarshaller and marshaller. Reading and writing follow the same order: first the start
 * tag with its attributes, then the child content, then the end tag. Static methods on TFzgAuftrag
 * do the attribute and content work.
 */
package com.torvatec.kis.util.xml.fa.esysdatafa.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingTFzgAuftrag_access implements IUnmarshaller,IMarshaller {

    /**
     * Only tests whether the current start tag has this namespace and name; it does not read the
     * element.
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt("http://torvatec.com/2005/psdz.data.fa","fa");
    }

    public final Object unmarshal(Object obj,IUnmarshallingContext octx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)octx;
        TFzgAuftrag inst = (TFzgAuftrag)obj;
        if (inst == null) {
            inst = (TFzgAuftrag)TFzgAuftrag.JiBX_binding_newinstance_1_0(inst,ctx);
        }
        // Attributes can only be read while the parser sits on the start tag, so they are taken
        // before moving past it. The child content is read after that, and the end tag is consumed
        // last.
        ctx.parseToStartTag("http://torvatec.com/2005/psdz.data.fa","fa");
        inst = (TFzgAuftrag)TFzgAuftrag.JiBX_binding_unmarshalAttr_1_0(inst,ctx);
        ctx.parsePastStartTag("http://torvatec.com/2005/psdz.data.fa","fa");
        inst = (TFzgAuftrag)TFzgAuftrag.JiBX_binding_unmarshal_1_0(inst,ctx);
        ctx.parsePastCurrentEndTag("http://torvatec.com/2005/psdz.data.fa","fa");
        return inst;
    }

    public final void marshal(Object obj,IMarshallingContext ictx) throws JiBXException {
        MarshallingContext ctx = (MarshallingContext)ictx;
        ictx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
        TFzgAuftrag inst = (TFzgAuftrag)obj;
        ctx.startTagNamespaces(3,"fa",new int[] { 3 },new String[] { "" });
        TFzgAuftrag.JiBX_binding_marshalAttr_1_0(inst,ctx);
        // Closes the start tag for content, so every attribute must already be written by this
        // point.
        ctx.closeStartContent();
        TFzgAuftrag.JiBX_binding_marshal_1_0(inst,ctx);
        ctx.endTag(3,"fa");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String mapping) {
        // True only for exactly the TFzgAuftrag class name; the double negation is a plain equals,
        // and a null mapping throws NullPointerException.
        return !(!mapping.equals("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TFzgAuftrag"));
    }
}
