/*
 * Reads and writes a TFaListId as an unqualified "id" element for the JiBX runtime, delegating the
 * real field work to static binding methods on TFaListId. When unmarshalling, it first stops at
 * the start tag to read attributes, then moves inside for the content, then past the end tag.
 * Marshalling does the same in reverse inside this binding's namespace scope.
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
public class JiBX_bindingTFaListId_access implements IUnmarshaller,
        IMarshaller
{

    public final boolean isExtension(String mapped) {
        return mapped.equals("");
    }

    public final boolean isPresent(IUnmarshallingContext ictx)
            throws JiBXException {
        // True only when the parser is positioned at an "id" element with no namespace.
        return ictx.isAt(null, "id");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
            throws JiBXException {

        // unmarshal attributes
        if (obj == null) {
            obj = TFaListId.JiBX_binding_newinstance_1_0(null, (UnmarshallingContext)ictx);
        }
        TFaListId inst = (TFaListId)obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // Attributes can only be read while the parser sits on the start tag, so this must come
        // before parsePastStartTag.
        ctx.parseToStartTag(null, "id");
        inst = TFaListId.JiBX_binding_unmarshalAttr_1_0(inst, ctx);

        // unmarshal typed value
        ctx.parsePastStartTag(null, "id");
        inst = TFaListId.JiBX_binding_unmarshal_1_0(inst, ctx);

        // skip past end tag
        ctx.parsePastCurrentEndTag(null, "id");

        // all finished
        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx)
            throws JiBXException {

        // start marshalling namespaces
        ictx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");

        // setup and use context
        TFaListId inst = (TFaListId)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;
        // startTagAttributes leaves the start tag open so marshalAttr can add attributes, and
        // closeStartContent has to follow before any child content is written.
        ctx.startTagAttributes(0, "id");
        TFaListId.JiBX_binding_marshalAttr_1_0(inst, ctx);
        ctx.closeStartContent();
        TFaListId.JiBX_binding_marshal_1_0(inst, ctx);
        ctx.endTag(0, "id");

        // finish marshalling namespaces
        ictx.popNamespaces();
    }
}
