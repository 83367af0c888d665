/*
 * Wraps a single FAType value for the FA target part of the input data and binds it to XML with
 * JiBX. Both unmarshal and marshal hand the whole content to the handler registered for FAType,
 * found by class name. The class adds no element or attribute of its own, so its XML is exactly
 * what the FAType handler reads or writes.
 */
package com.torvatec.kis.util.xml.dataset.kisaldataset.jibx;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class INPUTDATATypeFATARGET implements IUnmarshallable,IMarshallable
{
    /**
     * FAType content, filled or written by the handler registered for FAType.
     */
    protected FAType fat;
    
    public FAType getFAT()
    {
        return fat;
    }
    
    public void setFAT(FAType value)
    {
        fat = value;
    }
    
    public static  com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeFATARGET
        JiBX_binding_newinstance_1_0
        (   com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeFATARGET
                obj,
            UnmarshallingContext ctx
        ) throws JiBXException {

        // Keeps a supplied instance and creates one only when obj is null.
        if (obj == null) {
            obj = new INPUTDATATypeFATARGET();
        }
        return obj;
    }
    
    public static  com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeFATARGET
        JiBX_binding_unmarshal_1_0
        (   com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeFATARGET
                obj,
            UnmarshallingContext ctx
        ) throws JiBXException {

        // Pushes this object so it is the parent while the FAType handler runs, and pops it once
        // that handler returns.
        ctx.pushTrackedObject(obj);
        // The current fat value is passed in so the handler can fill it in place; the returned
        // object is cast to FAType and stored.
        obj.fat = 
            (com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FAType)((IUnmarshallingContext)ctx).getUnmarshaller(
            "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FAType")
                .unmarshal(obj.fat, ctx);
        ctx.popObject();
        return obj;
    }
    
    /**
     * Passes this object to its own registered unmarshaller, which then reads the FAType content
     * into fat.
     */
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeFATARGET").unmarshal(this, ctx);
    }
    
    public String JiBX_getName() {
        return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeFATARGET";
    }
    /** Name of the bound class, required by IUnmarshallable. */
    public String JiBX_className() { return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeFATARGET"; }
    
    public static void JiBX_binding_marshal_1_0(com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeFATARGET obj, MarshallingContext ctx) throws JiBXException {
        
        // fat reaches the FAType marshaller without a null check, so that handler receives
        // whatever value is set.
        ctx.pushObject(obj);
        ((IMarshallingContext)ctx).getMarshaller(
            "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FAType")
            .marshal(obj.fat, ctx);
        ctx.popObject();
    }
    
    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeFATARGET").marshal(this, ctx);
    }
    
    // binding factories this class belongs to
    public static final String JiBX_bindingList =
        "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
    
}
