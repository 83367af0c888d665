/*
 * Maps the KISAL-TEST-DATA element to KISALTESTDATA for the JiBX runtime, using the same
 * attribute-then-content sequence as the DATASET accessor. In both directions the element's fields
 * are handed to static methods on KISALTESTDATA. isExtension accepts only the fully qualified
 * KISALTESTDATA class name.
 */
package com.torvatec.kis.util.xml.dataset.kisaldataset.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingKISALTESTDATA_access implements IUnmarshaller,IMarshaller {
public final boolean isPresent (IUnmarshallingContext ctx) throws JiBXException { return ctx.isAt(null,"KISAL-TEST-DATA"); }
public final Object unmarshal (Object obj, IUnmarshallingContext ctx) throws JiBXException {
 KISALTESTDATA objx;
 // Passing in an existing object lets a caller fill that instance; only a null argument triggers
 // construction through KISALTESTDATA's factory method.
 if (obj==null) obj = KISALTESTDATA.JiBX_binding_newinstance_1_0(null,(UnmarshallingContext) ctx);
 objx = (KISALTESTDATA)obj;
 ((UnmarshallingContext) ctx).parseToStartTag(null,"KISAL-TEST-DATA"); objx = KISALTESTDATA.JiBX_binding_unmarshalAttr_1_0(objx, (UnmarshallingContext) ctx); ((UnmarshallingContext) ctx).parsePastStartTag(null,"KISAL-TEST-DATA"); objx = KISALTESTDATA.JiBX_binding_unmarshal_1_0(objx, (UnmarshallingContext) ctx); ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null,"KISAL-TEST-DATA");
 return objx;
 }
 public final void marshal (Object obj, IMarshallingContext ctx) throws JiBXException {
     ctx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
 KISALTESTDATA objx = (KISALTESTDATA) obj;
 ((MarshallingContext) ctx).startTagAttributes(0,"KISAL-TEST-DATA");
 KISALTESTDATA.JiBX_binding_marshalAttr_1_0(objx, (MarshallingContext) ctx); ((MarshallingContext) ctx).closeStartContent();
    KISALTESTDATA.JiBX_binding_marshal_1_0(objx, (MarshallingContext) ctx); ((MarshallingContext) ctx).endTag(0,"KISAL-TEST-DATA");
    ctx.popNamespaces();
 }
 public final boolean isExtension (String mapping) {
 if (!mapping.equals("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.KISALTESTDATA")) return false;
 return true;
 }
}
