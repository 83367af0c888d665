package com.torvatec.kis.util.xml.fa.esysdatafa.jibx;

import java.util.ArrayList;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * STANDARD-FA.
 * 
 */
public class TStandardFA implements IUnmarshallable, IMarshallable {

	/**
	 * Lists hold raw Strings. Each getter casts back to String, so only Strings should be added.
	 */
	public void addECodes(String pECodes) {
		eCodesList.add(pECodes);
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to sizeECodesList() - 1.
	 */
	public String getECodes(int pIndex) {
		return (String) eCodesList.get(pIndex);
	}

	public int sizeECodesList() {
		return eCodesList.size();
	}

	public void addSaCodes(String pSaCodes) {
		saCodesList.add(pSaCodes);
	}

	public String getSaCodes(int pIndex) {
		return (String) saCodesList.get(pIndex);
	}

	public int sizeSaCodesList() {
		return saCodesList.size();
	}

	public void addHoCodes(String pHoCodes) {
		hoCodesList.add(pHoCodes);
	}

	public String getHoCodes(int pIndex) {
		return (String) hoCodesList.get(pIndex);
	}

	public int sizeHoCodesList() {
		return hoCodesList.size();
	}

	/**
	 * Get the 'series' attribute value.
	 * 
	 * @return value
	 */
	public String getSeries() {
		return this.series;
	}

	/**
	 * Set the 'series' attribute value.
	 * 
	 * @param series
	 */
	public void setSeries(String series) {
		this.series = series;
	}

	/**
	 * Get the 'typeKey' attribute value.
	 * 
	 * @return value
	 */
	public String getTypeKey() {
		return this.typeKey;
	}

	/**
	 * Set the 'typeKey' attribute value.
	 * 
	 * @param typeKey
	 */
	public void setTypeKey(String typeKey) {
		this.typeKey = typeKey;
	}

	/**
	 * Get the 'timeCriteria' attribute value.
	 * 
	 * @return value
	 */
	public String getTimeCriteria() {
		return this.timeCriteria;
	}

	/**
	 * Set the 'timeCriteria' attribute value.
	 * 
	 * @param timeCriteria
	 */
	public void setTimeCriteria(String timeCriteria) {
		this.timeCriteria = timeCriteria;
	}

	/**
	 * Get the 'colourCode' attribute value.
	 * 
	 * @return value
	 */
	public String getColourCode() {
		return this.colourCode;
	}

	/**
	 * Set the 'colourCode' attribute value.
	 * 
	 * @param colourCode
	 */
	public void setColourCode(String colourCode) {
		this.colourCode = colourCode;
	}

	/**
	 * Get the 'fabricCode' attribute value.
	 * 
	 * @return value
	 */
	public String getFabricCode() {
		return this.fabricCode;
	}

	/**
	 * Set the 'fabricCode' attribute value.
	 * 
	 * @param fabricCode
	 */
	public void setFabricCode(String fabricCode) {
		this.fabricCode = fabricCode;
	}

	/**
	 * Get the 'faVersion' attribute value.
	 * 
	 * @return value
	 */
	public short getFaVersion() {
		return this.faVersion;
	}

	/**
	 * Set the 'faVersion' attribute value.
	 * 
	 * @param faVersion
	 */
	public void setFaVersion(short faVersion) {
		this.faVersion = faVersion;
	}

	/**
	 * Factory method for instances of class.
	 * 
	 * @param obj
	 * @param ctx
	 * @return instance
	 * @exception JiBXException
	 */
	@SuppressWarnings("deprecation")
	public static TStandardFA JiBX_binding_newinstance_1_0(TStandardFA obj, UnmarshallingContext ctx) throws JiBXException {
		// Reuses an instance the caller already supplied, so unmarshalling fills that object
		// rather than a fresh one. A new instance is created only when none is passed.
		if (obj == null) {
			return new TStandardFA();
		} else {
			return obj;
		}
	}

	/**
	 * Attribute unmarshalling method for class initialization and child
	 * element unmarshalling delegation.
	 * 
	 * @param obj
	 * @param ctx
	 * @return newobj
	 * @exception JiBXException
	 */
	public static TStandardFA JiBX_binding_unmarshalAttr_1_0(TStandardFA obj, UnmarshallingContext ctx) throws JiBXException {
		// Pushed as a tracked object so the context can link parse errors to this instance. It is
		// popped before returning.
		ctx.pushTrackedObject(obj);
		// extract attribute values
		obj.series = ctx.attributeText(null, "series");
		// Every attribute is read with the plain attributeText/attributeShort form, which treats
		// it as required. A document missing any of the six attributes fails to unmarshal.
		obj.typeKey = ctx.attributeText(null, "typeKey");
		obj.timeCriteria = ctx.attributeText(null, "timeCriteria");
		obj.colourCode = ctx.attributeText(null, "colourCode");
		obj.fabricCode = ctx.attributeText(null, "fabricCode");
		// faVersion must parse as a Java short (-32768 to 32767). Any other text fails
		// unmarshalling.
		obj.faVersion = ctx.attributeShort(null, "faVersion");
		ctx.popObject();
		return obj;
	}

	/**
	 * Element unmarshalling method.
	 * 
	 * @param obj
	 * @param ctx
	 * @return instance
	 * @exception JiBXException
	 */
	public static TStandardFA JiBX_binding_unmarshal_1_0(TStandardFA obj, UnmarshallingContext ctx) throws JiBXException {
		// The three wrappers are read strictly in the order eCodes, saCodes, hoCodes, all in the
		// psdz.data.fa namespace. Each wrapper must be present even when its list is empty.
		ctx.pushObject(obj);
		// process child object 'eCodesList'
		ctx.parsePastStartTag("http://torvatec.com/2005/psdz.data.fa", "eCodes");
		// The existing list is handed to the adapter, so its result replaces eCodesList. That
		// result may be the same list filled in place.
		obj.eCodesList = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_32(JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(obj.eCodesList, ctx), ctx);
		ctx.parsePastCurrentEndTag("http://torvatec.com/2005/psdz.data.fa", "eCodes");
		// process child object 'saCodesList'
		ctx.parsePastStartTag("http://torvatec.com/2005/psdz.data.fa", "saCodes");
		obj.saCodesList = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_33(JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(obj.saCodesList, ctx), ctx);
		ctx.parsePastCurrentEndTag("http://torvatec.com/2005/psdz.data.fa", "saCodes");
		// process child object 'hoCodesList'
		ctx.parsePastStartTag("http://torvatec.com/2005/psdz.data.fa", "hoCodes");
		obj.hoCodesList = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_34(JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(obj.hoCodesList, ctx), ctx);
		ctx.parsePastCurrentEndTag("http://torvatec.com/2005/psdz.data.fa", "hoCodes");
		ctx.popObject();
		return obj;
	}

	@Override
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		// Dispatches through the unmarshaller registered under this class name. The string must
		// match JiBX_getName() and the binding.
		ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TStandardFA").unmarshal(this, ctx);
	}

	public String JiBX_getName() {
		return "com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TStandardFA";
	}
	/** Name of the bound class, required by IUnmarshallable. */
	public String JiBX_className() { return "com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TStandardFA"; }

	/**
	 * Attribute marshalling method for class and child element marshalling
	 * delegation.
	 * 
	 * @param obj
	 * @param ctx
	 * @throws JiBXException
	 */
	public static void JiBX_binding_marshalAttr_1_0(TStandardFA obj, MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(obj);
		// extract attribute values
		ctx.attribute(0, "series", obj.series);
		ctx.attribute(0, "typeKey", obj.typeKey);
		ctx.attribute(0, "timeCriteria", obj.timeCriteria);
		ctx.attribute(0, "colourCode", obj.colourCode);
		ctx.attribute(0, "fabricCode", obj.fabricCode);
		// The short is written as decimal text so that attributeShort can read it back.
		ctx.attribute(0, "faVersion", Utility.serializeShort(obj.faVersion));
		ctx.popObject();
	}

	/**
	 * Element marshalling method. This is used to marshal element content for
	 * mapped classes.
	 * 
	 * @param obj
	 * @param ctx
	 * @throws JiBXException
	 */
	public static void JiBX_binding_marshal_1_0(TStandardFA obj, MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(obj);
		MarshallingContext mcvector = ctx;
		// start output of element 'eCodes'
		mcvector = ctx.startTagNamespaces(3, "eCodes", new int[] { 3 }, new String[] { "" }).closeStartContent();
		JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_34(obj.eCodesList, ctx);
		// The end tag goes through the writer returned by closeStartContent so it pairs with its
		// own start tag.
		mcvector.endTag(3, "eCodes");
		// start output of element 'saCodes'
		mcvector = ctx.startTagNamespaces(3, "saCodes", new int[] { 3 }, new String[] { "" }).closeStartContent();
		JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_35(obj.saCodesList, ctx);
		mcvector.endTag(3, "saCodes");
		// start output of element 'hoCodes'
		mcvector = ctx.startTagNamespaces(3, "hoCodes", new int[] { 3 }, new String[] { "" }).closeStartContent();
		JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_36(obj.hoCodesList, ctx);
		mcvector.endTag(3, "hoCodes");
		ctx.popObject();
	}

	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TStandardFA").marshal(this, ctx);
	}

	// fields mapped to properties
	protected String series;
	protected String typeKey;
	protected String timeCriteria;
	protected String colourCode;
	protected String fabricCode;
	protected short faVersion;
	/**
	 * Lists start empty rather than null. Add and size calls therefore work on instances that were
	 * never unmarshalled, and marshalling writes empty wrappers.
	 */
	protected ArrayList eCodesList = new ArrayList();
	protected ArrayList saCodesList = new ArrayList();
	protected ArrayList hoCodesList = new ArrayList();

	// JiBX binding factory list
	public static final String JiBX_bindingList = "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
}
