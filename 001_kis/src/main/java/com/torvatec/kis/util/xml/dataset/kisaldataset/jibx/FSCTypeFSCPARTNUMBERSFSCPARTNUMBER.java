/*
 * Holds one part-number record, made of the element's text in base and an optional OrderInfo
 * attribute, bound to XML with JiBX. Reading is split into two steps:
 * JiBX_binding_unmarshalAttr_1_0 takes OrderInfo from the start tag, then
 * JiBX_binding_unmarshal_1_0 takes the element text. Marshalling follows the same split, writing
 * the attribute first and the content second. For example, an element with OrderInfo="A" and text
 * 123 yields orderInfo "A" and base "123".
 */
package com.torvatec.kis.util.xml.dataset.kisaldataset.jibx;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class FSCTypeFSCPARTNUMBERSFSCPARTNUMBER implements IUnmarshallable,IMarshallable
{
    /**
     * Text content of the element; it is private, so the static binding methods in this class and
     * the getter and setter are the only code that touches it.
     */
    private String base;
    /**
     * Value of the optional OrderInfo attribute; null means the attribute is absent.
     */
    protected String orderInfo;
    
    public String getBase()
    {
        return base;
    }
    
    public void setBase(String s)
    {
        base = s;
    }
    
    public String getOrderInfo()
    {
        return orderInfo;
    }
    
    public void setOrderInfo(String value)
    {
        orderInfo = value;
    }
    
    public static  com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTypeFSCPARTNUMBERSFSCPARTNUMBER
        JiBX_binding_newinstance_1_0
        (   com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTypeFSCPARTNUMBERSFSCPARTNUMBER
                obj,
            UnmarshallingContext ctx
        ) throws JiBXException {

        // Returns the supplied object unchanged and allocates a new one only for null.
        if (obj == null) {
            obj = new FSCTypeFSCPARTNUMBERSFSCPARTNUMBER();
        }
        return obj;
    }
    
    public static  com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTypeFSCPARTNUMBERSFSCPARTNUMBER
        JiBX_binding_unmarshalAttr_1_0
        (   com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTypeFSCPARTNUMBERSFSCPARTNUMBER
                obj,
            UnmarshallingContext ctx
        ) throws JiBXException {

        ctx.pushTrackedObject(obj);
        // The three-argument attributeText falls back to the given default, null, so a missing
        // OrderInfo leaves orderInfo null.
        obj.orderInfo = ctx.attributeText(null, "OrderInfo" ,null);
        ctx.popObject();
        return obj;
    }
    
    public static  com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTypeFSCPARTNUMBERSFSCPARTNUMBER
        JiBX_binding_unmarshal_1_0
        (   com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTypeFSCPARTNUMBERSFSCPARTNUMBER
                obj,
            UnmarshallingContext ctx
        ) throws JiBXException {

        ctx.pushObject(obj);
        // parseContentText reads the text inside the element, and that text becomes base.
        obj.base = ctx.parseContentText();
        ctx.popObject();
        return obj;
    }
    
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTypeFSCPARTNUMBERSFSCPARTNUMBER").unmarshal(this, ctx);
    }
    
    public String JiBX_getName() {
        return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTypeFSCPARTNUMBERSFSCPARTNUMBER";
    }
    /** Name of the bound class, required by IUnmarshallable. */
    public String JiBX_className() { return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTypeFSCPARTNUMBERSFSCPARTNUMBER"; }
    
    public static void JiBX_binding_marshalAttr_1_0(com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTypeFSCPARTNUMBERSFSCPARTNUMBER obj, MarshallingContext ctx) throws JiBXException {
        
        ctx.pushObject(obj);
        // A null orderInfo writes no attribute, so null and a missing attribute correspond both
        // ways.
        if (obj.orderInfo != null) {
            ctx.attribute(0, "OrderInfo", obj.orderInfo);
        }
        ctx.popObject();
    }
    
    public static void JiBX_binding_marshal_1_0(com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTypeFSCPARTNUMBERSFSCPARTNUMBER obj, MarshallingContext ctx) throws JiBXException {
        
        ctx.pushObject(obj);
        // An IOException from the writer is wrapped in a JiBXException, so callers need to handle
        // only JiBXException.
        try { ctx.writeContent(obj.base); } catch (java.io.IOException e) { throw new JiBXException("Error writing to document", e); }
        ctx.popObject();
    }
    
    /**
     * Looks up the marshaller registered under this class name and passes this object to it.
     */
    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTypeFSCPARTNUMBERSFSCPARTNUMBER").marshal(this, ctx);
    }
    
    // binding factories this class belongs to
    public static final String JiBX_bindingList =
        "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
    
}
