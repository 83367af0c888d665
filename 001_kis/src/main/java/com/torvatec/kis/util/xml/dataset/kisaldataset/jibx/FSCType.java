/*
 * Represents one FSC entry: a list of part-number records and an SGBMID value, read from and
 * written to XML through JiBX. Reading expects a fixed order, an FSC-PART-NUMBERS wrapper element
 * holding the records followed by an SGBMID element. The records are filled by
 * JiBX_bindingMungeAdapter and SGBMID by the static binding methods of SGBMIDType. Marshalling
 * writes the same two elements in the same order, so an object that was read writes back with the
 * same layout.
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

public class FSCType implements IUnmarshallable,IMarshallable
{
    /**
     * SGBMID content; the marshal step passes it to SGBMIDType without a null check.
     */
    protected SGBMIDType sgbmid;
    
    public void addFSCPARTNUMBERS(FSCTypeFSCPARTNUMBERSFSCPARTNUMBER fscp)
    {
        fsCPARTNUMBERSList.add(fscp);
    }
    
    /**
     * Casts the raw list element; an index outside 0..sizeFSCPARTNUMBERSList()-1 throws
     * IndexOutOfBoundsException.
     */
    public FSCTypeFSCPARTNUMBERSFSCPARTNUMBER getFSCPARTNUMBERS(int i)
    {
        return (FSCTypeFSCPARTNUMBERSFSCPARTNUMBER)fsCPARTNUMBERSList.get(i);
    }
    
    public int sizeFSCPARTNUMBERSList()
    {
        return fsCPARTNUMBERSList.size();
    }
    
    public SGBMIDType getSGBMID()
    {
        return sgbmid;
    }
    
    public void setSGBMID(SGBMIDType value)
    {
        sgbmid = value;
    }
    
    public static  com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCType
        JiBX_binding_newinstance_1_0
        (   com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCType
                obj,
            UnmarshallingContext ctx
        ) throws JiBXException {

        // Creates an instance only when none is supplied, so a caller-provided object is filled in
        // place.
        if (obj == null) {
            obj = new FSCType();
        }
        return obj;
    }
    
    public static  com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCType
        JiBX_binding_unmarshal_1_0
        (   com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCType
                obj,
            UnmarshallingContext ctx
        ) throws JiBXException {

        // Pushes this object for the whole read and pops it at the end, so both nested reads see
        // it as their parent.
        ctx.pushTrackedObject(obj);
        // The wrapper start tag must come next; if it does not, parsePastStartTag ends the read
        // with a JiBXException.
        ctx.parsePastStartTag(null, "FSC-PART-NUMBERS");
        // The existing list goes through the adapter's newinstance method and is then filled by
        // method 1_8; the list that comes back replaces the field.
        obj.fsCPARTNUMBERSList = 
            com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingMungeAdapter
                .JiBX_binding_unmarshal_1_8
                    (com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingMungeAdapter
                        .JiBX_binding_newinstance_1_0(obj.fsCPARTNUMBERSList, ctx), 
                     ctx);
        ctx.parsePastCurrentEndTag(null, "FSC-PART-NUMBERS");
        // SGBMID has to follow the closed wrapper; its content is read by SGBMIDType into the
        // current sgbmid or into a new instance.
        ctx.parsePastStartTag(null, "SGBMID");
        obj.sgbmid = 
            com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SGBMIDType
                .JiBX_binding_unmarshal_1_0
                    (com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SGBMIDType
                        .JiBX_binding_newinstance_1_0(obj.sgbmid, ctx), 
                     ctx);
        ctx.parsePastCurrentEndTag(null, "SGBMID");
        ctx.popObject();
        return obj;
    }
    
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCType").unmarshal(this, ctx);
    }
    
    public String JiBX_getName() {
        return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCType";
    }
    /** Name of the bound class, required by IUnmarshallable. */
    public String JiBX_className() { return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCType"; }
    
    /**
     * Writes FSC-PART-NUMBERS and then SGBMID, the same order the unmarshal step expects.
     */
    public static void JiBX_binding_marshal_1_0(com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCType obj, MarshallingContext ctx) throws JiBXException {
        
        ctx.pushObject(obj);
        // startTag returns the context that later closes the wrapper, after the adapter's method
        // 1_9 has written the records inside it.
        MarshallingContext child1 = ctx.startTag(0, "FSC-PART-NUMBERS");
        com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingMungeAdapter
            .JiBX_binding_marshal_1_9(obj.fsCPARTNUMBERSList, ctx);
        child1.endTag(0, "FSC-PART-NUMBERS");
        // SGBMID is written on every call, even when sgbmid is null.
        MarshallingContext child2 = ctx.startTag(0, "SGBMID");
        com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SGBMIDType
            .JiBX_binding_marshal_1_0(obj.sgbmid, ctx);
        child2.endTag(0, "SGBMID");
        ctx.popObject();
    }
    
    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCType").marshal(this, ctx);
    }
    
    // fields
    protected ArrayList fsCPARTNUMBERSList = new ArrayList();
    
    // binding factories this class belongs to
    public static final String JiBX_bindingList =
        "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
    
}
