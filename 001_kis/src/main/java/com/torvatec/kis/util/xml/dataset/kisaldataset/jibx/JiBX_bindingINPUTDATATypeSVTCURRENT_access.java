/*
 * Reads and writes one SVT-CURRENT element for an INPUTDATATypeSVTCURRENT object through the JiBX
 * runtime, acting as both its unmarshaller and its marshaller. In each direction the bound class's
 * own content method runs between the element's start and end tags. The element carries no
 * attributes in either direction.
 */
package com.torvatec.kis.util.xml.dataset.kisaldataset.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingINPUTDATATypeSVTCURRENT_access implements IUnmarshaller,IMarshaller {
public final boolean isPresent (IUnmarshallingContext ctx) throws JiBXException { return ctx.isAt(null,"SVT-CURRENT"); }
public final Object unmarshal (Object obj, IUnmarshallingContext ctx) throws JiBXException {
 INPUTDATATypeSVTCURRENT objx;
 // With no object supplied, a new instance comes from the bound class's factory method; otherwise
 // the object passed in is filled in place.
 if (obj==null) obj = INPUTDATATypeSVTCURRENT.JiBX_binding_newinstance_1_0(null,(UnmarshallingContext) ctx);
 objx = (INPUTDATATypeSVTCURRENT)obj;
 ((UnmarshallingContext) ctx).parsePastStartTag(null,"SVT-CURRENT"); objx = INPUTDATATypeSVTCURRENT.JiBX_binding_unmarshal_1_0(objx, (UnmarshallingContext) ctx); ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null,"SVT-CURRENT");
 return objx;
 }
 public final void marshal (Object obj, IMarshallingContext ctx) throws JiBXException {
     // Namespace declarations from the named binding factory are pushed before the tag is written
     // and popped after its end tag, so the two calls must stay paired around the element.
     ctx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
 INPUTDATATypeSVTCURRENT objx = (INPUTDATATypeSVTCURRENT) obj;
 ((MarshallingContext) ctx).startTag(0,"SVT-CURRENT");
    INPUTDATATypeSVTCURRENT.JiBX_binding_marshal_1_0(objx, (MarshallingContext) ctx); ((MarshallingContext) ctx).endTag(0,"SVT-CURRENT");
    ctx.popNamespaces();
 }
 public final boolean isExtension (String mapping) {
 if (!mapping.equals("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATATypeSVTCURRENT")) return false;
 return true;
 }
}
