/*
 * Maps the INPUT-DATA element to INPUTDATAType for the JiBX runtime in both directions. It follows
 * the same tag-bracketing pattern as the SVT-CURRENT accessor: INPUTDATAType's own methods handle
 * the element's children, and no attributes are read or written.
 */
package com.torvatec.kis.util.xml.dataset.kisaldataset.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingINPUTDATAType_access implements IUnmarshaller,IMarshaller {
/**
 * Reports whether the parser is at an INPUT-DATA start tag; unmarshal relies on this having been
 * checked, because parsePastStartTag fails when the parser is elsewhere.
 */
public final boolean isPresent (IUnmarshallingContext ctx) throws JiBXException { return ctx.isAt(null,"INPUT-DATA"); }
public final Object unmarshal (Object obj, IUnmarshallingContext ctx) throws JiBXException {
 INPUTDATAType objx;
 if (obj==null) obj = INPUTDATAType.JiBX_binding_newinstance_1_0(null,(UnmarshallingContext) ctx);
 objx = (INPUTDATAType)obj;
 ((UnmarshallingContext) ctx).parsePastStartTag(null,"INPUT-DATA"); objx = INPUTDATAType.JiBX_binding_unmarshal_1_0(objx, (UnmarshallingContext) ctx); ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null,"INPUT-DATA");
 return objx;
 }
 public final void marshal (Object obj, IMarshallingContext ctx) throws JiBXException {
     ctx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
 INPUTDATAType objx = (INPUTDATAType) obj;
 ((MarshallingContext) ctx).startTag(0,"INPUT-DATA");
    INPUTDATAType.JiBX_binding_marshal_1_0(objx, (MarshallingContext) ctx); ((MarshallingContext) ctx).endTag(0,"INPUT-DATA");
    ctx.popNamespaces();
 }
 public final boolean isExtension (String mapping) {
 if (!mapping.equals("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATAType")) return false;
 return true;
 }
}
