/*
 * Holds the root of the test data: four optional text attributes and an ordered list of dataset
 * entries, bound to and from XML through the JiBX runtime. Reading runs in three steps the binding
 * calls in order: the newinstance method supplies or reuses an object, the attribute method fills
 * Author, Date, Time and Version, and the content method replaces the dataset list with what the
 * shared adapter reads. Writing mirrors this, with attributes before content and null values left
 * out. Each static step pushes the object onto the context and pops it before returning, which
 * keeps the nesting balanced.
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

public class KISALTESTDATA
    implements IUnmarshallable, IMarshallable
{

    public KISALTESTDATA()
    {
        // The list starts empty rather than null so addDATASET and sizeDATASETList work on a fresh
        // object; unmarshalling later replaces it with the list returned by the adapter.
        datasetList = new ArrayList();
    }

    public void addDATASET(KISALTESTDATADATASET dataset)
    {
        datasetList.add(dataset);
    }

    /**
     * The index is zero-based in insertion or document order; an index outside 0 to size-1 throws
     * IndexOutOfBoundsException, and the cast fails if the raw list holds an element of another
     * type.
     */
    public KISALTESTDATADATASET getDATASET(int index)
    {
        return (KISALTESTDATADATASET)datasetList.get(index);
    }

    public int sizeDATASETList()
    {
        return datasetList.size();
    }

    public String getAuthor()
    {
        return author;
    }

    public void setAuthor(String value)
    {
        author = value;
    }

    public String getDate()
    {
        return date;
    }

    public void setDate(String value)
    {
        date = value;
    }

    public String getTime()
    {
        return time;
    }

    public void setTime(String value)
    {
        time = value;
    }

    public String getVersion()
    {
        return version;
    }

    public void setVersion(String value)
    {
        version = value;
    }

    public static KISALTESTDATA JiBX_binding_newinstance_1_0(KISALTESTDATA kisaltestdata, UnmarshallingContext unmarshallingcontext)
        throws JiBXException
    {
        // An object passed in by the caller is reused so that unmarshalling into an existing
        // instance keeps it; only null yields a new one.
        if(kisaltestdata == null)
            kisaltestdata = new KISALTESTDATA();
        return kisaltestdata;
    }

    public static KISALTESTDATA JiBX_binding_unmarshalAttr_1_0(KISALTESTDATA kisaltestdata, UnmarshallingContext unmarshallingcontext)
        throws JiBXException
    {
        String namespace = null;
        unmarshallingcontext.pushTrackedObject(kisaltestdata);
        // A missing attribute reads as null, the default given as the third argument, so any value
        // set earlier is overwritten when the attribute is absent.
        kisaltestdata.author = unmarshallingcontext.attributeText(namespace, "Author", null);
        kisaltestdata.date = unmarshallingcontext.attributeText(namespace, "Date", null);
        kisaltestdata.time = unmarshallingcontext.attributeText(namespace, "Time", null);
        kisaltestdata.version = unmarshallingcontext.attributeText(namespace, "Version", null);
        unmarshallingcontext.popObject();
        return kisaltestdata;
    }

    public static KISALTESTDATA JiBX_binding_unmarshal_1_0(KISALTESTDATA kisaltestdata, UnmarshallingContext unmarshallingcontext)
        throws JiBXException
    {
        unmarshallingcontext.pushObject(kisaltestdata);
        // The current list goes through the adapter's newinstance step and the adapter's result is
        // stored back, so whatever list the adapter returns becomes the dataset list.
        kisaltestdata.datasetList = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_0(JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(kisaltestdata.datasetList, unmarshallingcontext), unmarshallingcontext);
        unmarshallingcontext.popObject();
        return kisaltestdata;
    }

    public void unmarshal(IUnmarshallingContext iunmarshallingcontext)
        throws JiBXException
    {
        // Runs the unmarshaller registered under this class's name on this object, so the fields
        // are filled in place.
        iunmarshallingcontext.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.KISALTESTDATA").unmarshal(this, iunmarshallingcontext);
    }

    public String JiBX_getName()
    {
        return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.KISALTESTDATA";
    }
    /** Name of the bound class, required by IUnmarshallable. */
    public String JiBX_className() { return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.KISALTESTDATA"; }

    public static void JiBX_binding_marshalAttr_1_0(KISALTESTDATA kisaltestdata, MarshallingContext marshallingcontext)
        throws JiBXException
    {
        marshallingcontext.pushObject(kisaltestdata);
        int nsIndex = 0;
        // A null field emits no attribute, so an attribute missing on input stays missing on
        // output.
        if(kisaltestdata.author != null)
            marshallingcontext.attribute(nsIndex, "Author", kisaltestdata.author);
        if(kisaltestdata.date != null)
            marshallingcontext.attribute(nsIndex, "Date", kisaltestdata.date);
        if(kisaltestdata.time != null)
            marshallingcontext.attribute(nsIndex, "Time", kisaltestdata.time);
        if(kisaltestdata.version != null)
            marshallingcontext.attribute(nsIndex, "Version", kisaltestdata.version);
        marshallingcontext.popObject();
    }

    public static void JiBX_binding_marshal_1_0(KISALTESTDATA kisaltestdata, MarshallingContext marshallingcontext)
        throws JiBXException
    {
        marshallingcontext.pushObject(kisaltestdata);
        JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_0(kisaltestdata.datasetList, marshallingcontext);
        marshallingcontext.popObject();
    }

    public void marshal(IMarshallingContext imarshallingcontext)
        throws JiBXException
    {
        imarshallingcontext.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.KISALTESTDATA").marshal(this, imarshallingcontext);
    }

    protected String author;
    protected String date;
    protected String time;
    protected String version;
    protected ArrayList datasetList;
    /**
     * A pipe-delimited list of binding factory class names, which the JiBX runtime reads to find
     * the binding for this class.
     */
    public static final String JiBX_bindingList = "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
}
