/*
 * Binds a name/info pair, held as the two attributes Name and Info, for the JiBX runtime. Reading
 * calls newinstance and then unmarshalAttr, and writing calls marshalAttr. The instance marshal
 * and unmarshal methods delegate to whatever the context has registered under this class name.
 * Instances are the entries collected in an error's additional-info list.
 */
package com.torvatec.kis.util.xml.dataset.kisaldataset.jibx;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class ErrorTypeAdditionalInfo implements IUnmarshallable, IMarshallable {

	protected String name;

	protected String info;

	public ErrorTypeAdditionalInfo() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	/**
	 * Returns the given object unchanged when it is non-null, so the runtime can fill an existing
	 * instance; null yields a new empty one.
	 */
	public static ErrorTypeAdditionalInfo JiBX_binding_newinstance_1_0(ErrorTypeAdditionalInfo obj,
			UnmarshallingContext ictx) throws JiBXException {
		ErrorTypeAdditionalInfo item = obj;
		if (item == null) {
			item = new ErrorTypeAdditionalInfo();
		}
		return item;
	}

	public static ErrorTypeAdditionalInfo JiBX_binding_unmarshalAttr_1_0(ErrorTypeAdditionalInfo obj,
			UnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = ictx;
		ErrorTypeAdditionalInfo item = obj;
		ctx.pushTrackedObject(item);
		// Both attributes use the required form of attributeText, so a missing Name or Info raises
		// JiBXException.
		item.name = ctx.attributeText((String) null, "Name");
		item.info = ctx.attributeText((String) null, "Info");
		ictx.popObject();
		// Returns the argument, which is the same reference as item.
		return obj;
	}

	public void unmarshal(IUnmarshallingContext ictx) throws JiBXException {
		ictx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ErrorTypeAdditionalInfo").unmarshal(this, ictx);
	}

	public String JiBX_getName() {
		return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ErrorTypeAdditionalInfo";
	}
	/** Name of the bound class, required by IUnmarshallable. */
	public String JiBX_className() { return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ErrorTypeAdditionalInfo"; }

	public static void JiBX_binding_marshalAttr_1_0(ErrorTypeAdditionalInfo obj, MarshallingContext ictx)
			throws JiBXException {
		MarshallingContext ctx = ictx;
		ErrorTypeAdditionalInfo item = obj;
		ictx.pushObject(item);
		String nameValue = item.name;
		// Attributes are written in the order Name, then Info, each from the current field value.
		ctx.attribute(0, "Name", nameValue);
		String infoValue = item.info;
		ctx.attribute(0, "Info", infoValue);
		ictx.popObject();
	}

	public void marshal(IMarshallingContext ictx) throws JiBXException {
		ictx.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ErrorTypeAdditionalInfo")
				.marshal(this, ictx);
	}

	public static final String JiBX_bindingList = "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
}
