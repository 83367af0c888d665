/*
 * Binds an error element to an object for reading and writing through the JiBX runtime. The
 * element carries DA, Type and Text attributes plus a repeated list of additional-info children.
 * Attributes are handled in unmarshalAttr and marshalAttr, and the child list in unmarshal and
 * marshal, with this object pushed on the context stack around each step. The list is filled and
 * written by static helpers on the shared munge adapter, so list handling happens outside this
 * class. Type is parsed into a BigInteger on read and written back as decimal text.
 */
package com.torvatec.kis.util.xml.dataset.kisaldataset.jibx;

import com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingMungeAdapter;

import java.math.BigInteger;
import java.util.ArrayList;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class ErrorType implements IUnmarshallable, IMarshallable {

	protected String da;

	protected BigInteger type;

	protected String text;

	/**
	 * Appends without checking for null or duplicates, and the list keeps insertion order.
	 */
	public void addAdditionalInfo(ErrorTypeAdditionalInfo additionalInfo) {
		additionalInfoList.add(additionalInfo);
	}

	/**
	 * Casts from the raw list; an index outside 0 to size minus one throws
	 * IndexOutOfBoundsException.
	 */
	public ErrorTypeAdditionalInfo getAdditionalInfo(int index) {
		return (ErrorTypeAdditionalInfo) additionalInfoList.get(index);
	}

	public int sizeAdditionalInfoList() {
		return additionalInfoList.size();
	}

	/**
	 * Raw ArrayList of ErrorTypeAdditionalInfo entries; unmarshalling reassigns it from the list
	 * the adapter returns.
	 */
	protected ArrayList additionalInfoList = new ArrayList();

	public ErrorType() {
	}

	public String getDA() {
		return da;
	}

	public void setDA(String da) {
		this.da = da;
	}

	public BigInteger getType() {
		return type;
	}

	public void setType(BigInteger type) {
		this.type = type;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public static ErrorType JiBX_binding_newinstance_1_0(ErrorType obj,
			UnmarshallingContext ictx) throws JiBXException {
		ErrorType item = obj;
		if (item == null) {
			item = new ErrorType();
		}
		return item;
	}

	public static ErrorType JiBX_binding_unmarshalAttr_1_0(ErrorType obj,
			UnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = ictx;
		ErrorType item = obj;
		ctx.pushTrackedObject(item);
		item.da = ctx.attributeText((String) null, "DA");
		String typeText = ctx.attributeText((String) null, "Type");
		// Text such as "42" becomes BigInteger 42, while non-numeric text such as "4x" throws
		// NumberFormatException out of this method.
		item.type = (typeText == null ? null : new BigInteger(typeText));
		item.text = ctx.attributeText((String) null, "Text");
		ictx.popObject();
		return obj;
	}

	public static ErrorType JiBX_binding_unmarshal_1_0(ErrorType obj,
			UnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = ictx;
		ErrorType item = obj;
		ctx.pushObject(item);
		ArrayList list = item.additionalInfoList;
		// The adapter helpers receive the current list and return the one to keep, so the field is
		// reassigned from their final result.
		list = JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(list, ictx);
		list = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_7(list, ictx);
		item.additionalInfoList = list;
		ictx.popObject();
		return obj;
	}

	public void unmarshal(IUnmarshallingContext ictx) throws JiBXException {
		ictx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ErrorType")
				.unmarshal(this, ictx);
	}

	public String JiBX_getName() {
		return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ErrorType";
	}
	/** Name of the bound class, required by IUnmarshallable. */
	public String JiBX_className() { return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ErrorType"; }

	public static void JiBX_binding_marshalAttr_1_0(ErrorType obj,
			MarshallingContext ictx) throws JiBXException {
		MarshallingContext ctx = ictx;
		ErrorType item = obj;
		ictx.pushObject(item);
		String daValue = item.da;
		ctx.attribute(0, "DA", daValue);
		BigInteger typeValue = item.type;
		// Type is written through BigInteger.toString as decimal text, so the field has to be set
		// before marshalling.
		ctx.attribute(0, "Type", typeValue.toString());
		String textValue = item.text;
		ctx.attribute(0, "Text", textValue);
		ictx.popObject();
	}

	public static void JiBX_binding_marshal_1_0(ErrorType obj,
			MarshallingContext ictx) throws JiBXException {
		ErrorType item = obj;
		ictx.pushObject(item);
		ArrayList list = item.additionalInfoList;
		JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_8(list, ictx);
		ictx.popObject();
	}

	public void marshal(IMarshallingContext ictx) throws JiBXException {
		ictx.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ErrorType").marshal(this,
				ictx);
	}

	public static final String JiBX_bindingList = "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
}
