/*
 * Maps the BNTNVar element to ORDERLISTTypeBNTNVar for the JiBX runtime, handling both attributes
 * and content. Every static call into the bound class uses the _2_0 family of methods rather than
 * _1_0. Reading stops at the start tag, reads the attributes, moves inside, reads the content,
 * then consumes the end tag.
 */
package com.torvatec.kis.util.xml.dataset.kisaldataset.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingORDERLISTTypeBNTNVar_access implements IUnmarshaller,IMarshaller {
/**
 * Checks for a start tag named BNTNVar with a null namespace argument, matching the names that
 * unmarshal and marshal use.
 */
public final boolean isPresent (IUnmarshallingContext ctx) throws JiBXException { return ctx.isAt(null,"BNTNVar"); }
public final Object unmarshal (Object obj, IUnmarshallingContext ctx) throws JiBXException {
 ORDERLISTTypeBNTNVar objx;
 if (obj==null) obj = ORDERLISTTypeBNTNVar.JiBX_binding_newinstance_2_0(null,(UnmarshallingContext) ctx);
 objx = (ORDERLISTTypeBNTNVar)obj;
 ((UnmarshallingContext) ctx).parseToStartTag(null,"BNTNVar"); objx = ORDERLISTTypeBNTNVar.JiBX_binding_unmarshalAttr_2_0(objx, (UnmarshallingContext) ctx); ((UnmarshallingContext) ctx).parsePastStartTag(null,"BNTNVar"); objx = ORDERLISTTypeBNTNVar.JiBX_binding_unmarshal_2_0(objx, (UnmarshallingContext) ctx); ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null,"BNTNVar");
 return objx;
 }
 public final void marshal (Object obj, IMarshallingContext ctx) throws JiBXException {
     ctx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
 ORDERLISTTypeBNTNVar objx = (ORDERLISTTypeBNTNVar) obj;
 ((MarshallingContext) ctx).startTagAttributes(0,"BNTNVar");
 // Attributes are written while the start tag is still open; closeStartContent then allows
 // marshal_2_0 to write the child content before the end tag.
 ORDERLISTTypeBNTNVar.JiBX_binding_marshalAttr_2_0(objx, (MarshallingContext) ctx); ((MarshallingContext) ctx).closeStartContent();
    ORDERLISTTypeBNTNVar.JiBX_binding_marshal_2_0(objx, (MarshallingContext) ctx); ((MarshallingContext) ctx).endTag(0,"BNTNVar");
    ctx.popNamespaces();
 }
 public final boolean isExtension (String mapping) {
 if (!mapping.equals("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ORDERLISTTypeBNTNVar")) return false;
 return true;
 }
}
