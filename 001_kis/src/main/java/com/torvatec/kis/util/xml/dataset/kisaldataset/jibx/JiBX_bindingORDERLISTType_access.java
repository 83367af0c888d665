/*
 * Maps the ORDER-LIST element to ORDERLISTType for the JiBX runtime without attributes, wrapping
 * ORDERLISTType's content methods in the element's start and end tags in both directions.
 */
package com.torvatec.kis.util.xml.dataset.kisaldataset.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingORDERLISTType_access implements IUnmarshaller,IMarshaller {
public final boolean isPresent (IUnmarshallingContext ctx) throws JiBXException { return ctx.isAt(null,"ORDER-LIST"); }
public final Object unmarshal (Object obj, IUnmarshallingContext ctx) throws JiBXException {
 ORDERLISTType objx;
 // Construction uses ORDERLISTType's _1_0 factory, distinct from the _2_0 methods the BNTNVar
 // accessor calls on its own class.
 if (obj==null) obj = ORDERLISTType.JiBX_binding_newinstance_1_0(null,(UnmarshallingContext) ctx);
 objx = (ORDERLISTType)obj;
 ((UnmarshallingContext) ctx).parsePastStartTag(null,"ORDER-LIST"); objx = ORDERLISTType.JiBX_binding_unmarshal_1_0(objx, (UnmarshallingContext) ctx); ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null,"ORDER-LIST");
 return objx;
 }
 public final void marshal (Object obj, IMarshallingContext ctx) throws JiBXException {
     ctx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
 ORDERLISTType objx = (ORDERLISTType) obj;
 ((MarshallingContext) ctx).startTag(0,"ORDER-LIST");
    ORDERLISTType.JiBX_binding_marshal_1_0(objx, (MarshallingContext) ctx); ((MarshallingContext) ctx).endTag(0,"ORDER-LIST");
    ctx.popNamespaces();
 }
 public final boolean isExtension (String mapping) {
 // Returns true only for the exact fully qualified ORDERLISTType class name; any other string, a
 // subclass name included, gives false, and a null mapping throws because equals is called on it.
 if (!mapping.equals("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ORDERLISTType")) return false;
 return true;
 }
}
