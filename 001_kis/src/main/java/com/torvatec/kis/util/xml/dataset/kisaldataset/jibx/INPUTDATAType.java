/*
 * Groups the input data, an FA target wrapper, an SVT current wrapper and three I-LEVEL text
 * values, and maps them to XML with JiBX. Reading and writing follow one fixed order: FA target,
 * SVT current, I-LEVEL-TARGET, then the optional I-LEVEL-CONSTRUCTION and I-LEVEL-MIN. The two
 * wrapper members are handled by unmarshallers and marshallers looked up by class name in the
 * active binding, while the three levels are plain element text. Only I-LEVEL-TARGET must be
 * present: the other two are null when absent on read and left out on write.
 */
package com.torvatec.kis.util.xml.dataset.kisaldataset.jibx;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class INPUTDATAType implements IUnmarshallable,IMarshallable
{
    /**
     * FA target part, read and written by the handler registered for INPUTDATATypeFATARGET.
     */
    protected INPUTDATATypeFATARGET fATARGET;
    /**
     * SVT current part, whose handler treats the inner SVT element as optional.
     */
    protected INPUTDATATypeSVTCURRENT svTCURRENT;
    /**
     * Required level; its element must appear when reading and is always written.
     */
    protected String iLEVELTARGET;
    /**
     * Optional level; null when the I-LEVEL-CONSTRUCTION element is absent.
     */
    protected String iLEVELCONSTRUCTION;
    /**
     * Optional level; null when the I-LEVEL-MIN element is absent.
     */
    protected String iLEVELMIN;
    
    public INPUTDATATypeFATARGET getFATARGET()
    {
        return fATARGET;
    }
    
    public void setFATARGET(INPUTDATATypeFATARGET value)
    {
        fATARGET = value;
    }
    
    public INPUTDATATypeSVTCURRENT getSVTCURRENT()
    {
        return svTCURRENT;
    }
    
    public void setSVTCURRENT(INPUTDATATypeSVTCURRENT value)
    {
        svTCURRENT = value;
    }
    
    public String getILEVELTARGET()
    {
        return iLEVELTARGET;
    }
    
    public void setILEVELTARGET(String value)
    {
        iLEVELTARGET = value;
    }
    
    public String getILEVELCONSTRUCTION()
    {
        return iLEVELCONSTRUCTION;
    }
    
    public void setILEVELCONSTRUCTION(String value)
    {
        iLEVELCONSTRUCTION = value;
    }
    
    public String getILEVELMIN()
    {
        return iLEVELMIN;
    }
    
    public void setILEVELMIN(String value)
    {
        iLEVELMIN = value;
    }
    
    public static  com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATAType
        JiBX_binding_newinstance_1_0
        (   com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATAType
                obj,
            UnmarshallingContext ctx
        ) throws JiBXException {

        // Fills a supplied object in place, and builds a new one only when obj is null.
        if (obj == null) {
            obj = new INPUTDATAType();
        }
        return obj;
    }
    
    public static  com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATAType
        JiBX_binding_unmarshal_1_0
        (   com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATAType
                obj,
            UnmarshallingContext ctx
        ) throws JiBXException {

        ctx.pushTrackedObject(obj);
        // The unmarshaller is found by class name and given the current field value so it can fill
        // that object; the result is cast back to the wrapper type.
        obj.fATARGET = 
            (com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeFATARGET)((IUnmarshallingContext)ctx).getUnmarshaller(
            "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeFATARGET")
                .unmarshal(obj.fATARGET, ctx);
        // Runs after the FA target, because the unmarshal steps read elements in document order.
        obj.svTCURRENT = 
            (com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeSVTCURRENT)((IUnmarshallingContext)ctx).getUnmarshaller(
            "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeSVTCURRENT")
                .unmarshal(obj.svTCURRENT, ctx);
        // The two-argument parseElementText needs the element to be present and throws a
        // JiBXException when it is missing.
        obj.iLEVELTARGET = ctx.parseElementText(null, "I-LEVEL-TARGET");
        // The three-argument form returns its default, null, when the element is absent, so both
        // optional levels can be left out.
        obj.iLEVELCONSTRUCTION = ctx.parseElementText(null, "I-LEVEL-CONSTRUCTION" ,null);
        obj.iLEVELMIN = ctx.parseElementText(null, "I-LEVEL-MIN" ,null);
        ctx.popObject();
        return obj;
    }
    
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATAType").unmarshal(this, ctx);
    }
    
    public String JiBX_getName() {
        return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATAType";
    }
    /** Name of the bound class, required by IUnmarshallable. */
    public String JiBX_className() { return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATAType"; }
    
    public static void JiBX_binding_marshal_1_0(com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATAType obj, MarshallingContext ctx) throws JiBXException {
        
        // The wrappers are written first by marshallers looked up by class name, mirroring the
        // read order.
        ctx.pushObject(obj);
        ((IMarshallingContext)ctx).getMarshaller(
            "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeFATARGET")
            .marshal(obj.fATARGET, ctx);
        ((IMarshallingContext)ctx).getMarshaller(
            "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeSVTCURRENT")
            .marshal(obj.svTCURRENT, ctx);
        // element writes I-LEVEL-TARGET with its text and returns a context that the optional
        // elements below continue from.
        MarshallingContext child1 = ctx.element(0, "I-LEVEL-TARGET",
            obj.iLEVELTARGET);
        // optional elements are written only when set
        if (obj.iLEVELCONSTRUCTION != null) {
            child1 = child1.element(0, "I-LEVEL-CONSTRUCTION", obj.iLEVELCONSTRUCTION);
        }
        if (obj.iLEVELMIN != null) {
            // Written last, so I-LEVEL-MIN always follows I-LEVEL-CONSTRUCTION when both are set.
            child1.element(0, "I-LEVEL-MIN", obj.iLEVELMIN);
        }
        ctx.popObject();
    }
    
    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATAType").marshal(this, ctx);
    }
    
    // binding factories this class belongs to
    public static final String JiBX_bindingList =
        "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
    
}
