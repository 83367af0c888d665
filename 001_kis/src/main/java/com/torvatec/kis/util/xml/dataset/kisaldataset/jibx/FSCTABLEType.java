/*
 * Binds a table element whose only content is a repeated list of BNTN entries, for reading and
 * writing through JiBX. Unmarshal and marshal push this object on the context stack, hand the list
 * to static munge adapter helpers and then pop it. The element carries no bound attributes, so the
 * whole binding is the list step.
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

public class FSCTABLEType implements IUnmarshallable, IMarshallable {

	/**
	 * Appends in insertion order with no null or duplicate check. getBNTN then casts by index and
	 * throws IndexOutOfBoundsException outside 0 to size minus one.
	 */
	public void addBNTN(FSCTABLETypeBNTN bntn) {
		bntnList.add(bntn);
	}

	public FSCTABLETypeBNTN getBNTN(int index) {
		return (FSCTABLETypeBNTN) bntnList.get(index);
	}

	public int sizeBNTNList() {
		return bntnList.size();
	}

	/**
	 * Raw list of FSCTABLETypeBNTN entries; the unmarshal step reassigns it from the adapter's
	 * return value.
	 */
	protected ArrayList bntnList = new ArrayList();

	public FSCTABLEType() {
	}

	/**
	 * Reuses a supplied instance so content can be read into an existing object; only a null
	 * argument creates a new one.
	 */
	public static FSCTABLEType JiBX_binding_newinstance_1_0(FSCTABLEType obj,
			UnmarshallingContext ictx) throws JiBXException {
		FSCTABLEType item = obj;
		if (item == null) {
			item = new FSCTABLEType();
		}
		return item;
	}

	public static FSCTABLEType JiBX_binding_unmarshal_1_0(FSCTABLEType obj,
			UnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = ictx;
		FSCTABLEType item = obj;
		ctx.pushTrackedObject(item);
		ArrayList list = item.bntnList;
		list = JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(list, ictx);
		// The adapter receives the list produced by newinstance and returns the filled list, which
		// replaces the field.
		list = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_9(list, ictx);
		item.bntnList = list;
		ictx.popObject();
		return obj;
	}

	public void unmarshal(IUnmarshallingContext ictx) throws JiBXException {
		ictx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLEType")
				.unmarshal(this, ictx);
	}

	public String JiBX_getName() {
		return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLEType";
	}
	/** Name of the bound class, required by IUnmarshallable. */
	public String JiBX_className() { return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLEType"; }

	public static void JiBX_binding_marshal_1_0(FSCTABLEType obj, MarshallingContext ictx)
			throws JiBXException {
		FSCTABLEType item = obj;
		ictx.pushObject(item);
		ArrayList list = item.bntnList;
		JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_10(list, ictx);
		ictx.popObject();
	}

	public void marshal(IMarshallingContext ictx) throws JiBXException {
		ictx.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLEType").marshal(
				this, ictx);
	}

	public static final String JiBX_bindingList = "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
}
