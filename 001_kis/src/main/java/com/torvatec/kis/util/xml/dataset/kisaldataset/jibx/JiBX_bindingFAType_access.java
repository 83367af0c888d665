/*
 * Converts between FAType objects and FAT XML elements with no namespace for the JiBX runtime.
 * isExtension answers whether a mapping name refers to FAType, and isPresent whether the parser is
 * at a FAT element. unmarshal and marshal hand attribute and child-content handling to the static
 * binding methods on FAType.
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
public class JiBX_bindingFAType_access implements IUnmarshaller, IMarshaller {


    public final boolean isExtension(String mapping) {

        if(!mapping.equals("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FAType")) {
            return false;
        }

        return true;
    }

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {

        return ictx.isAt(null, "FAT");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext) ictx;

        FAType inst = null;
        if (obj == null) {
            inst = (FAType)FAType.
                JiBX_binding_newinstance_1_0(null, ctx);
        } else {
            inst = (FAType)obj;
        }

        // For <FAT a="1"><x/></FAT>, the attribute method sees a while the parser is on the start
        // tag, and the content method sees x. parsePastCurrentEndTag then leaves the parser just
        // after </FAT>.
        ctx.parseToStartTag(null, "FAT");
        inst = FAType.
            JiBX_binding_unmarshalAttr_1_0(inst, ctx);
        ctx.parsePastStartTag(null, "FAT");
        inst = FAType.
            JiBX_binding_unmarshal_1_0(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "FAT");

        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

        ictx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
        FAType inst = (FAType)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;

        // closeStartContent must come after the attribute call, because attributes can no longer
        // be added once the start tag is closed.
        ctx.startTagAttributes(0, "FAT");
        FAType.JiBX_binding_marshalAttr_1_0(inst, ctx);
        ctx.closeStartContent();
        FAType.JiBX_binding_marshal_1_0(inst, ctx);
        ctx.endTag(0, "FAT");

        ictx.popNamespaces();
    }
}
