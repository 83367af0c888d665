/*
 * Binds a fa element: a version attribute plus a header child and a standardFA child, in that
 * order. Unmarshal and marshal each split the work into an attribute step and a content step.
 * JiBX_bindingTFzgAuftrag_access calls the attribute step while on the start tag and the content
 * step after it. Each child is delegated to the handler the context returns for the THeader or
 * TStandardFA class name, so header and standardFA are bound by their own types.
 */
package com.torvatec.kis.util.xml.fa.esysdatafa.jibx;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Beschreibung des Fahrzeugs in Verschlüsselung nach E-Sys-FA.
 */
public class TFzgAuftrag implements IUnmarshallable,IMarshallable {

    protected THeader header;
    protected TStandardFA standardFA;
    /**
     * Read from and written to the version attribute; null means the attribute is absent.
     */
    protected String version;
    /** JiBX binding name list. */
    public static final String JiBX_bindingList = "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";

    public TFzgAuftrag() {
    }

    /**
     * Kopf der Fahrzeugbeschreibung.
     *
     * @return value Kopf der Fahrzeugbeschreibung.
     */
    public THeader getHeader() {
        return header;
    }

    /**
     * Kopf der Fahrzeugbeschreibung.
     *
     * @param header
     */
    public void setHeader(THeader header) {
        this.header = header;
    }

    /**
     * Fahrzeugbeschreibung mittels Standard-FA.
     *
     * @return value Fahrzeugbeschreibung mittels Standard-FA.
     */
    public TStandardFA getStandardFA() {
        return standardFA;
    }

    /**
     * Fahrzeugbeschreibung mittels Standard-FA.
     *
     * @param standardFA
     */
    public void setStandardFA(TStandardFA standardFA) {
        this.standardFA = standardFA;
    }

    /**
     * Version FA-XML.
     *
     * @return value Version FA-XML.
     */
    public String getVersion() {
        return version;
    }

    /**
     * Version FA-XML.
     *
     * @param version
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns the given instance unchanged, or a new empty TFzgAuftrag when it is null, so an
     * object supplied by the caller is filled in place.
     */
    public static TFzgAuftrag JiBX_binding_newinstance_1_0(TFzgAuftrag inst,UnmarshallingContext ctx) throws JiBXException {
        if (inst == null) {
            inst = new TFzgAuftrag();
        }
        return inst;
    }

    public static TFzgAuftrag JiBX_binding_unmarshalAttr_1_0(TFzgAuftrag inst,UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(inst);
        String memb;
        // unmarshal 1.0 unmarshaling (String version,ValueField) 
            memb = ctx.attributeText((String)null,"version",(String)null);
            // The null default makes version optional; an absent attribute sets version to null
            // and overwrites any earlier value.
            inst.version = memb;
        ctx.popObject();
        return inst;
    }

    public static TFzgAuftrag JiBX_binding_unmarshal_1_0(TFzgAuftrag inst,UnmarshallingContext ctx) throws JiBXException {
        ctx.pushObject(inst);
        THeader inst2;
        THeader inst3;
        TStandardFA inst4;
        TStandardFA inst5;
            // unmarshal 1.0 unmarshaling (THeader header,NestableField) 
                inst2 = inst.header;
                // The current header is passed in for reuse and replaced only when the handler
                // returns another object. header is read before standardFA, so the XML must list
                // them in that order.
                inst3 = (THeader)((IUnmarshallingContext)ctx).getUnmarshaller("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.THeader").unmarshal(inst2,ctx);
                if (inst3 != inst2) {
                    inst.header = inst3;
                }
            // unmarshal 1.0 unmarshaling (TStandardFA standardFA,NestableField) 
                inst4 = inst.standardFA;
                // Same reuse rule as for header: standardFA keeps its object unless the handler
                // returns a different one.
                inst5 = (TStandardFA)((IUnmarshallingContext)ctx).getUnmarshaller("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TStandardFA").unmarshal(inst4,ctx);
                if (inst5 != inst4) {
                    inst.standardFA = inst5;
                }
        ctx.popObject();
        return inst;
    }

    /**
     * Fills this object in place by passing it to the handler registered for the TFzgAuftrag class
     * name.
     */
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TFzgAuftrag").unmarshal(this,ctx);
    }

    public String JiBX_getName() {
        return "com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TFzgAuftrag";
    }
    /** Name of the bound class, required by IUnmarshallable. */
    public String JiBX_className() { return "com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TFzgAuftrag"; }

    public static void JiBX_binding_marshalAttr_1_0(TFzgAuftrag inst,MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(inst);
            // marshal 1.0 marshaling (String version,ValueField) 
            if (inst.version != null) {
                // version is written only when non-null, so a null version produces no attribute.
                ctx.attribute(0,"version",inst.version);
            }
        ctx.popObject();
    }

    /**
     * Writes header and then standardFA through their registered handlers, mirroring the read
     * order; neither field is checked for null here.
     */
    public static void JiBX_binding_marshal_1_0(TFzgAuftrag inst,MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(inst);
            // marshal 1.0 marshaling (THeader header,NestableField) 
                ((IMarshallingContext)ctx).getMarshaller("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.THeader").marshal(inst.header,ctx);
            // marshal 1.0 marshaling (TStandardFA standardFA,NestableField) 
                ((IMarshallingContext)ctx).getMarshaller("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TStandardFA").marshal(inst.standardFA,ctx);
        ctx.popObject();
    }

    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TFzgAuftrag").marshal(this,ctx);
    }
}
