/*
 * Binds an element carrying six attributes and three wrapper elements, E-CODES, HO-CODES and
 * SA-CODES, each holding a list of strings, for reading and writing through JiBX. Attributes go
 * through unmarshalAttr and marshalAttr. The three lists go through unmarshal and marshal: each
 * opens a wrapper tag, lets a munge adapter helper fill or write the list, then closes the tag.
 * Both paths handle the wrappers in the fixed order E, HO, SA, so input must present them in that
 * order. Only TimeCriteria is optional; VINLong, Series, TypeKey, ColourCode and FabricCode are
 * read with the required form.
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

public class FAType implements IUnmarshallable, IMarshallable {

	/**
	 * Starts as the empty string, and the setter maps null to empty, so values set through the
	 * object API are never null; unmarshalling assigns the attribute text directly, without that
	 * mapping.
	 */
	protected String vinLong = "";

	protected String series;

	protected String typeKey;

	protected String timeCriteria;

	protected String colourCode;

	protected String fabricCode;

	/**
	 * Each of the three code lists has the same add, indexed get and size trio. Entries are kept
	 * as plain strings in insertion order, with no check for null or duplicates.
	 */
	public void addECODES(String eCODES) {
		eCODESList.add(eCODES);
	}

	public String getECODES(int index) {
		return (String) eCODESList.get(index);
	}

	public int sizeECODESList() {
		return eCODESList.size();
	}

	/**
	 * Raw list of String; during unmarshalling it is replaced by the list the adapter returns.
	 */
	protected ArrayList eCODESList = new ArrayList();

	public void addHOCODES(String hOCODES) {
		hOCODESList.add(hOCODES);
	}

	public String getHOCODES(int index) {
		return (String) hOCODESList.get(index);
	}

	public int sizeHOCODESList() {
		return hOCODESList.size();
	}

	protected ArrayList hOCODESList = new ArrayList();

	public void addSACODES(String sACODES) {
		sACODESList.add(sACODES);
	}

	public String getSACODES(int index) {
		return (String) sACODESList.get(index);
	}

	public int sizeSACODESList() {
		return sACODESList.size();
	}

	protected ArrayList sACODESList = new ArrayList();

	public FAType() {
	}

	public String getVinLong() {
		return vinLong;
	}

	/**
	 * A null argument stores "" instead, for example setVinLong(null) followed by getVinLong()
	 * returns "".
	 */
	public void setVinLong(String vinLong) {
		if (vinLong == null) {
			this.vinLong = "";
		} else {
			this.vinLong = vinLong;
		}
	}

	public String getSeries() {
		return series;
	}

	public void setSeries(String series) {
		this.series = series;
	}

	public String getTypeKey() {
		return typeKey;
	}

	public void setTypeKey(String typeKey) {
		this.typeKey = typeKey;
	}

	public String getTimeCriteria() {
		return timeCriteria;
	}

	public void setTimeCriteria(String timeCriteria) {
		this.timeCriteria = timeCriteria;
	}

	public String getColourCode() {
		return colourCode;
	}

	public void setColourCode(String colourCode) {
		this.colourCode = colourCode;
	}

	public String getFabricCode() {
		return fabricCode;
	}

	public void setFabricCode(String fabricCode) {
		this.fabricCode = fabricCode;
	}

	public static FAType JiBX_binding_newinstance_1_0(FAType obj, UnmarshallingContext ictx)
			throws JiBXException {
		FAType item = obj;
		if (item == null) {
			item = new FAType();
		}
		return item;
	}

	public static FAType JiBX_binding_unmarshalAttr_1_0(FAType obj, UnmarshallingContext ictx)
			throws JiBXException {
		UnmarshallingContext ctx = ictx;
		FAType item = obj;
		ctx.pushTrackedObject(item);
		item.vinLong = ctx.attributeText((String) null, "VINLong");
		item.series = ctx.attributeText((String) null, "Series");
		item.typeKey = ctx.attributeText((String) null, "TypeKey");
		// The three-argument form with a null default makes TimeCriteria optional; when the
		// attribute is absent the field is null and marshalAttr leaves it out.
		item.timeCriteria = ctx.attributeText((String) null, "TimeCriteria", null);
		item.colourCode = ctx.attributeText((String) null, "ColourCode");
		item.fabricCode = ctx.attributeText((String) null, "FabricCode");
		ictx.popObject();
		return obj;
	}

	public static FAType JiBX_binding_unmarshal_1_0(FAType obj, UnmarshallingContext ictx)
			throws JiBXException {
		UnmarshallingContext ctx = ictx;
		FAType item = obj;
		ctx.pushObject(item);
		// parsePastStartTag requires the E-CODES start tag next and moves past it, so the adapter
		// reads the list items inside the wrapper. parsePastCurrentEndTag then consumes the
		// matching end tag before HO-CODES is read.
		ctx.parsePastStartTag((String) null, "E-CODES");
		ArrayList eCodes = item.eCODESList;
		eCodes = JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(eCodes, ictx);
		eCodes = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_11(eCodes, ictx);
		item.eCODESList = eCodes;
		ctx.parsePastCurrentEndTag((String) null, "E-CODES");
		ctx.parsePastStartTag((String) null, "HO-CODES");
		ArrayList hoCodes = item.hOCODESList;
		hoCodes = JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(hoCodes, ictx);
		hoCodes = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_12(hoCodes, ictx);
		item.hOCODESList = hoCodes;
		ctx.parsePastCurrentEndTag((String) null, "HO-CODES");
		ctx.parsePastStartTag((String) null, "SA-CODES");
		ArrayList saCodes = item.sACODESList;
		saCodes = JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(saCodes, ictx);
		saCodes = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_13(saCodes, ictx);
		item.sACODESList = saCodes;
		ctx.parsePastCurrentEndTag((String) null, "SA-CODES");
		ictx.popObject();
		return obj;
	}

	public void unmarshal(IUnmarshallingContext ictx) throws JiBXException {
		ictx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FAType").unmarshal(
				this, ictx);
	}

	public String JiBX_getName() {
		return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FAType";
	}
	/** Name of the bound class, required by IUnmarshallable. */
	public String JiBX_className() { return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FAType"; }

	public static void JiBX_binding_marshalAttr_1_0(FAType obj, MarshallingContext ictx)
			throws JiBXException {
		MarshallingContext ctx = ictx;
		FAType item = obj;
		ictx.pushObject(item);
		String vinLongValue = item.vinLong;
		ctx.attribute(0, "VINLong", vinLongValue);
		String seriesValue = item.series;
		ctx.attribute(0, "Series", seriesValue);
		String typeKeyValue = item.typeKey;
		ctx.attribute(0, "TypeKey", typeKeyValue);
		String timeCriteriaValue = item.timeCriteria;
		// Skipping null here mirrors the optional read, so an object read without TimeCriteria is
		// written back without it.
		if (timeCriteriaValue != null) {
			ctx.attribute(0, "TimeCriteria", timeCriteriaValue);
		}
		String colourCodeValue = item.colourCode;
		ctx.attribute(0, "ColourCode", colourCodeValue);
		String fabricCodeValue = item.fabricCode;
		ctx.attribute(0, "FabricCode", fabricCodeValue);
		ictx.popObject();
	}

	public static void JiBX_binding_marshal_1_0(FAType obj, MarshallingContext ictx)
			throws JiBXException {
		MarshallingContext ctx = ictx;
		FAType item = obj;
		ictx.pushObject(item);
		// startTag and endTag wrap each list in the same E-CODES, HO-CODES, SA-CODES nesting the
		// reader expects. These wrapper tags are written unconditionally, whatever the list holds.
		ctx = ctx.startTag(0, "E-CODES");
		ArrayList eCodes = item.eCODESList;
		JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_13(eCodes, ictx);
		ctx = ctx.endTag(0, "E-CODES");
		ctx = ctx.startTag(0, "HO-CODES");
		ArrayList hoCodes = item.hOCODESList;
		JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_14(hoCodes, ictx);
		ctx = ctx.endTag(0, "HO-CODES");
		ctx = ctx.startTag(0, "SA-CODES");
		ArrayList saCodes = item.sACODESList;
		JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_15(saCodes, ictx);
		ctx = ctx.endTag(0, "SA-CODES");
		ictx.popObject();
	}

	public void marshal(IMarshallingContext ictx) throws JiBXException {
		ictx.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FAType").marshal(this,
				ictx);
	}

	public static final String JiBX_bindingList = "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
}
