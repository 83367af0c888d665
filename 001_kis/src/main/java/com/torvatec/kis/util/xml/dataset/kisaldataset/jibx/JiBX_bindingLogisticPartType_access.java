/*
 * Maps the LogisticPart element to LogisticPartType for the JiBX runtime, where the element holds
 * attributes only. Reading takes the attributes and then goes straight from the start tag to the
 * end tag with no content step. Writing emits the attributes and closes the tag in self-closing
 * form.
 */
package com.torvatec.kis.util.xml.dataset.kisaldataset.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingLogisticPartType_access implements IUnmarshaller,IMarshaller {
public final boolean isPresent (IUnmarshallingContext ctx) throws JiBXException { return ctx.isAt(null,"LogisticPart"); }
public final Object unmarshal (Object obj, IUnmarshallingContext ctx) throws JiBXException {
 LogisticPartType objx;
 if (obj==null) obj = LogisticPartType.JiBX_binding_newinstance_1_0(null,(UnmarshallingContext) ctx);
 objx = (LogisticPartType)obj;
 ((UnmarshallingContext) ctx).parseToStartTag(null,"LogisticPart"); objx = LogisticPartType.JiBX_binding_unmarshalAttr_1_0(objx, (UnmarshallingContext) ctx); ((UnmarshallingContext) ctx).parsePastStartTag(null,"LogisticPart"); ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null,"LogisticPart");
 return objx;
 }
 public final void marshal (Object obj, IMarshallingContext ctx) throws JiBXException {
     ctx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
 LogisticPartType objx = (LogisticPartType) obj;
 ((MarshallingContext) ctx).startTagAttributes(0,"LogisticPart");
 // closeStartEmpty finishes the element as a self-closing tag, which is why no endTag call
 // follows.
 LogisticPartType.JiBX_binding_marshalAttr_1_0(objx, (MarshallingContext) ctx); ((MarshallingContext) ctx).closeStartEmpty();
    ctx.popNamespaces();
 }
 public final boolean isExtension (String mapping) {
 if (!mapping.equals("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.LogisticPartType")) return false;
 return true;
 }
}
