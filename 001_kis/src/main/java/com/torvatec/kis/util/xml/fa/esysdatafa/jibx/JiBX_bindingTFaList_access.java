/*
 * Reads and writes a TFaList as an unqualified "faList" element for the JiBX runtime, with the
 * content handled by TFaList's static binding methods. The element has no attributes, so
 * unmarshalling goes straight past the start tag and marshalling uses a plain startTag. Push and
 * pop keep the binding factory's namespaces in scope only while the element is written.
 */
package com.torvatec.kis.util.xml.fa.esysdatafa.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Unmarshalling/marshalling access class.
 */
public class JiBX_bindingTFaList_access implements IUnmarshaller, IMarshaller
{

    public final boolean isExtension(String mapped) {
        return mapped.equals("");
    }

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "faList");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
            throws JiBXException {

        // create instance if needed
        if (obj == null) {
            // A caller-supplied instance is filled in place; a new one is created only when none
            // is given.
            obj = TFaList.JiBX_binding_newinstance_1_0(null, (UnmarshallingContext)ictx);
        }
        TFaList inst = (TFaList)obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;

        // unmarshal typed value
        ctx.parsePastStartTag(null, "faList");
        inst = TFaList.JiBX_binding_unmarshal_1_0(inst, ctx);

        // skip past end tag
        ctx.parsePastCurrentEndTag(null, "faList");

        // all finished
        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx)
            throws JiBXException {

        // start marshalling namespaces
        ictx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");

        // setup and use context
        TFaList inst = (TFaList)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;
        // A plain startTag is used because this element carries no attributes, unlike the id
        // element.
        ctx.startTag(0, "faList");
        TFaList.JiBX_binding_marshal_1_0(inst, ctx);
        ctx.endTag(0, "faList");

        // finish marshalling namespaces
        ictx.popNamespaces();
    }
}
