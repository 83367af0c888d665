/*
 * Binds an order-list XML element with four attributes (Number, Name, Type, AddTextRef) and two
 * required child elements, SVK and Order, to this object through the JiBX runtime. Reading goes
 * through newinstance, then the attribute reader while positioned on the start tag, then the
 * content reader. The content reader accepts the two children in either order and skips unknown
 * elements. Writing always emits SVK before Order. The four attribute fields are inherited from
 * LogisticPartType, and the same attribute logic is repeated in OrderType.
 */
package com.torvatec.kis.util.xml.dataset.kisaldataset.jibx;

import java.math.BigInteger;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class ORDERLISTTypeBNTNVar extends LogisticPartType implements IUnmarshallable, IMarshallable {
	/**
	 * Set from the SVK child when reading. It is passed straight to SVKType's writers when
	 * marshalling.
	 */
	protected SVKType svk;
	protected OrderType order;
	public static final String JiBX_bindingList = "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";

	public SVKType getSVK() {
		return this.svk;
	}

	public void setSVK(SVKType svk) {
		this.svk = svk;
	}

	public OrderType getOrder() {
		return this.order;
	}

	public void setOrder(OrderType order) {
		this.order = order;
	}

	/**
	 * Returns obj itself when one is given, so a read can fill an existing instance. A new object
	 * is created only when obj is null.
	 */
	public static ORDERLISTTypeBNTNVar JiBX_binding_newinstance_2_0(ORDERLISTTypeBNTNVar obj,
			UnmarshallingContext ctx) throws JiBXException {
		ORDERLISTTypeBNTNVar result;
		if (obj == null) {
			result = new ORDERLISTTypeBNTNVar();
		} else {
			result = obj;
		}

		return result;
	}

	/**
	 * An absent attribute yields null because the default argument is null. Type goes through new
	 * BigInteger, so "12" becomes 12, while text such as "1.5" throws NumberFormatException out of
	 * this method.
	 */
	public static ORDERLISTTypeBNTNVar JiBX_binding_unmarshalAttr_2_0(ORDERLISTTypeBNTNVar obj,
			UnmarshallingContext ctx) throws JiBXException {
		ctx.pushTrackedObject(obj);
		obj.number = ctx.attributeText(null, "Number", null);
		obj.name = ctx.attributeText(null, "Name", null);
		String typeText = ctx.attributeText(null, "Type", null);
		obj.type = typeText == null ? null : new BigInteger(typeText);
		obj.addTextRef = ctx.attributeText(null, "AddTextRef", null);
		ctx.popObject();
		return obj;
	}

	public static ORDERLISTTypeBNTNVar JiBX_binding_unmarshal_2_0(ORDERLISTTypeBNTNVar obj, UnmarshallingContext ctx)
			throws JiBXException {
		ctx.pushObject(obj);
		// found[0]: SVK seen, found[1]: Order seen
		boolean[] found = new boolean[2];

		// Each pass of the outer loop parses one SVK. The inner loop consumes Order elements and
		// skips other elements until it reaches SVK or non-start content. Trace for
		// <SVK/><X/><Order/></parent>: SVK is parsed, X is skipped, Order is parsed, and the
		// parent's end tag reaches the final branch, which returns with both flags true.
		while (true) {
			while (!((IUnmarshallingContext) ctx).isAt(null, "SVK")) {
				if (((IUnmarshallingContext) ctx).isAt(null, "Order")) {
					if (found[1]) {
						ctx.throwNameException("Duplicate element ", null, "Order");
					}

					found[1] = true;
					// The attribute reader must run before parsePastStartTag, because attributes
					// are only readable while the parser sits on the start tag.
					ctx.parseToStartTag(null, "Order");
					obj.order = OrderType.JiBX_binding_unmarshalAttr_2_0(
							OrderType.JiBX_binding_newinstance_2_0(obj.order, ctx), ctx);
					ctx.parsePastStartTag(null, "Order");
					obj.order = OrderType.JiBX_binding_unmarshal_2_0(obj.order, ctx);
					ctx.parsePastCurrentEndTag(null, "Order");
				} else if (ctx.isStart()) {
					// Unrecognised child elements are skipped whole, so extra content does not
					// fail the read.
					ctx.skipElement();
				} else {
					// Non-start content, normally the parent's end tag, closes the list. Both
					// children are required, so a false flag here raises a name exception.
					if (!found[0]) {
						ctx.throwNameException("Missing required element ", null, "SVK");
					}

					if (!found[1]) {
						ctx.throwNameException("Missing required element ", null, "Order");
					}

					ctx.popObject();
					return obj;
				}
			}

			// A second SVK is rejected, just as a second Order is rejected in the inner loop.
			if (found[0]) {
				ctx.throwNameException("Duplicate element ", null, "SVK");
			}

			found[0] = true;
			ctx.parseToStartTag(null, "SVK");
			obj.svk = SVKType
					.JiBX_binding_unmarshalAttr_1_0(SVKType.JiBX_binding_newinstance_1_0(obj.svk, ctx), ctx);
			ctx.parsePastStartTag(null, "SVK");
			obj.svk = SVKType.JiBX_binding_unmarshal_1_0(obj.svk, ctx);
			ctx.parsePastCurrentEndTag(null, "SVK");
		}
	}

	@Override
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ORDERLISTTypeBNTNVar")
				.unmarshal(this, ctx);
	}

	@Override
	public String JiBX_getName() {
		return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ORDERLISTTypeBNTNVar";
	}
	/** Name of the bound class, required by IUnmarshallable. */
	public String JiBX_className() { return "com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ORDERLISTTypeBNTNVar"; }

	/**
	 * Writes only the non-null attributes onto a start tag that the caller has left open. A null
	 * Type is omitted rather than written as text.
	 */
	public static void JiBX_binding_marshalAttr_2_0(ORDERLISTTypeBNTNVar obj, MarshallingContext ctx)
			throws JiBXException {
		ctx.pushObject(obj);
		MarshallingContext context = ctx;
		if (obj.number != null) {
			context = context.attribute(0, "Number", obj.number);
		}

		if (obj.name != null) {
			context = context.attribute(0, "Name", obj.name);
		}

		if (obj.type != null) {
			context = context.attribute(0, "Type", obj.type.toString());
		}

		if (obj.addTextRef != null) {
			context.attribute(0, "AddTextRef", obj.addTextRef);
		}

		ctx.popObject();
	}

	public static void JiBX_binding_marshal_2_0(ORDERLISTTypeBNTNVar obj, MarshallingContext ctx)
			throws JiBXException {
		ctx.pushObject(obj);
		// startTagAttributes leaves the tag open so SVKType can add its attributes.
		// closeStartContent then ends it before the content is written. Order follows the same
		// steps, always after SVK.
		MarshallingContext svkStart = ctx.startTagAttributes(0, "SVK");
		SVKType.JiBX_binding_marshalAttr_1_0(obj.svk, ctx);
		MarshallingContext svkContent = svkStart.closeStartContent();
		SVKType.JiBX_binding_marshal_1_0(obj.svk, ctx);
		svkContent.endTag(0, "SVK");
		MarshallingContext orderStart = ctx.startTagAttributes(0, "Order");
		OrderType.JiBX_binding_marshalAttr_2_0(obj.order, ctx);
		MarshallingContext orderContent = orderStart.closeStartContent();
		OrderType.JiBX_binding_marshal_2_0(obj.order, ctx);
		orderContent.endTag(0, "Order");
		ctx.popObject();
	}

	@Override
	public void marshal(IMarshallingContext ctx) throws JiBXException {
		// Delegates to the marshaller registered in the context under this class's name.
		ctx.getMarshaller("com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.ORDERLISTTypeBNTNVar").marshal(this, ctx);
	}
}
