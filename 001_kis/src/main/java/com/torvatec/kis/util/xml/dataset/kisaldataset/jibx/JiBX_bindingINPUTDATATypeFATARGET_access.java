/*
 * Reads and writes INPUTDATATypeFATARGET objects as FA-TARGET elements with no namespace, handling
 * the element through child content only. unmarshal reuses the object it is passed or creates one,
 * moves past the start tag, lets INPUTDATATypeFATARGET read the children and consumes the end tag.
 * marshal writes the same three parts.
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
public class JiBX_bindingINPUTDATATypeFATARGET_access implements IUnmarshaller, IMarshaller {


    public final boolean isExtension(String mapping) {

        if(!mapping.equals("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeFATARGET")) {
            return false;
        }

        return true;
    }

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {

        // Tests, without consuming input, whether the parser is on an element named exactly
        // FA-TARGET in no namespace.
        return ictx.isAt(null, "FA-TARGET");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext) ictx;

        INPUTDATATypeFATARGET inst = null;
        if (obj == null) {
            inst = (INPUTDATATypeFATARGET)INPUTDATATypeFATARGET.
                JiBX_binding_newinstance_1_0(null, ctx);
        } else {
            inst = (INPUTDATATypeFATARGET)obj;
        }

        ctx.parsePastStartTag(null, "FA-TARGET");
        inst = INPUTDATATypeFATARGET.
            JiBX_binding_unmarshal_1_0(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "FA-TARGET");

        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

        ictx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
        INPUTDATATypeFATARGET inst = (INPUTDATATypeFATARGET)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;

        ctx.startTag(0, "FA-TARGET");
        INPUTDATATypeFATARGET.JiBX_binding_marshal_1_0(inst, ctx);
        // endTag uses the same namespace index 0 and name as startTag, which keeps the written
        // element balanced.
        ctx.endTag(0, "FA-TARGET");

        ictx.popNamespaces();
    }
}
