/*
 * Holds a logistic part described entirely by four optional attributes (Number, Name, a numeric
 * Type and AddTextRef) and binds it to and from XML attributes through the JiBX runtime. There is
 * no content step: the newinstance method supplies or reuses an object, and the attribute methods
 * read or write all four values, leaving out null fields on output. Type is kept as a BigInteger,
 * so it has no fixed size limit but its text must be an integer.
 */
package com.torvatec.kis.util.xml.dataset.kisaldataset.jibx;

import java.math.BigInteger;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class LogisticPartType
    implements IUnmarshallable, IMarshallable
{

    public LogisticPartType()
    {
    }

    public String getNumber()
    {
        return number;
    }

    public void setNumber(String value)
    {
        number = value;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        name = value;
    }

    public BigInteger getType()
    {
        return type;
    }

    public void setType(BigInteger value)
    {
        type = value;
    }

    public String getAddTextRef()
    {
        return addTextRef;
    }

    public void setAddTextRef(String value)
    {
        addTextRef = value;
    }

    public static LogisticPartType JiBX_binding_newinstance_1_0(LogisticPartType logisticparttype, UnmarshallingContext unmarshallingcontext)
        throws JiBXException
    {
        // An object passed in is reused; only null yields a new instance.
        if(logisticparttype == null)
            logisticparttype = new LogisticPartType();
        return logisticparttype;
    }

    public static LogisticPartType JiBX_binding_unmarshalAttr_1_0(LogisticPartType logisticparttype, UnmarshallingContext unmarshallingcontext)
        throws JiBXException
    {
        String namespace = null;
        unmarshallingcontext.pushTrackedObject(logisticparttype);
        // A missing attribute reads as null and replaces any earlier value.
        logisticparttype.number = unmarshallingcontext.attributeText(namespace, "Number", null);
        logisticparttype.name = unmarshallingcontext.attributeText(namespace, "Name", null);
        // Type is read as text first so that an absent attribute maps to null instead of being
        // parsed.
        String typeText = unmarshallingcontext.attributeText(namespace, "Type", null);
        // Parsing accepts an optional sign followed by decimal digits; an empty value or letters
        // make the BigInteger constructor throw NumberFormatException. Example: "007" becomes 7
        // and is written back as "7", so leading zeros do not survive a round trip.
        logisticparttype.type = typeText != null ? new BigInteger(typeText) : null;
        logisticparttype.addTextRef = unmarshallingcontext.attributeText(namespace, "AddTextRef", null);
        unmarshallingcontext.popObject();
        return logisticparttype;
    }

    public void unmarshal(IUnmarshallingContext iunmarshallingcontext)
        throws JiBXException
    {
        // Runs the unmarshaller registered under this class's name on this object, filling it in
        // place.
        iunmarshallingcontext.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.LogisticPartType").unmarshal(this, iunmarshallingcontext);
    }

    public String JiBX_getName()
    {
        return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.LogisticPartType";
    }
    /** Name of the bound class, required by IUnmarshallable. */
    public String JiBX_className() { return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.LogisticPartType"; }

    public static void JiBX_binding_marshalAttr_1_0(LogisticPartType logisticparttype, MarshallingContext marshallingcontext)
        throws JiBXException
    {
        marshallingcontext.pushObject(logisticparttype);
        int nsIndex = 0;
        if(logisticparttype.number != null)
            marshallingcontext.attribute(nsIndex, "Number", logisticparttype.number);
        if(logisticparttype.name != null)
            marshallingcontext.attribute(nsIndex, "Name", logisticparttype.name);
        // Converts the value back to decimal text with toString, the inverse of the parse in the
        // attribute reader.
        if(logisticparttype.type != null)
            marshallingcontext.attribute(nsIndex, "Type", logisticparttype.type.toString());
        if(logisticparttype.addTextRef != null)
            marshallingcontext.attribute(nsIndex, "AddTextRef", logisticparttype.addTextRef);
        marshallingcontext.popObject();
    }

    public void marshal(IMarshallingContext imarshallingcontext)
        throws JiBXException
    {
        imarshallingcontext.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.LogisticPartType").marshal(this, imarshallingcontext);
    }

    protected String number;
    protected String name;
    protected BigInteger type;
    protected String addTextRef;
    public static final String JiBX_bindingList = "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
}
