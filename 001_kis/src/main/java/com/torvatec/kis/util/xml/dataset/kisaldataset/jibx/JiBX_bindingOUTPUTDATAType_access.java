/*
 * Maps the OUTPUT-DATA element to OUTPUTDATAType for the JiBX runtime without attributes, serving
 * as both its unmarshaller and its marshaller.
 */
package com.torvatec.kis.util.xml.dataset.kisaldataset.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingOUTPUTDATAType_access implements IUnmarshaller,IMarshaller {
public final boolean isPresent (IUnmarshallingContext ctx) throws JiBXException { return ctx.isAt(null,"OUTPUT-DATA"); }
public final Object unmarshal (Object obj, IUnmarshallingContext ctx) throws JiBXException {
 OUTPUTDATAType objx;
 // The null check lets the same method either build a new OUTPUTDATAType or fill one the caller
 // supplies.
 if (obj==null) obj = OUTPUTDATAType.JiBX_binding_newinstance_1_0(null,(UnmarshallingContext) ctx);
 objx = (OUTPUTDATAType)obj;
 ((UnmarshallingContext) ctx).parsePastStartTag(null,"OUTPUT-DATA"); objx = OUTPUTDATAType.JiBX_binding_unmarshal_1_0(objx, (UnmarshallingContext) ctx); ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null,"OUTPUT-DATA");
 return objx;
 }
 public final void marshal (Object obj, IMarshallingContext ctx) throws JiBXException {
     ctx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
 OUTPUTDATAType objx = (OUTPUTDATAType) obj;
 ((MarshallingContext) ctx).startTag(0,"OUTPUT-DATA");
    OUTPUTDATAType.JiBX_binding_marshal_1_0(objx, (MarshallingContext) ctx); ((MarshallingContext) ctx).endTag(0,"OUTPUT-DATA");
    ctx.popNamespaces();
 }
 public final boolean isExtension (String mapping) {
 // Only the exact OUTPUTDATAType class name counts as handled by this accessor.
 if (!mapping.equals("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.OUTPUTDATAType")) return false;
 return true;
 }
}
