/*
 * Holds a list of result entries that are read from and written inside one required RESULTS
 * wrapper element. The list contents are handled by JiBX_bindingMungeAdapter. This class only
 * opens and closes the wrapper around that call and keeps the list the adapter returns.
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

public class OUTPUTDATAType implements IUnmarshallable, IMarshallable {
	/**
	 * Raw list that holds the result entries. getRESULTS casts each entry back, and an index
	 * outside 0..size-1 throws IndexOutOfBoundsException.
	 */
	protected ArrayList resultsList = new ArrayList();
	public static final String JiBX_bindingList = "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";

	public void addRESULTS(OUTPUTDATATypeRESULTSRESULT RESULTSResult) {
		resultsList.add(RESULTSResult);
	}

	public OUTPUTDATATypeRESULTSRESULT getRESULTS(int index) {
		return (OUTPUTDATATypeRESULTSRESULT) this.resultsList.get(index);
	}

	public int sizeRESULTSList() {
		return this.resultsList.size();
	}

	/**
	 * Returns the given instance for reuse, or a new one when obj is null.
	 */
	public static OUTPUTDATAType JiBX_binding_newinstance_1_0(OUTPUTDATAType obj, UnmarshallingContext ctx)
			throws JiBXException {
		OUTPUTDATAType result;
		if (obj == null) {
			result = new OUTPUTDATAType();
		} else {
			result = obj;
		}

		return result;
	}

	public static OUTPUTDATAType JiBX_binding_unmarshal_1_0(OUTPUTDATAType obj, UnmarshallingContext ctx)
			throws JiBXException {
		ctx.pushTrackedObject(obj);
		// RESULTS is required here. The adapter receives the existing list, which allows reuse,
		// and its returned list replaces the field before the wrapper's end tag is consumed.
		ctx.parsePastStartTag(null, "RESULTS");
		obj.resultsList = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_5(
				JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(obj.resultsList, ctx), ctx);
		ctx.parsePastCurrentEndTag(null, "RESULTS");
		ctx.popObject();
		return obj;
	}

	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.OUTPUTDATAType").unmarshal(this, ctx);
	}

	public String JiBX_getName() {
		return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.OUTPUTDATAType";
	}
	/** Name of the bound class, required by IUnmarshallable. */
	public String JiBX_className() { return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.OUTPUTDATAType"; }

	public static void JiBX_binding_marshal_1_0(OUTPUTDATAType obj, MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(obj);
		// The wrapper is written even when the list is empty, so an empty list produces an empty
		// RESULTS element.
		MarshallingContext context = ctx.startTag(0, "RESULTS");
		JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_6(obj.resultsList, ctx);
		context.endTag(0, "RESULTS");
		ctx.popObject();
	}

	/**
	 * Delegates to the marshaller registered under this class's name.
	 */
	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.OUTPUTDATAType").marshal(this, ctx);
	}
}
