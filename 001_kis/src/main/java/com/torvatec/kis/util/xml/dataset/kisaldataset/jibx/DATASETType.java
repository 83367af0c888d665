/*
 * Maps a dataset XML element to an object and back through the JiBX runtime. The element has a
 * required Type attribute, then nested input and output data elements, then an optional COMMENT
 * element. Reading runs newinstance, then unmarshalAttr, then unmarshal. Writing runs marshalAttr,
 * then marshal. Each step pushes this object on the context stack and pops it before returning.
 * Nested elements go to the marshaller or unmarshaller the context has registered under the child
 * class name, so element order in the XML must match the order of these calls.
 */
package com.torvatec.kis.util.xml.dataset.kisaldataset.jibx;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class DATASETType implements IUnmarshallable, IMarshallable {

	protected INPUTDATAType inpuTDATA;
	protected OUTPUTDATAType outpuTDATA;
	protected String comment;

	protected String type;

	public DATASETType() {
	}

	/**
	 * Reuses the passed object when one is supplied, so unmarshalling into an existing instance
	 * fills it in place; only a null argument creates a new one.
	 */
	public static DATASETType JiBX_binding_newinstance_1_0(DATASETType obj,
			UnmarshallingContext ictx) throws JiBXException {
		DATASETType item = obj;
		if (item == null) {
			item = new DATASETType();
		}
		return item;
	}

	public static DATASETType JiBX_binding_unmarshalAttr_1_0(DATASETType obj,
			UnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = ictx;
		DATASETType item = obj;
		ctx.pushTrackedObject(item);
		// The two-argument attributeText form makes Type required, so a missing attribute fails
		// with JiBXException instead of leaving the field null.
		item.type = ctx.attributeText((String) null, "Type");
		ictx.popObject();
		return obj;
	}

	public static DATASETType JiBX_binding_unmarshal_1_0(DATASETType obj,
			UnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = ictx;
		DATASETType item = obj;
		ctx.pushObject(item);
		INPUTDATAType inputData = item.inpuTDATA;
		// The current field value is passed in so the child unmarshaller can fill an existing
		// object, and its result replaces the field.
		inputData = (INPUTDATAType) ((IUnmarshallingContext) ictx)
				.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATAType")
				.unmarshal(inputData, ictx);
		item.inpuTDATA = inputData;
		OUTPUTDATAType outputData = item.outpuTDATA;
		outputData = (OUTPUTDATAType) ((IUnmarshallingContext) ictx)
				.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.OUTPUTDATAType")
				.unmarshal(outputData, ictx);
		item.outpuTDATA = outputData;
		// The null default makes COMMENT optional: when the element is absent the field becomes
		// null, and marshal then skips it.
		String commentText = ctx.parseElementText((String) null, "COMMENT", null);
		item.comment = commentText;
		ictx.popObject();
		return obj;
	}

	public void unmarshal(IUnmarshallingContext ictx) throws JiBXException {
		ictx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.DATASETType")
				.unmarshal(this, ictx);
	}

	public String JiBX_getName() {
		return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.DATASETType";
	}
	/** Name of the bound class, required by IUnmarshallable. */
	public String JiBX_className() { return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.DATASETType"; }

	public static void JiBX_binding_marshalAttr_1_0(DATASETType obj,
			MarshallingContext ictx) throws JiBXException {
		MarshallingContext ctx = ictx;
		DATASETType item = obj;
		ictx.pushObject(item);
		String typeValue = item.type;
		ctx.attribute(0, "Type", typeValue);
		ictx.popObject();
	}

	public static void JiBX_binding_marshal_1_0(DATASETType obj,
			MarshallingContext ictx) throws JiBXException {
		MarshallingContext ctx = ictx;
		DATASETType item = obj;
		ictx.pushObject(item);
		// Children are written in the same order they are read (input data, output data, comment),
		// so the output can be read back by the unmarshal method above.
		INPUTDATAType inputData = item.inpuTDATA;
		((IMarshallingContext) ictx)
				.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATAType")
				.marshal(inputData, ictx);
		OUTPUTDATAType outputData = item.outpuTDATA;
		((IMarshallingContext) ictx)
				.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.OUTPUTDATAType")
				.marshal(outputData, ictx);
		String commentText = item.comment;
		if (commentText != null) {
			ctx.element(0, "COMMENT", commentText);
		}
		ictx.popObject();
	}

	public void marshal(IMarshallingContext ictx) throws JiBXException {
		ictx.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.DATASETType")
				.marshal(this, ictx);
	}

	/**
	 * The JiBX runtime reads this pipe-delimited list to locate the binding factory for this
	 * class.
	 */
	public static final String JiBX_bindingList = "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
}
