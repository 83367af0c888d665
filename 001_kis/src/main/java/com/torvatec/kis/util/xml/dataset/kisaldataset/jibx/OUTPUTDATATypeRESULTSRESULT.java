/*
 * Binds one result entry to a fixed sequence of elements: a required SVT wrapper, an optional
 * ORDERLIST, an optional FSCTABLE, and then an error list handled by JiBX_bindingMungeAdapter.
 * Reading and writing walk the same sequence in the same order. The two optional parts are
 * detected and handled through the marshallers and unmarshallers registered under their class
 * names, not by direct static calls.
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

public class OUTPUTDATATypeRESULTSRESULT implements IUnmarshallable, IMarshallable {
	protected SVTType svt;
	protected ORDERLISTType ordeRLIST;
	protected FSCTABLEType fsCTABLE;
	/**
	 * Raw list of ErrorType entries. It starts empty and is replaced by the adapter's list on each
	 * read.
	 */
	protected ArrayList errorsList = new ArrayList();
	public static final String JiBX_bindingList = "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";

	public SVTType getSVT() {
		return svt;
	}

	public void setSVT(SVTType svt) {
		this.svt = svt;
	}

	public ORDERLISTType getORDERLIST() {
		return ordeRLIST;
	}

	public void setORDERLIST(ORDERLISTType ordeRLIST) {
		this.ordeRLIST = ordeRLIST;
	}

	public FSCTABLEType getFSCTABLE() {
		return fsCTABLE;
	}

	public void setFSCTABLE(FSCTABLEType fsCTABLE) {
		this.fsCTABLE = fsCTABLE;
	}

	public ErrorType getERRORS(int index) {
		return (ErrorType) this.errorsList.get(index);
	}

	public int sizeErrors() {
		return this.errorsList.size();
	}

	public void addERRORS(ErrorType errors) {
		this.errorsList.add(errors);
	}

	public static OUTPUTDATATypeRESULTSRESULT JiBX_binding_newinstance_1_0(OUTPUTDATATypeRESULTSRESULT obj,
			UnmarshallingContext ctx) throws JiBXException {
		OUTPUTDATATypeRESULTSRESULT result;
		if (obj == null) {
			result = new OUTPUTDATATypeRESULTSRESULT();
		} else {
			result = obj;
		}

		return result;
	}

	public static OUTPUTDATATypeRESULTSRESULT JiBX_binding_unmarshal_1_0(OUTPUTDATATypeRESULTSRESULT obj,
			UnmarshallingContext ctx) throws JiBXException {
		ctx.pushTrackedObject(obj);
		// SVT must come first. Its wrapper tags are consumed here, and SVTType reads only the
		// content between them.
		ctx.parsePastStartTag(null, "SVT");
		obj.svt = SVTType.JiBX_binding_unmarshal_1_0(SVTType.JiBX_binding_newinstance_1_0(obj.svt, ctx), ctx);
		ctx.parsePastCurrentEndTag(null, "SVT");
		ORDERLISTType orderList;
		// The registered unmarshaller's isPresent decides whether ORDERLIST follows. When it does
		// not, the field becomes null, which also clears any value left on a reused instance.
		if (!((IUnmarshallingContext) ctx)
				.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ORDERLISTType").isPresent(ctx)) {
			orderList = null;
		} else {
			// The current value is passed in so the unmarshaller can fill it instead of
			// allocating.
			ORDERLISTType existingOrderList = obj.ordeRLIST;
			orderList = (ORDERLISTType) ((IUnmarshallingContext) ctx)
					.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ORDERLISTType")
					.unmarshal(existingOrderList, ctx);
		}

		obj.ordeRLIST = orderList;
		FSCTABLEType fscTable;
		// FSCTABLE is checked only after ORDERLIST, so the expected document order is ORDERLIST
		// before FSCTABLE.
		if (!((IUnmarshallingContext) ctx)
				.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLEType").isPresent(ctx)) {
			fscTable = null;
		} else {
			FSCTABLEType existingFscTable = obj.fsCTABLE;
			fscTable = (FSCTABLEType) ((IUnmarshallingContext) ctx)
					.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLEType")
					.unmarshal(existingFscTable, ctx);
		}

		obj.fsCTABLE = fscTable;
		// The error list comes last. The adapter fills the existing list, and its result replaces
		// the field.
		obj.errorsList = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_6(
				JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(obj.errorsList, ctx), ctx);
		ctx.popObject();
		return obj;
	}

	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.OUTPUTDATATypeRESULTSRESULT")
				.unmarshal(this, ctx);
	}

	public String JiBX_getName() {
		return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.OUTPUTDATATypeRESULTSRESULT";
	}
	/** Name of the bound class, required by IUnmarshallable. */
	public String JiBX_className() { return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.OUTPUTDATATypeRESULTSRESULT"; }

	public static void JiBX_binding_marshal_1_0(OUTPUTDATATypeRESULTSRESULT obj, MarshallingContext ctx)
			throws JiBXException {
		ctx.pushObject(obj);
		// SVT is always written, with its wrapper opened and closed here around the content
		// writer.
		MarshallingContext context = ctx.startTag(0, "SVT");
		SVTType.JiBX_binding_marshal_1_0(obj.svt, ctx);
		context.endTag(0, "SVT");
		// A null optional part is simply omitted, which matches the isPresent check on the read
		// side.
		if (obj.ordeRLIST != null) {
			ORDERLISTType orderList = obj.ordeRLIST;
			((IMarshallingContext) ctx)
					.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ORDERLISTType").marshal(orderList, ctx);
		}

		if (obj.fsCTABLE != null) {
			FSCTABLEType fscTable = obj.fsCTABLE;
			((IMarshallingContext) ctx)
					.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLEType").marshal(fscTable, ctx);
		}

		// The error list is written last, mirroring the read order.
		JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_7(obj.errorsList, ctx);
		ctx.popObject();
	}

	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.OUTPUTDATATypeRESULTSRESULT").marshal(this,
				ctx);
	}
}
