/*
 * Binds five consecutive child elements (PC, ID, MAIN-VERSION, SUB-VERSION, PATCH-VERSION) to two
 * strings and three BigInteger version numbers. The class reads and writes no wrapper tag of its
 * own, so the caller positions the parser inside the enclosing element. The reader, writer and
 * detection test all use the same five names.
 */
package com.torvatec.kis.util.xml.dataset.kisaldataset.jibx;

import java.math.BigInteger;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class SGBMIDType {
	protected String pc;
	protected String id;
	protected BigInteger maiNVERSION;
	protected BigInteger suBVERSION;
	protected BigInteger patcHVERSION;
	public static final String JiBX_bindingList = "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";

	public String getPC() {
		return pc;
	}

	public void setPC(String pC) {
		this.pc = pC;
	}

	public String getID() {
		return id;
	}

	public void setID(String iD) {
		this.id = iD;
	}

	public BigInteger getMAINVERSION() {
		return this.maiNVERSION;
	}

	public void setMAINVERSION(BigInteger mAINVERSION) {
		this.maiNVERSION = mAINVERSION;
	}

	public BigInteger getSUBVERSION() {
		return this.suBVERSION;
	}

	public void setSUBVERSION(BigInteger sUBVERSION) {
		this.suBVERSION = sUBVERSION;
	}

	public BigInteger getPATCHVERSION() {
		return this.patcHVERSION;
	}

	public void setPATCHVERSION(BigInteger pATCHVERSION) {
		this.patcHVERSION = pATCHVERSION;
	}

	public static SGBMIDType JiBX_binding_newinstance_1_0(SGBMIDType obj, UnmarshallingContext ctx)
			throws JiBXException {
		SGBMIDType result;
		if (obj == null) {
			result = new SGBMIDType();
		} else {
			result = obj;
		}

		return result;
	}

	/**
	 * Children are parsed strictly in the order PC, ID, MAIN-VERSION, SUB-VERSION, PATCH-VERSION.
	 * Each version text goes through new BigInteger, so "3" becomes 3 and non-integer text throws
	 * NumberFormatException.
	 */
	public static SGBMIDType JiBX_binding_unmarshal_1_0(SGBMIDType obj, UnmarshallingContext ctx)
			throws JiBXException {
		ctx.pushTrackedObject(obj);
		obj.pc = ctx.parseElementText(null, "PC");
		obj.id = ctx.parseElementText(null, "ID");
		String mainVersionText = ctx.parseElementText(null, "MAIN-VERSION");
		obj.maiNVERSION = mainVersionText == null ? null : new BigInteger(mainVersionText);
		String subVersionText = ctx.parseElementText(null, "SUB-VERSION");
		obj.suBVERSION = subVersionText == null ? null : new BigInteger(subVersionText);
		String patchVersionText = ctx.parseElementText(null, "PATCH-VERSION");
		obj.patcHVERSION = patchVersionText == null ? null : new BigInteger(patchVersionText);
		ctx.popObject();
		return obj;
	}

	/**
	 * Writes the five elements in the same order the reader expects, chaining each call on the
	 * context. Version numbers are written in their decimal string form.
	 */
	public static void JiBX_binding_marshal_1_0(SGBMIDType obj, MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(obj);
		ctx.element(0, "PC", obj.pc).element(0, "ID", obj.id).element(0, "MAIN-VERSION", obj.maiNVERSION.toString())
				.element(0, "SUB-VERSION", obj.suBVERSION.toString())
				.element(0, "PATCH-VERSION", obj.patcHVERSION.toString());
		ctx.popObject();
	}

	/**
	 * Returns true when the parser is positioned at any of the five child names, not only at the
	 * first one, PC.
	 */
	public static boolean JiBX_binding_test_1_0(UnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "PC") || ctx.isAt(null, "ID") || ctx.isAt(null, "MAIN-VERSION")
				|| ctx.isAt(null, "SUB-VERSION") || ctx.isAt(null, "PATCH-VERSION");
	}
}
