/*
 * Holds an SVT element as an ordered list of SVK entries, together with the JiBX hooks that read
 * and write it. Reading creates or reuses an instance and then hands the child list to
 * JiBX_bindingMungeAdapter. Writing passes the same list to the adapter's marshal method. The
 * element carries no attributes, so unlike SVKType it has no attribute hooks.
 */
package com.torvatec.kis.util.xml.dataset.kisaldataset.jibx;

import com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingMungeAdapter;

import java.util.ArrayList;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class SVTType
{
    /**
     * Appends in order, so getSVK(i) returns the entry added i-th, counting from zero.
     */
    public void addSVK(SVKType svk) {
        svkList.add(svk);
    }
    public SVKType getSVK(int index) {
        return (SVKType)svkList.get(index);
    }
    
    public int sizeSVKList() {
        return svkList.size();
    }
    
    public static SVTType JiBX_binding_newinstance_1_0(SVTType instance, UnmarshallingContext ictx)
        throws JiBXException {
        
        if (instance == null) {
            instance = new SVTType();
        }
        return instance;
    }
    
    public static SVTType JiBX_binding_unmarshal_1_0(SVTType instance, UnmarshallingContext ictx)
        throws JiBXException {
        
        ictx.pushTrackedObject(instance);
        // The current list goes to the adapter's newinstance call, and its result is filled with
        // SVK children before it replaces the field.
        instance.svkList = JiBX_bindingMungeAdapter.
            JiBX_binding_unmarshal_1_4(JiBX_bindingMungeAdapter.
                JiBX_binding_newinstance_1_0(instance.svkList, ictx), ictx);
        ictx.popObject();
        return instance;
    }
    
    public static void JiBX_binding_marshal_1_0(SVTType instance, MarshallingContext ictx)
        throws JiBXException {
        
        ictx.pushObject(instance);
        JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_5(instance.svkList, ictx);
        ictx.popObject();
    }
    
    public static boolean JiBX_binding_test_1_0(UnmarshallingContext ictx)
        throws JiBXException {
        
        // Leaves the presence test for this element entirely to the adapter.
        return JiBX_bindingMungeAdapter.JiBX_binding_test_1_37(ictx);
    }
    
    /**
     * Initialised empty so the accessors work on a new instance.
     */
    protected ArrayList svkList = new ArrayList();
    public static final String JiBX_bindingList =
        "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
}
