/*
 * Maps the RESULT element to OUTPUTDATATypeRESULTSRESULT for the JiBX runtime in both directions.
 * The class's content methods run between the element's tags, and no attributes are handled.
 */
package com.torvatec.kis.util.xml.dataset.kisaldataset.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingOUTPUTDATATypeRESULTSRESULT_access implements IUnmarshaller,IMarshaller {
/**
 * The test looks only at the name of the current start tag, RESULT, not at its parent element.
 */
public final boolean isPresent (IUnmarshallingContext ctx) throws JiBXException { return ctx.isAt(null,"RESULT"); }
public final Object unmarshal (Object obj, IUnmarshallingContext ctx) throws JiBXException {
 OUTPUTDATATypeRESULTSRESULT objx;
 if (obj==null) obj = OUTPUTDATATypeRESULTSRESULT.JiBX_binding_newinstance_1_0(null,(UnmarshallingContext) ctx);
 objx = (OUTPUTDATATypeRESULTSRESULT)obj;
 ((UnmarshallingContext) ctx).parsePastStartTag(null,"RESULT"); objx = OUTPUTDATATypeRESULTSRESULT.JiBX_binding_unmarshal_1_0(objx, (UnmarshallingContext) ctx); ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null,"RESULT");
 return objx;
 }
 public final void marshal (Object obj, IMarshallingContext ctx) throws JiBXException {
     ctx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
 OUTPUTDATATypeRESULTSRESULT objx = (OUTPUTDATATypeRESULTSRESULT) obj;
 ((MarshallingContext) ctx).startTag(0,"RESULT");
    OUTPUTDATATypeRESULTSRESULT.JiBX_binding_marshal_1_0(objx, (MarshallingContext) ctx); ((MarshallingContext) ctx).endTag(0,"RESULT");
    // Popping after endTag restores the namespace state the caller had before marshal began.
    ctx.popNamespaces();
 }
 public final boolean isExtension (String mapping) {
 if (!mapping.equals("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.OUTPUTDATATypeRESULTSRESULT")) return false;
 return true;
 }
}
