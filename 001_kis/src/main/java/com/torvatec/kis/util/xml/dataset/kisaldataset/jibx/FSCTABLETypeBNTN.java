/*
 * Holds a table of FSC entries plus an optional integer DA attribute, and maps it to and from XML
 * with the JiBX runtime. Reading fills the same object in three steps:
 * JiBX_binding_newinstance_1_0 supplies the instance, JiBX_binding_unmarshalAttr_1_0 reads DA from
 * the start tag, and JiBX_binding_unmarshal_1_0 fills the FSC list through
 * JiBX_bindingMungeAdapter. Writing mirrors this, with JiBX_binding_marshalAttr_1_0 for the
 * attribute and JiBX_binding_marshal_1_0 for the list. The instance methods unmarshal and marshal
 * look up the handler registered under this class's full name and let it drive those static steps.
 */
package com.torvatec.kis.util.xml.dataset.kisaldataset.jibx;

import java.util.ArrayList;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class FSCTABLETypeBNTN implements IUnmarshallable,IMarshallable
{
    /**
     * Integer value of the DA attribute; when it is null the marshal step leaves the attribute out
     * of the output.
     */
    protected java.math.BigInteger da;
    
    public void addFSC(FSCType fsc)
    {
        fscList.add(fsc);
    }
    
    /**
     * Casts the raw list element, so an index outside 0..sizeFSCList()-1 throws
     * IndexOutOfBoundsException from ArrayList.
     */
    public FSCType getFSC(int i)
    {
        return (FSCType)fscList.get(i);
    }
    
    public int sizeFSCList()
    {
        return fscList.size();
    }
    
    public java.math.BigInteger getDA()
    {
        return da;
    }
    
    public void setDA(java.math.BigInteger value)
    {
        da = value;
    }
    
    /**
     * Reuses a passed-in instance so reading can fill an existing object, and creates a new one
     * only when obj is null.
     */
    public static  com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLETypeBNTN
        JiBX_binding_newinstance_1_0
        (   com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLETypeBNTN
                obj,
            UnmarshallingContext ctx
        ) throws JiBXException {

        if (obj == null) {
            obj = new FSCTABLETypeBNTN();
        }
        return obj;
    }
    
    public static  com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLETypeBNTN
        JiBX_binding_unmarshalAttr_1_0
        (   com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLETypeBNTN
                obj,
            UnmarshallingContext ctx
        ) throws JiBXException {

        // The object pushed here must be popped before returning, so every push in these methods
        // is paired with a popObject.
        ctx.pushTrackedObject(obj);
        String value;
        // Text such as DA="42" becomes BigInteger 42; text that is not a decimal integer makes the
        // BigInteger constructor throw NumberFormatException.
        value = ctx.attributeText(null, "DA");
        if (value != null) {
            obj.da = new java.math.BigInteger
                (value);
        } else {
            // Without this branch a reused instance would keep the DA value from an earlier read.
            obj.da = null;
        }
        ctx.popObject();
        return obj;
    }
    
    public static  com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLETypeBNTN
        JiBX_binding_unmarshal_1_0
        (   com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLETypeBNTN
                obj,
            UnmarshallingContext ctx
        ) throws JiBXException {

        ctx.pushObject(obj);
        // The current list goes to the adapter's newinstance method, its result is filled by
        // method 1_10, and whatever list comes back replaces fscList.
        obj.fscList = 
            com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingMungeAdapter
                .JiBX_binding_unmarshal_1_10
                    (com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingMungeAdapter
                        .JiBX_binding_newinstance_1_0(obj.fscList, ctx), 
                     ctx);
        ctx.popObject();
        return obj;
    }
    
    /**
     * Passes this object to the registered unmarshaller, so the parsed content lands in this
     * instance rather than a new one.
     */
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLETypeBNTN").unmarshal(this, ctx);
    }
    
    /**
     * Returns the same full class name that unmarshal and marshal use as their lookup key.
     */
    public String JiBX_getName() {
        return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLETypeBNTN";
    }
    /** Name of the bound class, required by IUnmarshallable. */
    public String JiBX_className() { return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLETypeBNTN"; }
    
    public static void JiBX_binding_marshalAttr_1_0(com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLETypeBNTN obj, MarshallingContext ctx) throws JiBXException {
        
        ctx.pushObject(obj);
        // The optional DA attribute is written only when da is set.
        if (obj.da != null) {
            // BigInteger.toString gives the decimal form, for example 42 becomes "42", which the
            // BigInteger constructor reads back unchanged.
            ctx.attribute(0, "DA", obj.da.toString());
        }
        ctx.popObject();
    }
    
    public static void JiBX_binding_marshal_1_0(com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLETypeBNTN obj, MarshallingContext ctx) throws JiBXException {
        
        ctx.pushObject(obj);
        // Writes the list through adapter method 1_11, the write-side match of method 1_10 used
        // when reading.
        com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingMungeAdapter
            .JiBX_binding_marshal_1_11(obj.fscList, ctx);
        ctx.popObject();
    }
    
    /**
     * Looks up the marshaller registered under this class name and hands it this object to write.
     */
    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLETypeBNTN").marshal(this, ctx);
    }
    
    // fields
    protected ArrayList fscList = new ArrayList();
    
    // binding factories this class belongs to
    public static final String JiBX_bindingList =
        "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
    
}
