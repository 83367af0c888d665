/*
 * Reads and writes FSCTABLEType objects as FSC-TABLE elements with no namespace, handling child
 * content but no attributes. unmarshal steps past the start tag, lets FSCTABLEType read the
 * children and consumes the end tag. marshal writes a plain start tag, the children and the end
 * tag.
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
public class JiBX_bindingFSCTABLEType_access implements IUnmarshaller, IMarshaller {


    public final boolean isExtension(String mapping) {

        if(!mapping.equals("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLEType")) {
            return false;
        }

        return true;
    }

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {

        return ictx.isAt(null, "FSC-TABLE");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext) ictx;

        FSCTABLEType inst = null;
        if (obj == null) {
            inst = (FSCTABLEType)FSCTABLEType.
                JiBX_binding_newinstance_1_0(null, ctx);
        } else {
            inst = (FSCTABLEType)obj;
        }

        // With no attributes to read, the parser moves straight past the start tag, with no
        // separate parseToStartTag step.
        ctx.parsePastStartTag(null, "FSC-TABLE");
        inst = FSCTABLEType.
            JiBX_binding_unmarshal_1_0(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "FSC-TABLE");

        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

        ictx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
        FSCTABLEType inst = (FSCTABLEType)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;

        // startTag writes a complete start tag in one call, since no attributes are added to
        // FSC-TABLE.
        ctx.startTag(0, "FSC-TABLE");
        FSCTABLEType.JiBX_binding_marshal_1_0(inst, ctx);
        ctx.endTag(0, "FSC-TABLE");

        ictx.popNamespaces();
    }
}
