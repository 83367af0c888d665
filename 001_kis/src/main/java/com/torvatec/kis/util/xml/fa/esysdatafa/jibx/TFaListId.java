/*
 * Binds one named entry of a TFaList: a name attribute, a comment element, an optional
 * obdCvnSaLaPa element and a nested fa element holding a TFzgAuftrag. Reading and writing use the
 * same order: the attribute first, then the three children in the sequence comment, obdCvnSaLaPa,
 * fa, so the XML must list the children in that order. The nested TFzgAuftrag is read and written
 * by whichever handler the context returns for the TFzgAuftrag class name.
 */
package com.torvatec.kis.util.xml.fa.esysdatafa.jibx;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class TFaListId implements IUnmarshallable,IMarshallable {

    protected String comment;
    protected String obdCvnSaLaPa;
    protected TFzgAuftrag fa;
    protected String name;
    /** JiBX binding name list. */
    public static final String JiBX_bindingList = "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";

    public TFaListId() {
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getObdCvnSaLaPa() {
        return obdCvnSaLaPa;
    }

    public void setObdCvnSaLaPa(String obdCvnSaLaPa) {
        this.obdCvnSaLaPa = obdCvnSaLaPa;
    }

    public TFzgAuftrag getFa() {
        return fa;
    }

    public void setFa(TFzgAuftrag fa) {
        this.fa = fa;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static TFaListId JiBX_binding_newinstance_1_0(TFaListId inst,UnmarshallingContext ctx) throws JiBXException {
        if (inst == null) {
            inst = new TFaListId();
        }
        return inst;
    }

    public static TFaListId JiBX_binding_unmarshalAttr_1_0(TFaListId inst,UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(inst);
        String memb;
        // unmarshal 1.0 unmarshaling (String name,ValueField) 
            memb = ctx.attributeText((String)null,"name",(String)null);
            // The null default makes the name attribute optional; when it is absent, name is set
            // to null.
            inst.name = memb;
        ctx.popObject();
        return inst;
    }

    public static TFaListId JiBX_binding_unmarshal_1_0(TFaListId inst,UnmarshallingContext ctx) throws JiBXException {
        ctx.pushObject(inst);
        // parseElementText without a default, as used for comment, requires the element. The call
        // with a null default lets obdCvnSaLaPa be missing and leaves that field null.
        String memb;
        TFzgAuftrag inst2;
        TFzgAuftrag inst3;
            // unmarshal 1.0 unmarshaling (String comment,ValueField) 
                memb = ctx.parseElementText((String)null,"comment");
                inst.comment = memb;
            // unmarshal 1.0 unmarshaling (String obdCvnSaLaPa,ValueField) 
                memb = ctx.parseElementText((String)null,"obdCvnSaLaPa",(String)null);
                inst.obdCvnSaLaPa = memb;
            // unmarshal 1.0 unmarshaling (TFzgAuftrag fa,NestableField) 
                inst2 = inst.fa;
                // The existing fa object is offered to the handler so it can be filled in place.
                // The field is reassigned only when the handler returns a different object, for
                // example when fa was null and the handler made a new instance.
                inst3 = (TFzgAuftrag)((IUnmarshallingContext)ctx).getUnmarshaller("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TFzgAuftrag").unmarshal(inst2,ctx);
                if (inst3 != inst2) {
                    inst.fa = inst3;
                }
        ctx.popObject();
        return inst;
    }

    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TFaListId").unmarshal(this,ctx);
    }

    public String JiBX_getName() {
        return "com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TFaListId";
    }
    /** Name of the bound class, required by IUnmarshallable. */
    public String JiBX_className() { return "com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TFaListId"; }

    public static void JiBX_binding_marshalAttr_1_0(TFaListId inst,MarshallingContext ctx) throws JiBXException {
        // name is written only when non-null, which matches the optional attribute on read.
        ctx.pushObject(inst);
            // marshal 1.0 marshaling (String name,ValueField) 
            if (inst.name != null) {
                ctx.attribute(0,"name",inst.name);
            }
        ctx.popObject();
    }

    /**
     * Writes the children in the same order the unmarshal method reads them; changing this order
     * breaks reading the output back.
     */
    public static void JiBX_binding_marshal_1_0(TFaListId inst,MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(inst);
        MarshallingContext subctx;
        // comment is written without a null check, unlike name and obdCvnSaLaPa; the context that
        // element returns is reused to write the next element.
        subctx = ctx.element(0,"comment",inst.comment);
            // marshal 1.0 marshaling (String obdCvnSaLaPa,ValueField) 
            if (inst.obdCvnSaLaPa != null) {
                subctx.element(0,"obdCvnSaLaPa",inst.obdCvnSaLaPa);
            }
            // marshal 1.0 marshaling (TFzgAuftrag fa,NestableField) 
                ((IMarshallingContext)ctx).getMarshaller("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TFzgAuftrag").marshal(inst.fa,ctx);
        ctx.popObject();
    }

    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TFaListId").marshal(this,ctx);
    }
}
