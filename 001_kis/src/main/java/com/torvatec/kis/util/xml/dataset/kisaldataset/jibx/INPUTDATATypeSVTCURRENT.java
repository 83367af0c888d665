/*
 * Wraps an optional SVTType for the SVT current part of the input data and binds it to XML with
 * JiBX. On read it checks whether the next element is SVT: if so it parses that element with the
 * static binding methods of SVTType, otherwise it sets svt to null and consumes nothing. On write
 * the SVT element appears only when svt is set, so a null value and a missing element correspond
 * both ways.
 */
package com.torvatec.kis.util.xml.dataset.kisaldataset.jibx;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class INPUTDATATypeSVTCURRENT implements IUnmarshallable,IMarshallable
{
    /**
     * SVT content, or null when the SVT element was absent.
     */
    protected SVTType svt;
    
    public SVTType getSVT()
    {
        return svt;
    }
    
    public void setSVT(SVTType value)
    {
        svt = value;
    }
    
    public static  com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeSVTCURRENT
        JiBX_binding_newinstance_1_0
        (   com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeSVTCURRENT
                obj,
            UnmarshallingContext ctx
        ) throws JiBXException {

        // Creates an instance only when none is supplied, so a caller's object is reused.
        if (obj == null) {
            obj = new INPUTDATATypeSVTCURRENT();
        }
        return obj;
    }
    
    public static  com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeSVTCURRENT
        JiBX_binding_unmarshal_1_0
        (   com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeSVTCURRENT
                obj,
            UnmarshallingContext ctx
        ) throws JiBXException {

        ctx.pushTrackedObject(obj);
        // isAt only looks at the next element without consuming it, so when SVT is missing the
        // next element stays in place for the caller to read, such as I-LEVEL-TARGET in
        // INPUTDATAType.
        if (ctx.isAt(null, "SVT")) {
            ctx.parsePastStartTag(null, "SVT");
            obj.svt = 
                com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SVTType
                    .JiBX_binding_unmarshal_1_0
                        (com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SVTType
                            .JiBX_binding_newinstance_1_0(obj.svt, ctx), 
                         ctx);
            // Moves past the SVT end tag so the parser is left just after the element.
            ctx.parsePastCurrentEndTag(null, "SVT");
        } else {
            // Clears any SVT left on a reused instance when the element is missing.
            obj.svt = (SVTType)null;
        }
        ctx.popObject();
        return obj;
    }
    
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeSVTCURRENT").unmarshal(this, ctx);
    }
    
    public String JiBX_getName() {
        return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeSVTCURRENT";
    }
    /** Name of the bound class, required by IUnmarshallable. */
    public String JiBX_className() { return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeSVTCURRENT"; }
    
    public static void JiBX_binding_marshal_1_0(com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeSVTCURRENT obj, MarshallingContext ctx) throws JiBXException {
        
        ctx.pushObject(obj);
        // A null svt writes nothing at all, not even an empty SVT element.
        if (obj.svt != null) {
            com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SVTType svt = obj.svt;
            // The start and end tags are written here around the content that SVTType writes.
            ctx.startTag(0, "SVT");
            com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SVTType
                .JiBX_binding_marshal_1_0(svt, ctx);
            ctx.endTag(0, "SVT");
        }
        ctx.popObject();
    }
    
    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeSVTCURRENT").marshal(this, ctx);
    }
    
    // binding factories this class belongs to
    public static final String JiBX_bindingList =
        "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
    
}
