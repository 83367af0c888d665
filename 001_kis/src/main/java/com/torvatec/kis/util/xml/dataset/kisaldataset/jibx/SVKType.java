/*
 * Holds one SVK element for JiBX XML binding: two attribute strings and an ordered list of SGBMID
 * entries. When reading, an instance comes from JiBX_binding_newinstance_1_0. The unmarshalAttr
 * method then fills the BNTN-Name and DA attributes, and the unmarshal method fills the child
 * list. Writing mirrors this, with marshalAttr before marshal, because XML attributes belong on
 * the start tag ahead of any child content. Reading and writing the list are handed to
 * JiBX_bindingMungeAdapter, which this class shares with the binding factory named in
 * JiBX_bindingList.
 */
package com.torvatec.kis.util.xml.dataset.kisaldataset.jibx;

import com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingMungeAdapter;

import java.util.ArrayList;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class  SVKType
{
    /**
     * Appends to the end, so indexes used by getSGBMID follow insertion order; duplicates and null
     * are stored as given.
     */
    public void addSGBMID(SGBMIDType sgbmid) {
        sgbmidList.add(sgbmid);
    }
    /**
     * Casts from the raw list and throws IndexOutOfBoundsException when index is outside 0 to
     * sizeSGBMIDList() - 1.
     */
    public SGBMIDType getSGBMID(int index) {
        return (SGBMIDType)sgbmidList.get(index);
    }
    
    public int sizeSGBMIDList() {
        return sgbmidList.size();
    }
    
    public String getBNTNName() {
        return bntNName;
    }
    
    public void setBNTNName(String bntNName) {
        this.bntNName = bntNName;
    }
    
    public String getDA() {
        return da;
    }
    
    public void setDA(String da) {
        this.da = da;
    }
    
    public static SVKType JiBX_binding_newinstance_1_0(SVKType instance, UnmarshallingContext ictx)
        throws JiBXException {
        
        // Reuses an instance the caller supplies and creates a new one only when none is given.
        if (instance == null) {
            instance = new SVKType();
        }
        return instance;
    }
    
    public static SVKType JiBX_binding_unmarshalAttr_1_0(SVKType instance, UnmarshallingContext ictx)
        throws JiBXException {
        
        ictx.pushTrackedObject(instance);
        // A null namespace means both attributes are read as unqualified names.
        instance.bntNName = ictx.attributeText(null, "BNTN-Name");
        instance.da = ictx.attributeText(null, "DA");
        ictx.popObject();
        return instance;
    }
    
    public static SVKType JiBX_binding_unmarshal_1_0(SVKType instance, UnmarshallingContext ictx)
        throws JiBXException {
        
        ictx.pushObject(instance);
        // The inner call supplies the list to fill, given the current field so the adapter can
        // work with it, and the outer call reads the SGBMID children into that list.
        instance.sgbmidList = JiBX_bindingMungeAdapter.
            JiBX_binding_unmarshal_1_2(JiBX_bindingMungeAdapter.
                JiBX_binding_newinstance_1_0(instance.sgbmidList, ictx), ictx);
        ictx.popObject();
        return instance;
    }
    
    public static void JiBX_binding_marshalAttr_1_0(SVKType instance, MarshallingContext ictx)
        throws JiBXException {
        
        ictx.pushObject(instance);
        ictx.attribute(0, "BNTN-Name", instance.bntNName);
        ictx.attribute(0, "DA", instance.da);
        ictx.popObject();
    }
    
    public static void JiBX_binding_marshal_1_0(SVKType instance, MarshallingContext ictx)
        throws JiBXException {
        
        ictx.pushObject(instance);
        JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_3(instance.sgbmidList, ictx);
        ictx.popObject();
    }
    
    public static boolean JiBX_binding_attrTest_1_0(UnmarshallingContext ictx)
        throws JiBXException {
        
        // True when either attribute is present at the current position, so one of the two is
        // enough for the test to succeed.
        return ictx.hasAttribute(null, "BNTN-Name") || ictx.hasAttribute(null, "DA");
    }
    
    public static boolean JiBX_binding_test_1_0(UnmarshallingContext ictx)
        throws JiBXException {
        
        return JiBX_bindingMungeAdapter.JiBX_binding_test_1_36(ictx);
    }
    
    /**
     * Starts empty rather than null, so add, get and size work on a fresh instance before any
     * unmarshalling.
     */
    protected ArrayList sgbmidList = new ArrayList();
    protected String    bntNName;
    protected String    da;
    public static final String JiBX_bindingList =
        "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
}
