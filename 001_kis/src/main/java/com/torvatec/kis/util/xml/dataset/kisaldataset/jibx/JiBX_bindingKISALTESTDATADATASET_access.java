/*
 * Maps the DATASET element to KISALTESTDATADATASET for the JiBX runtime, covering its attributes
 * as well as its child content. Reading stops on the start tag to take the attributes, then moves
 * past it into the content. Writing opens the tag, emits the attributes, closes the start tag, and
 * then writes the content and the end tag.
 */
package com.torvatec.kis.util.xml.dataset.kisaldataset.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingKISALTESTDATADATASET_access implements IUnmarshaller,IMarshaller {
public final boolean isPresent (IUnmarshallingContext ctx) throws JiBXException { return ctx.isAt(null,"DATASET"); }
public final Object unmarshal (Object obj, IUnmarshallingContext ctx) throws JiBXException {
 KISALTESTDATADATASET objx;
 if (obj==null) obj = KISALTESTDATADATASET.JiBX_binding_newinstance_1_0(null,(UnmarshallingContext) ctx);
 objx = (KISALTESTDATADATASET)obj;
 ((UnmarshallingContext) ctx).parseToStartTag(null,"DATASET"); objx = KISALTESTDATADATASET.JiBX_binding_unmarshalAttr_1_0(objx, (UnmarshallingContext) ctx); ((UnmarshallingContext) ctx).parsePastStartTag(null,"DATASET"); objx = KISALTESTDATADATASET.JiBX_binding_unmarshal_1_0(objx, (UnmarshallingContext) ctx); ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null,"DATASET");
 return objx;
 }
 public final void marshal (Object obj, IMarshallingContext ctx) throws JiBXException {
     ctx.pushNamespaces("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory");
 KISALTESTDATADATASET objx = (KISALTESTDATADATASET) obj;
 ((MarshallingContext) ctx).startTagAttributes(0,"DATASET");
 // closeStartContent ends the start tag so that child elements can follow, unlike the self-closing
 // form used for elements without content.
 KISALTESTDATADATASET.JiBX_binding_marshalAttr_1_0(objx, (MarshallingContext) ctx); ((MarshallingContext) ctx).closeStartContent();
    KISALTESTDATADATASET.JiBX_binding_marshal_1_0(objx, (MarshallingContext) ctx); ((MarshallingContext) ctx).endTag(0,"DATASET");
    ctx.popNamespaces();
 }
 public final boolean isExtension (String mapping) {
 if (!mapping.equals("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.KISALTESTDATADATASET")) return false;
 return true;
 }
}
