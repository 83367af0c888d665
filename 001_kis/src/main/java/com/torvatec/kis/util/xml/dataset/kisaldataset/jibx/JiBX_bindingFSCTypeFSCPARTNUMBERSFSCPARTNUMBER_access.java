/*
 * Converts FSCTypeFSCPARTNUMBERSFSCPARTNUMBER objects to and from FSC-PART-NUMBER XML elements
 * with no namespace, as the JiBX marshaller and unmarshaller for that class. isPresent tests
 * whether the parser is on such an element. unmarshal fills a supplied or newly created instance
 * from the element's attributes and then its content, and marshal writes attributes, content and
 * end tag in the same order. The namespace push at the start of marshal is undone by the pop at
 * its end.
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
public class JiBX_bindingFSCTypeFSCPARTNUMBERSFSCPARTNUMBER_access implements IUnmarshaller, IMarshaller {


    public final boolean isExtension(String mapping) {

        if(!mapping.equals("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTypeFSCPARTNUMBERSFSCPARTNUMBER")) {
            return false;
        }

        return true;
    }

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {

        return ictx.isAt(null, "FSC-PART-NUMBER");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext) ictx;

        FSCTypeFSCPARTNUMBERSFSCPARTNUMBER inst = null;
        // A null obj leads to a fresh instance from the static factory, with null passed as its
        // first argument; otherwise obj is cast and filled in place.
        if (obj == null) {
            inst = (FSCTypeFSCPARTNUMBERSFSCPARTNUMBER)FSCTypeFSCPARTNUMBERSFSCPARTNUMBER.
                JiBX_binding_newinstance_1_0(null, ctx);
        } else {
            inst = (FSCTypeFSCPARTNUMBERSFSCPARTNUMBER)obj;
        }

        ctx.parseToStartTag(null, "FSC-PART-NUMBER");
        inst = FSCTypeFSCPARTNUMBERSFSCPARTNUMBER.
            JiBX_binding_unmarshalAttr_1_0(inst, ctx);
        ctx.parsePastStartTag(null, "FSC-PART-NUMBER");
        inst = FSCTypeFSCPARTNUMBERSFSCPARTNUMBER.
            JiBX_binding_unmarshal_1_0(inst, ctx);
        // After the content is read, this leaves the parser just past the FSC-PART-NUMBER end tag,
        // ready for whatever follows the element.
        ctx.parsePastCurrentEndTag(null, "FSC-PART-NUMBER");

        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

        ictx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
        FSCTypeFSCPARTNUMBERSFSCPARTNUMBER inst = (FSCTypeFSCPARTNUMBERSFSCPARTNUMBER)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;

        ctx.startTagAttributes(0, "FSC-PART-NUMBER");
        FSCTypeFSCPARTNUMBERSFSCPARTNUMBER.JiBX_binding_marshalAttr_1_0(inst, ctx);
        ctx.closeStartContent();
        FSCTypeFSCPARTNUMBERSFSCPARTNUMBER.JiBX_binding_marshal_1_0(inst, ctx);
        ctx.endTag(0, "FSC-PART-NUMBER");

        ictx.popNamespaces();
    }
}
