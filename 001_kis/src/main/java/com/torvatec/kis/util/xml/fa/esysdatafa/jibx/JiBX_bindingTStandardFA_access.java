/*
 * Maps a TStandardFA to and from the standardFA element of one fixed namespace, acting as both
 * unmarshaller and marshaller for the JiBX runtime. Both directions handle the start tag and its
 * attributes first, then the child content, then the end tag. The per-field work is left to static
 * methods on TStandardFA.
 */
package com.torvatec.kis.util.xml.fa.esysdatafa.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingTStandardFA_access implements IUnmarshaller,IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt("http://torvatec.com/2005/psdz.data.fa","standardFA");
    }

    public final Object unmarshal(Object obj,IUnmarshallingContext octx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)octx;
        TStandardFA inst = (TStandardFA)obj;
        // A passed-in instance is filled in place; a new one is created only when none is given.
        if (inst == null) {
            inst = (TStandardFA)TStandardFA.JiBX_binding_newinstance_1_0(inst,ctx);
        }
        ctx.parseToStartTag("http://torvatec.com/2005/psdz.data.fa","standardFA");
        // Attributes are read while still on the start tag, before parsePastStartTag moves into
        // the content.
        inst = (TStandardFA)TStandardFA.JiBX_binding_unmarshalAttr_1_0(inst,ctx);
        ctx.parsePastStartTag("http://torvatec.com/2005/psdz.data.fa","standardFA");
        inst = (TStandardFA)TStandardFA.JiBX_binding_unmarshal_1_0(inst,ctx);
        ctx.parsePastCurrentEndTag("http://torvatec.com/2005/psdz.data.fa","standardFA");
        return inst;
    }

    public final void marshal(Object obj,IMarshallingContext ictx) throws JiBXException {
        MarshallingContext ctx = (MarshallingContext)ictx;
        ictx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
        TStandardFA inst = (TStandardFA)obj;
        ctx.startTagNamespaces(3,"standardFA",new int[] { 3 },new String[] { "" });
        TStandardFA.JiBX_binding_marshalAttr_1_0(inst,ctx);
        // Closes the start tag for content, so every attribute must already be written at this
        // point.
        ctx.closeStartContent();
        TStandardFA.JiBX_binding_marshal_1_0(inst,ctx);
        ctx.endTag(3,"standardFA");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String mapping) {
        return !(!mapping.equals("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TStandardFA"));
    }
}
