/*
 * Holds header data as attributes only: vinLong, date, time and createdBy. vinShort is not bound
 * to XML. It is derived from vinLong whenever setVinLong runs, including during unmarshalling,
 * which goes through the setter instead of assigning the field. Writing emits each non-null
 * attribute through a chained marshalling context.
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
 * Kopfdaten der Fahrzeugbeschreibung.
 */
public class THeader implements IUnmarshallable,IMarshallable {

    /**
     * vinLong and vinShort start as empty strings, so their getters return "" rather than null
     * before any value is set.
     */
    protected String vinLong = "";
    protected String vinShort = "";
    protected String date;
    protected String time;
    protected String createdBy;
    /** JiBX binding name list. */
    public static final String JiBX_bindingList = "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";

    public THeader() {
    }

    public String getVinLong() {
        return vinLong;
    }

    public void setVinLong(String vinLong) {

        // A null argument is stored as "", which keeps vinLong non-null for the length checks
        // below and for marshalling.
        if (vinLong == null) {
            this.vinLong = "";
        } else {
            this.vinLong = vinLong;
        }
        
        // A 20-character value yields characters 12 to 18: for "ABCDEFGHIJKL1234567X", vinShort
        // becomes "1234567". A 17-character value yields its last seven: "ABCDEFGHIJ1234567" gives
        // "1234567". Any other length, including "", leaves vinShort as it was, which on a fresh
        // instance is "".
        if (this.vinLong.length() == 20) {
            this.vinShort = this.vinLong.substring(12, 19);
        } else if (this.vinLong.length() == 17) {
            this.vinShort = this.vinLong.substring(10, 17);
        }
    }

    public String getVinShort() {
        return vinShort;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public static THeader JiBX_binding_newinstance_1_0(THeader inst,UnmarshallingContext ctx) throws JiBXException {
        if (inst == null) {
            inst = new THeader();
        }
        return inst;
    }

    public static THeader JiBX_binding_unmarshalAttr_1_0(THeader inst,UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(inst);
        String memb;
        // unmarshal 1.0 unmarshaling (String vinLong,ValueField) 
            memb = ctx.attributeText((String)null,"vinLong",(String)null);
            // setVinLong stores a missing attribute as "" and derives vinShort from the long VIN.
            inst.setVinLong(memb);
        // unmarshal 1.0 unmarshaling (String date,ValueField) 
            memb = ctx.attributeText((String)null,"date",(String)null);
            // date, time and createdBy take a null default, so each is optional and left null when
            // absent.
            inst.date = memb;
        // unmarshal 1.0 unmarshaling (String time,ValueField) 
            memb = ctx.attributeText((String)null,"time",(String)null);
            inst.time = memb;
        // unmarshal 1.0 unmarshaling (String createdBy,ValueField) 
            memb = ctx.attributeText((String)null,"createdBy",(String)null);
            inst.createdBy = memb;
        ctx.popObject();
        return inst;
    }

    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.THeader").unmarshal(this,ctx);
    }

    public String JiBX_getName() {
        return "com.torvatec.kis.util.xml.fa.esysdatafa.jibx.THeader";
    }
    /** Name of the bound class, required by IUnmarshallable. */
    public String JiBX_className() { return "com.torvatec.kis.util.xml.fa.esysdatafa.jibx.THeader"; }

    public static void JiBX_binding_marshalAttr_1_0(THeader inst,MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(inst);
        // attribute returns a context, and each call is chained on the one before it.
        MarshallingContext subctx = ctx;
            // marshal 1.0 marshaling (String vinLong,ValueField) 
            if (inst.vinLong != null) {
                // When vinLong is set only through setVinLong or the initializer it is never null,
                // so this attribute is always written, as vinLong="" when empty.
                subctx = subctx.attribute(0,"vinLong",inst.vinLong);
            }
            // marshal 1.0 marshaling (String date,ValueField) 
            if (inst.date != null) {
                subctx = subctx.attribute(0,"date",inst.date);
            }
            // marshal 1.0 marshaling (String time,ValueField) 
            if (inst.time != null) {
                subctx = subctx.attribute(0,"time",inst.time);
            }
            // marshal 1.0 marshaling (String createdBy,ValueField) 
            if (inst.createdBy != null) {
                subctx.attribute(0,"createdBy",inst.createdBy);
            }
        ctx.popObject();
    }

    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.THeader").marshal(this,ctx);
    }
}
