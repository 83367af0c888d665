/*
 * Maps a THeader to and from the header element of one fixed namespace for the JiBX runtime. The
 * element carries only attributes: reading takes them from the start tag and then skips straight
 * to the end tag, and writing emits a start tag that is closed empty.
 */
package com.torvatec.kis.util.xml.fa.esysdatafa.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingTHeader_access implements IUnmarshaller,IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt("http://torvatec.com/2005/psdz.data.fa","header");
    }

    public final Object unmarshal(Object obj,IUnmarshallingContext octx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)octx;
        THeader inst = (THeader)obj;
        if (inst == null) {
            inst = (THeader)THeader.JiBX_binding_newinstance_1_0(inst,ctx);
        }
        ctx.parseToStartTag("http://torvatec.com/2005/psdz.data.fa","header");
        // Attributes must be read before the parser moves past the start tag; no child content is
        // parsed between the start and end tag.
        inst = (THeader)THeader.JiBX_binding_unmarshalAttr_1_0(inst,ctx);
        ctx.parsePastStartTag("http://torvatec.com/2005/psdz.data.fa","header");
        ctx.parsePastCurrentEndTag("http://torvatec.com/2005/psdz.data.fa","header");
        return inst;
    }

    public final void marshal(Object obj,IMarshallingContext ictx) throws JiBXException {
        MarshallingContext ctx = (MarshallingContext)ictx;
        ictx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
        THeader inst = (THeader)obj;
        ctx.startTagNamespaces(3,"header",new int[] { 3 },new String[] { "" });
        THeader.JiBX_binding_marshalAttr_1_0(inst,ctx);
        // Ends the element as an empty tag, so nothing can be written after the attributes.
        ctx.closeStartEmpty();
        ictx.popNamespaces();
    }

    public final boolean isExtension(String mapping) {
        // Matches only the exact THeader class name.
        return !(!mapping.equals("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.THeader"));
    }
}
