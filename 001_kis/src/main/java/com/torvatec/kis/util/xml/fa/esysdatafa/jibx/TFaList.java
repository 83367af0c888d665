/*
 * Holds an ordered list of TFaListId entries and binds it to XML through the JiBX runtime. The
 * list is read and written as element content only, with no attributes, by handing the idList
 * field to static adapter methods. The instance methods unmarshal and marshal look up the handler
 * registered under the TFaList class name and pass this object to it.
 */
package com.torvatec.kis.util.xml.fa.esysdatafa.jibx;

import java.util.ArrayList;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class TFaList implements IUnmarshallable,IMarshallable {

    /**
     * A raw ArrayList: getId casts each entry to TFaListId, so any other element type in the list
     * fails there with a ClassCastException.
     */
    protected ArrayList idList = new ArrayList();
    /** JiBX binding name list. */
    public static final String JiBX_bindingList = "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";

    public TFaList() {
    }

    public void addId(TFaListId data) {
        idList.add(data);
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to sizeIdList() - 1.
     */
    public TFaListId getId(int index) {
        return (TFaListId)idList.get(index);
    }

    public int sizeIdList() {
        return idList.size();
    }

    public static TFaList JiBX_binding_newinstance_1_0(TFaList inst,UnmarshallingContext ctx) throws JiBXException {
        if (inst == null) {
            inst = new TFaList();
        }
        return inst;
    }

    public static TFaList JiBX_binding_unmarshal_1_0(TFaList inst,UnmarshallingContext ctx) throws JiBXException {
        // The current list is passed to the adapter's newinstance method, and the adapter's result
        // replaces idList, so the field ends up holding whatever list the adapter returns.
        ctx.pushTrackedObject(inst);
            // unmarshal 1.0 unmarshaling (ArrayList idList,MaybeNestedCollectionField) 
            inst.idList = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_31(JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(inst.idList,ctx),ctx);
        ctx.popObject();
        return inst;
    }

    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TFaList").unmarshal(this,ctx);
    }

    public String JiBX_getName() {
        return "com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TFaList";
    }
    /** Name of the bound class, required by IUnmarshallable. */
    public String JiBX_className() { return "com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TFaList"; }

    public static void JiBX_binding_marshal_1_0(TFaList inst,MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(inst);
            // marshal 1.0 marshaling (ArrayList idList,MaybeNestedCollectionField) 
            JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_32(inst.idList,ctx);
        ctx.popObject();
    }

    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TFaList").marshal(this,ctx);
    }
}
