/*
 * Static helpers that convert ArrayList collections to and from repeated XML elements for a JiBX
 * binding, with exactly one reader and one writer for each repeated element. Each reader pushes
 * the list it fills onto the unmarshalling context's object stack, appends items for as long as
 * the parser sits on a matching element, then pops the list and returns it. Each writer pushes the
 * list, emits one element per item in index order, and pops it. Items are handled in one of three
 * ways: by marshallers or unmarshallers registered under a class name, by static methods on the
 * item's own class, or as plain strings written as text-only elements. A reader and its writer
 * often have different numeric suffixes, so match a pair by element or class name rather than by
 * number.
 */
package com.torvatec.kis.util.xml.fa.esysdatafa.jibx;

//
// This class contains code used internally by JiBX to implement part of the marshalling/unmarshalling process.
// You should not make any call to this class directly.
//

public abstract class JiBX_bindingMungeAdapter
{
    // Marshal/unmarshal helper methods

    public static java.util.ArrayList JiBX_binding_newinstance_1_0(java.util.ArrayList a, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Supplies the list that a reader fills. A list passed in is reused as it is, so any items
        // already in it stay and new ones are appended after them. Only a null argument produces a
        // fresh empty ArrayList, and the context argument is not used.
        java.util.ArrayList obj;
        if (a == null) {
            obj = new java.util.ArrayList();
        } else {
            obj = (java.util.ArrayList)a;
        }
        return obj;
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_0(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Pushing the list first makes it the current parent object on the context's stack while
        // each item is unmarshalled, and the popObject below restores the stack. obj must not be
        // null because add is called on it; JiBX_binding_newinstance_1_0 provides a list that
        // meets this rule.
        ctx.pushTrackedObject(obj);
        // isPresent checks whether the parser is at the element this registered unmarshaller
        // handles, so the loop stops at the first element of any other kind. With zero matching
        // elements the list comes back unchanged. Three matching siblings in a row add three
        // entries at the end, in document order. The unmarshaller is looked up by class name twice
        // per item: once for the check and once for the read.
        while (ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.KISALTESTDATADATASET").isPresent(ctx)) {
            // Passing null as the target makes the unmarshaller create and return a new item
            // rather than fill an existing object.
            obj.add(ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.KISALTESTDATADATASET").unmarshal(null, ctx));
        }
        ctx.popObject();
        return obj;
    }

    public static void JiBX_binding_marshal_1_0(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Writers mirror the readers. The list is the current object while its items are written
        // and is popped afterwards. The list must not be null because size() is called on it, and
        // an empty list writes nothing at all.
        ctx.pushObject(list);
        // The size is read once before the loop, so the list must keep its length while it is
        // being written.
        for (int i = 0, n = list.size(); i < n; i++) {
            // Every entry must be a KISALTESTDATADATASET, or the cast throws ClassCastException.
            // List order becomes element order in the output.
            com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.KISALTESTDATADATASET obj = (com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.KISALTESTDATADATASET)list.get(i);
            // The marshaller registered under this class name writes the whole element for the
            // item, so no startTag or endTag is issued here, unlike the SGBMID and SVK writers
            // further down.
            ctx.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.KISALTESTDATADATASET").marshal(obj, ctx);
        }
        ctx.popObject();
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_1(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Same read loop as JiBX_binding_unmarshal_1_0, for ORDERLISTTypeBNTNVar items. The
        // matching writer is JiBX_binding_marshal_1_1.
        ctx.pushTrackedObject(obj);
        while (ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ORDERLISTTypeBNTNVar").isPresent(ctx)) {
            obj.add(ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ORDERLISTTypeBNTNVar").unmarshal(null, ctx));
        }
        ctx.popObject();
        return obj;
    }

    public static void JiBX_binding_marshal_1_1(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Writes back the list read by JiBX_binding_unmarshal_1_1, one registered-marshaller call
        // per entry. Any entry of another type fails the cast.
        ctx.pushObject(list);
        for (int i = 0, n = list.size(); i < n; i++) {
            com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ORDERLISTTypeBNTNVar obj = (com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ORDERLISTTypeBNTNVar)list.get(i);
            ctx.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ORDERLISTTypeBNTNVar").marshal(obj, ctx);
        }
        ctx.popObject();
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_2(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // For SGBMID, this method handles the element tags itself instead of a registered
        // unmarshaller. The loop continues while the current start tag is SGBMID with no
        // namespace.
        ctx.pushTrackedObject(obj);
        while (ctx.isAt(null, "SGBMID")) {
            // The start tag is consumed before the content is read, so SGBMIDType's own unmarshal
            // method starts at the child content. No attributes are read for this element.
            ctx.parsePastStartTag(null, "SGBMID");
            // A fresh instance, from SGBMIDType.JiBX_binding_newinstance_1_0 called with null, is
            // filled from the element content. Each SGBMID element therefore yields a new object.
            com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SGBMIDType itemobj = com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SGBMIDType.JiBX_binding_unmarshal_1_0(com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SGBMIDType.JiBX_binding_newinstance_1_0(null, ctx), ctx);
            // The parser must now be at the SGBMID end tag. Moving past it lets isAt test the next
            // sibling on the following pass.
            ctx.parsePastCurrentEndTag(null, "SGBMID");
            // The item is appended only after its whole element, end tag included, has been
            // consumed.
            obj.add(itemobj);
        }
        ctx.popObject();
        return obj;
    }

    public static void JiBX_binding_marshal_1_3(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Writer for the list read by JiBX_binding_unmarshal_1_2, even though the suffixes differ.
        ctx.pushObject(list);
        for (int i = 0, n = list.size(); i < n; i++) {
            com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SGBMIDType obj = (com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SGBMIDType)list.get(i);
            // Namespace index 0 pairs with the null namespace the reader tests for. The tag is
            // opened and closed here around SGBMIDType's content writer, so that writer must emit
            // only the children.
            ctx.startTag(0, "SGBMID");
            com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SGBMIDType.JiBX_binding_marshal_1_0((com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SGBMIDType)obj, ctx);
            ctx.endTag(0, "SGBMID");
        }
        ctx.popObject();
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_3(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Reader for LogisticPartType items. JiBX_binding_test_1_38 makes the same isPresent check
        // on its own without reading anything.
        ctx.pushTrackedObject(obj);
        while (ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.LogisticPartType").isPresent(ctx)) {
            obj.add(ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.LogisticPartType").unmarshal(null, ctx));
        }
        ctx.popObject();
        return obj;
    }

    public static void JiBX_binding_marshal_1_4(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Writer paired with JiBX_binding_unmarshal_1_3. Every entry must be a LogisticPartType.
        ctx.pushObject(list);
        for (int i = 0, n = list.size(); i < n; i++) {
            com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.LogisticPartType obj = (com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.LogisticPartType)list.get(i);
            ctx.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.LogisticPartType").marshal(obj, ctx);
        }
        ctx.popObject();
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_4(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Reader for SVK elements, paired with JiBX_binding_marshal_1_5. Unlike SGBMID, each SVK
        // element is read in three steps because it carries attributes.
        ctx.pushTrackedObject(obj);
        while (ctx.isAt(null, "SVK")) {
            // parseToStartTag positions the parser on the SVK start tag without consuming it. This
            // is needed because attributes can only be read while that start tag is current.
            ctx.parseToStartTag(null, "SVK");
            // The attribute reader fills a fresh SVKType first. Its return value is kept and
            // passed on to the content reader.
            com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SVKType itemobj = com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SVKType.JiBX_binding_unmarshalAttr_1_0(com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SVKType.JiBX_binding_newinstance_1_0(null, ctx), ctx);
            // The start tag is consumed only after the attributes have been read. Swapping these
            // two calls would leave the attributes no longer current when the attribute reader
            // runs.
            ctx.parsePastStartTag(null, "SVK");
            // The content reader receives the same object and returns it, so itemobj ends up
            // holding both the attribute values and the child values.
            itemobj = com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SVKType.JiBX_binding_unmarshal_1_0(itemobj, ctx);
            ctx.parsePastCurrentEndTag(null, "SVK");
            obj.add(itemobj);
        }
        ctx.popObject();
        return obj;
    }

    public static void JiBX_binding_marshal_1_5(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushObject(list);
        for (int i = 0, n = list.size(); i < n; i++) {
            com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SVKType obj = (com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SVKType)list.get(i);
            // startTagAttributes opens the SVK tag but leaves it open so attributes can be added.
            // Index 0 pairs with the null namespace checked by JiBX_binding_unmarshal_1_4.
            ctx.startTagAttributes(0, "SVK");
            com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SVKType.JiBX_binding_marshalAttr_1_0((com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SVKType)obj, ctx);
            // closeStartContent finishes the start tag. Every attribute must be written before
            // this call, and all child content after it.
            ctx.closeStartContent();
            // Content is written after the start tag is closed, and endTag then closes SVK. This
            // mirrors the attribute-then-content order of the reader.
            com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SVKType.JiBX_binding_marshal_1_0((com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.SVKType)obj, ctx);
            ctx.endTag(0, "SVK");
        }
        ctx.popObject();
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_5(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Reader for OUTPUTDATATypeRESULTSRESULT items. Its writer is JiBX_binding_marshal_1_6.
        ctx.pushTrackedObject(obj);
        while (ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.OUTPUTDATATypeRESULTSRESULT").isPresent(ctx)) {
            obj.add(ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.OUTPUTDATATypeRESULTSRESULT").unmarshal(null, ctx));
        }
        ctx.popObject();
        return obj;
    }

    public static void JiBX_binding_marshal_1_6(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Writer paired with JiBX_binding_unmarshal_1_5.
        ctx.pushObject(list);
        for (int i = 0, n = list.size(); i < n; i++) {
            com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.OUTPUTDATATypeRESULTSRESULT obj = (com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.OUTPUTDATATypeRESULTSRESULT)list.get(i);
            ctx.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.OUTPUTDATATypeRESULTSRESULT").marshal(obj, ctx);
        }
        ctx.popObject();
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_6(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Reader for ErrorType items. Its writer is JiBX_binding_marshal_1_7.
        ctx.pushTrackedObject(obj);
        while (ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ErrorType").isPresent(ctx)) {
            obj.add(ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ErrorType").unmarshal(null, ctx));
        }
        ctx.popObject();
        return obj;
    }

    public static void JiBX_binding_marshal_1_7(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Writer paired with JiBX_binding_unmarshal_1_6.
        ctx.pushObject(list);
        for (int i = 0, n = list.size(); i < n; i++) {
            com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ErrorType obj = (com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ErrorType)list.get(i);
            ctx.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ErrorType").marshal(obj, ctx);
        }
        ctx.popObject();
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_7(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Reader for ErrorTypeAdditionalInfo items. Its writer is JiBX_binding_marshal_1_8.
        ctx.pushTrackedObject(obj);
        while (ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ErrorTypeAdditionalInfo").isPresent(ctx)) {
            obj.add(ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ErrorTypeAdditionalInfo").unmarshal(null, ctx));
        }
        ctx.popObject();
        return obj;
    }

    public static void JiBX_binding_marshal_1_8(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Writer paired with JiBX_binding_unmarshal_1_7.
        ctx.pushObject(list);
        for (int i = 0, n = list.size(); i < n; i++) {
            com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ErrorTypeAdditionalInfo obj = (com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ErrorTypeAdditionalInfo)list.get(i);
            ctx.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ErrorTypeAdditionalInfo").marshal(obj, ctx);
        }
        ctx.popObject();
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_8(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Reader for FSCTypeFSCPARTNUMBERSFSCPARTNUMBER items. Its writer is
        // JiBX_binding_marshal_1_9.
        ctx.pushTrackedObject(obj);
        while (ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTypeFSCPARTNUMBERSFSCPARTNUMBER").isPresent(ctx)) {
            obj.add(ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTypeFSCPARTNUMBERSFSCPARTNUMBER").unmarshal(null, ctx));
        }
        ctx.popObject();
        return obj;
    }

    public static void JiBX_binding_marshal_1_9(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Writer paired with JiBX_binding_unmarshal_1_8.
        ctx.pushObject(list);
        for (int i = 0, n = list.size(); i < n; i++) {
            com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTypeFSCPARTNUMBERSFSCPARTNUMBER obj = (com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTypeFSCPARTNUMBERSFSCPARTNUMBER)list.get(i);
            ctx.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTypeFSCPARTNUMBERSFSCPARTNUMBER").marshal(obj, ctx);
        }
        ctx.popObject();
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_9(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Reader for FSCTABLETypeBNTN items. Its writer is JiBX_binding_marshal_1_10.
        ctx.pushTrackedObject(obj);
        while (ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLETypeBNTN").isPresent(ctx)) {
            obj.add(ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLETypeBNTN").unmarshal(null, ctx));
        }
        ctx.popObject();
        return obj;
    }

    public static void JiBX_binding_marshal_1_10(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Writer paired with JiBX_binding_unmarshal_1_9.
        ctx.pushObject(list);
        for (int i = 0, n = list.size(); i < n; i++) {
            com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLETypeBNTN obj = (com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLETypeBNTN)list.get(i);
            ctx.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCTABLETypeBNTN").marshal(obj, ctx);
        }
        ctx.popObject();
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_10(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Reader for FSCType items. Its writer is JiBX_binding_marshal_1_11.
        ctx.pushTrackedObject(obj);
        while (ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCType").isPresent(ctx)) {
            obj.add(ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCType").unmarshal(null, ctx));
        }
        ctx.popObject();
        return obj;
    }

    public static void JiBX_binding_marshal_1_11(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Writer paired with JiBX_binding_unmarshal_1_10.
        ctx.pushObject(list);
        for (int i = 0, n = list.size(); i < n; i++) {
            com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCType obj = (com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCType)list.get(i);
            ctx.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.FSCType").marshal(obj, ctx);
        }
        ctx.popObject();
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_11(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushTrackedObject(obj);
        // Text-list reader. While the current element is E-CODE with no namespace,
        // parseElementText reads its text-only content and moves past its end tag, so each element
        // becomes one String. For example, two E-CODE siblings followed by HO-CODE add two strings
        // and stop. The writer is JiBX_binding_marshal_1_13.
        while (ctx.isAt(null, "E-CODE")) {
            obj.add(ctx.parseElementText(null, "E-CODE"));
        }
        ctx.popObject();
        return obj;
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_12(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushTrackedObject(obj);
        // Same text-list reader for HO-CODE elements. Its writer is JiBX_binding_marshal_1_14.
        while (ctx.isAt(null, "HO-CODE")) {
            obj.add(ctx.parseElementText(null, "HO-CODE"));
        }
        ctx.popObject();
        return obj;
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_13(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushTrackedObject(obj);
        // Same text-list reader for SA-CODE elements. Its writer is JiBX_binding_marshal_1_15.
        while (ctx.isAt(null, "SA-CODE")) {
            obj.add(ctx.parseElementText(null, "SA-CODE"));
        }
        ctx.popObject();
        return obj;
    }

    public static void JiBX_binding_marshal_1_13(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushObject(list);
        // xmlListCtx starts as ctx and is reassigned from each element call's return value. The
        // push and pop stay on ctx itself.
        org.jibx.runtime.impl.MarshallingContext xmlListCtx = ctx;
        for (int i = 0, n = list.size(); i < n; i++) {
            java.lang.String itemobj = (java.lang.String)list.get(i);
            // Each call writes one complete E-CODE element (start tag, the string as text, end
            // tag) at namespace index 0. This is what JiBX_binding_unmarshal_1_11 reads back.
            // Entries must be Strings or the cast fails.
            xmlListCtx = xmlListCtx.element(0, "E-CODE", (java.lang.String)itemobj);
        }
        ctx.popObject();
    }

    public static void JiBX_binding_marshal_1_14(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushObject(list);
        // Writes HO-CODE text elements for the list read by JiBX_binding_unmarshal_1_12, one
        // element per String.
        org.jibx.runtime.impl.MarshallingContext xmlListCtx = ctx;
        for (int i = 0, n = list.size(); i < n; i++) {
            java.lang.String itemobj = (java.lang.String)list.get(i);
            xmlListCtx = xmlListCtx.element(0, "HO-CODE", (java.lang.String)itemobj);
        }
        ctx.popObject();
    }

    public static void JiBX_binding_marshal_1_15(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushObject(list);
        // Writes SA-CODE text elements for the list read by JiBX_binding_unmarshal_1_13, one
        // element per String.
        org.jibx.runtime.impl.MarshallingContext xmlListCtx = ctx;
        for (int i = 0, n = list.size(); i < n; i++) {
            java.lang.String itemobj = (java.lang.String)list.get(i);
            xmlListCtx = xmlListCtx.element(0, "SA-CODE", (java.lang.String)itemobj);
        }
        ctx.popObject();
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_15(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushTrackedObject(obj);
        // saCode is a different tag from SA-CODE because tag matching is exact, so this list and
        // the one from JiBX_binding_unmarshal_1_13 never pick up each other's elements. The writer
        // is JiBX_binding_marshal_1_19.
        while (ctx.isAt(null, "saCode")) {
            obj.add(ctx.parseElementText(null, "saCode"));
        }
        ctx.popObject();
        return obj;
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_16(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushTrackedObject(obj);
        // Text-list reader for sxCode. Its writer is JiBX_binding_marshal_1_20.
        while (ctx.isAt(null, "sxCode")) {
            obj.add(ctx.parseElementText(null, "sxCode"));
        }
        ctx.popObject();
        return obj;
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_17(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushTrackedObject(obj);
        // Text-list reader for ewCode. Its writer is JiBX_binding_marshal_1_21.
        while (ctx.isAt(null, "ewCode")) {
            obj.add(ctx.parseElementText(null, "ewCode"));
        }
        ctx.popObject();
        return obj;
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_18(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushTrackedObject(obj);
        // Reader for OrderDataEuNosEuNo items from the orderdata mapping package. Its writer is
        // JiBX_binding_marshal_1_22.
        while (ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataEuNosEuNo").isPresent(ctx)) {
            obj.add(ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataEuNosEuNo").unmarshal(null, ctx));
        }
        ctx.popObject();
        return obj;
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_19(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushTrackedObject(obj);
        // Reader for OrderDataSgContainerSgSingleContainer items. Its writer is
        // JiBX_binding_marshal_1_23.
        while (ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainer").isPresent(ctx)) {
            obj.add(ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainer").unmarshal(null, ctx));
        }
        ctx.popObject();
        return obj;
    }

    public static void JiBX_binding_marshal_1_19(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushObject(list);
        // Writes saCode text elements at namespace index 0 for the list read by
        // JiBX_binding_unmarshal_1_15.
        org.jibx.runtime.impl.MarshallingContext xmlListCtx = ctx;
        for (int i = 0, n = list.size(); i < n; i++) {
            java.lang.String itemobj = (java.lang.String)list.get(i);
            xmlListCtx = xmlListCtx.element(0, "saCode", (java.lang.String)itemobj);
        }
        ctx.popObject();
    }

    public static void JiBX_binding_marshal_1_20(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushObject(list);
        // Writes sxCode text elements for the list read by JiBX_binding_unmarshal_1_16.
        org.jibx.runtime.impl.MarshallingContext xmlListCtx = ctx;
        for (int i = 0, n = list.size(); i < n; i++) {
            java.lang.String itemobj = (java.lang.String)list.get(i);
            xmlListCtx = xmlListCtx.element(0, "sxCode", (java.lang.String)itemobj);
        }
        ctx.popObject();
    }

    public static void JiBX_binding_marshal_1_21(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushObject(list);
        // Writes ewCode text elements for the list read by JiBX_binding_unmarshal_1_17.
        org.jibx.runtime.impl.MarshallingContext xmlListCtx = ctx;
        for (int i = 0, n = list.size(); i < n; i++) {
            java.lang.String itemobj = (java.lang.String)list.get(i);
            xmlListCtx = xmlListCtx.element(0, "ewCode", (java.lang.String)itemobj);
        }
        ctx.popObject();
    }

    public static void JiBX_binding_marshal_1_22(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Writer paired with JiBX_binding_unmarshal_1_18. Every entry must be an
        // OrderDataEuNosEuNo.
        ctx.pushObject(list);
        for (int i = 0, n = list.size(); i < n; i++) {
            com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataEuNosEuNo obj = (com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataEuNosEuNo)list.get(i);
            ctx.getMarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataEuNosEuNo").marshal(obj, ctx);
        }
        ctx.popObject();
    }

    public static void JiBX_binding_marshal_1_23(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Writer paired with JiBX_binding_unmarshal_1_19.
        ctx.pushObject(list);
        for (int i = 0, n = list.size(); i < n; i++) {
            com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainer obj = (com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainer)list.get(i);
            ctx.getMarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainer").marshal(obj, ctx);
        }
        ctx.popObject();
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_23(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Reader for OrderDataSgContainerSgSingleContainerPartNosPartNo items. Its writer is
        // JiBX_binding_marshal_1_26.
        ctx.pushTrackedObject(obj);
        while (ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerPartNosPartNo").isPresent(ctx)) {
            obj.add(ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerPartNosPartNo").unmarshal(null, ctx));
        }
        ctx.popObject();
        return obj;
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_24(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Reader for OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo items. Its
        // writer is JiBX_binding_marshal_1_27.
        ctx.pushTrackedObject(obj);
        while (ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo").isPresent(ctx)) {
            obj.add(ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo").unmarshal(null, ctx));
        }
        ctx.popObject();
        return obj;
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_25(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Reader for OrderDataSgContainerSgSingleContainerWheelTranspondersWheelTransponder items.
        // Its writer is JiBX_binding_marshal_1_28.
        ctx.pushTrackedObject(obj);
        while (ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerWheelTranspondersWheelTransponder").isPresent(ctx)) {
            obj.add(ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerWheelTranspondersWheelTransponder").unmarshal(null, ctx));
        }
        ctx.popObject();
        return obj;
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_26(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Reader for OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion items.
        // Its writer is JiBX_binding_marshal_1_29.
        ctx.pushTrackedObject(obj);
        while (ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion").isPresent(ctx)) {
            obj.add(ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion").unmarshal(null, ctx));
        }
        ctx.popObject();
        return obj;
    }

    public static void JiBX_binding_marshal_1_26(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Writer paired with JiBX_binding_unmarshal_1_23.
        ctx.pushObject(list);
        for (int i = 0, n = list.size(); i < n; i++) {
            com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerPartNosPartNo obj = (com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerPartNosPartNo)list.get(i);
            ctx.getMarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerPartNosPartNo").marshal(obj, ctx);
        }
        ctx.popObject();
    }

    public static void JiBX_binding_marshal_1_27(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Writer paired with JiBX_binding_unmarshal_1_24.
        ctx.pushObject(list);
        for (int i = 0, n = list.size(); i < n; i++) {
            com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo obj = (com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo)list.get(i);
            ctx.getMarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo").marshal(obj, ctx);
        }
        ctx.popObject();
    }

    public static void JiBX_binding_marshal_1_28(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Writer paired with JiBX_binding_unmarshal_1_25.
        ctx.pushObject(list);
        for (int i = 0, n = list.size(); i < n; i++) {
            com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerWheelTranspondersWheelTransponder obj = (com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerWheelTranspondersWheelTransponder)list.get(i);
            ctx.getMarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerWheelTranspondersWheelTransponder").marshal(obj, ctx);
        }
        ctx.popObject();
    }

    public static void JiBX_binding_marshal_1_29(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Writer paired with JiBX_binding_unmarshal_1_26.
        ctx.pushObject(list);
        for (int i = 0, n = list.size(); i < n; i++) {
            com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion obj = (com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion)list.get(i);
            ctx.getMarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion").marshal(obj, ctx);
        }
        ctx.popObject();
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_29(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Reader for OrderDataPlantContainerPlantInfosPlantInfo items. Its writer is
        // JiBX_binding_marshal_1_30.
        ctx.pushTrackedObject(obj);
        while (ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainerPlantInfosPlantInfo").isPresent(ctx)) {
            obj.add(ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainerPlantInfosPlantInfo").unmarshal(null, ctx));
        }
        ctx.popObject();
        return obj;
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_30(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Reader for OrderDataPlantContainerControlInfosControlInfo items. Its writer is
        // JiBX_binding_marshal_1_31.
        ctx.pushTrackedObject(obj);
        while (ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainerControlInfosControlInfo").isPresent(ctx)) {
            obj.add(ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainerControlInfosControlInfo").unmarshal(null, ctx));
        }
        ctx.popObject();
        return obj;
    }

    public static void JiBX_binding_marshal_1_30(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Writer paired with JiBX_binding_unmarshal_1_29.
        ctx.pushObject(list);
        for (int i = 0, n = list.size(); i < n; i++) {
            com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainerPlantInfosPlantInfo obj = (com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainerPlantInfosPlantInfo)list.get(i);
            ctx.getMarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainerPlantInfosPlantInfo").marshal(obj, ctx);
        }
        ctx.popObject();
    }

    public static void JiBX_binding_marshal_1_31(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Writer paired with JiBX_binding_unmarshal_1_30.
        ctx.pushObject(list);
        for (int i = 0, n = list.size(); i < n; i++) {
            com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainerControlInfosControlInfo obj = (com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainerControlInfosControlInfo)list.get(i);
            ctx.getMarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainerControlInfosControlInfo").marshal(obj, ctx);
        }
        ctx.popObject();
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_31(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Reader for TFaListId items, the only registered mapping here from this class's own
        // package. Its writer is JiBX_binding_marshal_1_32.
        ctx.pushTrackedObject(obj);
        while (ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TFaListId").isPresent(ctx)) {
            obj.add(ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TFaListId").unmarshal(null, ctx));
        }
        ctx.popObject();
        return obj;
    }

    public static void JiBX_binding_marshal_1_32(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Writer paired with JiBX_binding_unmarshal_1_31.
        ctx.pushObject(list);
        for (int i = 0, n = list.size(); i < n; i++) {
            com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TFaListId obj = (com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TFaListId)list.get(i);
            ctx.getMarshaller("com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TFaListId").marshal(obj, ctx);
        }
        ctx.popObject();
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_32(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushTrackedObject(obj);
        // Namespace-qualified text list. isAt and parseElementText both match the namespace URI as
        // well as the local name, so an eCode element outside that namespace does not count and
        // ends the loop. The writer is JiBX_binding_marshal_1_34.
        while (ctx.isAt("http://torvatec.com/2005/psdz.data.fa", "eCode")) {
            obj.add(ctx.parseElementText("http://torvatec.com/2005/psdz.data.fa", "eCode"));
        }
        ctx.popObject();
        return obj;
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_33(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushTrackedObject(obj);
        // Qualified counterpart of JiBX_binding_unmarshal_1_15. Only saCode elements in the
        // namespace URI are collected, and its writer is JiBX_binding_marshal_1_35.
        while (ctx.isAt("http://torvatec.com/2005/psdz.data.fa", "saCode")) {
            obj.add(ctx.parseElementText("http://torvatec.com/2005/psdz.data.fa", "saCode"));
        }
        ctx.popObject();
        return obj;
    }

    public static java.util.ArrayList JiBX_binding_unmarshal_1_34(java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushTrackedObject(obj);
        // Collects hoCode text under the namespace URI. Its writer is JiBX_binding_marshal_1_36.
        while (ctx.isAt("http://torvatec.com/2005/psdz.data.fa", "hoCode")) {
            obj.add(ctx.parseElementText("http://torvatec.com/2005/psdz.data.fa", "hoCode"));
        }
        ctx.popObject();
        return obj;
    }

    public static void JiBX_binding_marshal_1_34(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushObject(list);
        org.jibx.runtime.impl.MarshallingContext xmlListCtx = ctx;
        for (int i = 0, n = list.size(); i < n; i++) {
            java.lang.String itemobj = (java.lang.String)list.get(i);
            // Uses namespace index 3 instead of the 0 used by the unqualified writers. Its reader,
            // JiBX_binding_unmarshal_1_32, accepts eCode only under its namespace URI, so the
            // index and the URI must stay in step.
            xmlListCtx = xmlListCtx.element(3, "eCode", (java.lang.String)itemobj);
        }
        ctx.popObject();
    }

    public static void JiBX_binding_marshal_1_35(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushObject(list);
        org.jibx.runtime.impl.MarshallingContext xmlListCtx = ctx;
        for (int i = 0, n = list.size(); i < n; i++) {
            java.lang.String itemobj = (java.lang.String)list.get(i);
            // Writes qualified saCode elements at index 3 for the list read by
            // JiBX_binding_unmarshal_1_33.
            xmlListCtx = xmlListCtx.element(3, "saCode", (java.lang.String)itemobj);
        }
        ctx.popObject();
    }

    public static void JiBX_binding_marshal_1_36(java.util.ArrayList list, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushObject(list);
        org.jibx.runtime.impl.MarshallingContext xmlListCtx = ctx;
        for (int i = 0, n = list.size(); i < n; i++) {
            java.lang.String itemobj = (java.lang.String)list.get(i);
            // Writes qualified hoCode elements at index 3 for the list read by
            // JiBX_binding_unmarshal_1_34.
            xmlListCtx = xmlListCtx.element(3, "hoCode", (java.lang.String)itemobj);
        }
        ctx.popObject();
    }

    // Test helper methods

    public static boolean JiBX_binding_test_1_36(org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Only peeks and consumes nothing. It returns true just when the current start tag is
        // SGBMID with no namespace, the same test that keeps JiBX_binding_unmarshal_1_2 looping.
        return ctx.isAt(null, "SGBMID");
    }

    public static boolean JiBX_binding_test_1_37(org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Peeks for an SVK start tag with no namespace, the test that drives
        // JiBX_binding_unmarshal_1_4. The parser position is left unchanged.
        return ctx.isAt(null, "SVK");
    }

    public static boolean JiBX_binding_test_1_38(org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Asks the registered LogisticPartType unmarshaller whether the parser is at its element,
        // the check that JiBX_binding_unmarshal_1_3 repeats for each item. Nothing is read.
        return ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.LogisticPartType").isPresent(ctx);
    }


}
