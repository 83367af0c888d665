/*
 * Holds an ordered list of ORDERLISTTypeBNTNVar entries and binds it to and from XML element
 * content through the JiBX runtime, with no attributes of its own. Reading asks the shared adapter
 * for a list instance based on the current one, fills it with the adapter's _1_1 reader and stores
 * the result. Writing passes the list to the matching _1_1 writer. The object stays pushed on the
 * context during each step and is popped before returning.
 */
package com.torvatec.kis.util.xml.dataset.kisaldataset.jibx;

import com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingMungeAdapter;

import java.util.ArrayList;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class ORDERLISTType
    implements IUnmarshallable, IMarshallable
{

    public ORDERLISTType()
    {
        // The list starts empty so add, get and size work before any unmarshalling.
        bntnVarList = new ArrayList();
    }

    public void addBNTNVar(ORDERLISTTypeBNTNVar bntnVar)
    {
        bntnVarList.add(bntnVar);
    }

    public ORDERLISTTypeBNTNVar getBNTNVar(int index)
    {
        // The index is zero-based; an index out of range throws IndexOutOfBoundsException, and the
        // cast fails for an element of another type.
        return (ORDERLISTTypeBNTNVar)bntnVarList.get(index);
    }

    public int sizeBNTNVarList()
    {
        return bntnVarList.size();
    }

    public static ORDERLISTType JiBX_binding_newinstance_1_0(ORDERLISTType orderlisttype, UnmarshallingContext unmarshallingcontext)
        throws JiBXException
    {
        // An object passed in is reused; only null yields a new instance.
        if(orderlisttype == null)
            orderlisttype = new ORDERLISTType();
        return orderlisttype;
    }

    public static ORDERLISTType JiBX_binding_unmarshal_1_0(ORDERLISTType orderlisttype, UnmarshallingContext unmarshallingcontext)
        throws JiBXException
    {
        unmarshallingcontext.pushTrackedObject(orderlisttype);
        // Uses the adapter's _1_1 reader, a different variant from the one the test data root uses
        // for its list; the list it returns replaces the field.
        orderlisttype.bntnVarList = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_1(JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(orderlisttype.bntnVarList, unmarshallingcontext), unmarshallingcontext);
        unmarshallingcontext.popObject();
        return orderlisttype;
    }

    public void unmarshal(IUnmarshallingContext iunmarshallingcontext)
        throws JiBXException
    {
        iunmarshallingcontext.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ORDERLISTType").unmarshal(this, iunmarshallingcontext);
    }

    public String JiBX_getName()
    {
        return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ORDERLISTType";
    }
    /** Name of the bound class, required by IUnmarshallable. */
    public String JiBX_className() { return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ORDERLISTType"; }

    public static void JiBX_binding_marshal_1_0(ORDERLISTType orderlisttype, MarshallingContext marshallingcontext)
        throws JiBXException
    {
        marshallingcontext.pushObject(orderlisttype);
        // Uses the _1_1 writer, the counterpart of the reader variant used in unmarshalling.
        JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_1(orderlisttype.bntnVarList, marshallingcontext);
        marshallingcontext.popObject();
    }

    public void marshal(IMarshallingContext imarshallingcontext)
        throws JiBXException
    {
        imarshallingcontext.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ORDERLISTType").marshal(this, imarshallingcontext);
    }

    protected ArrayList bntnVarList;
    /**
     * A pipe-delimited list of binding factory class names that the JiBX runtime reads to find
     * this class's binding.
     */
    public static final String JiBX_bindingList = "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
}
