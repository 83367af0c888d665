/*
 * Binds an order element whose attributes match those of ORDERLISTTypeBNTNVar and whose content is
 * a list of LogisticPartType delivery items. The caller drives the element's tags. When reading,
 * it calls newinstance, then the attribute reader on the start tag, then moves past the start tag,
 * then calls the content reader, then consumes the end tag. Writing follows the same split. The
 * list itself is read and written by JiBX_bindingMungeAdapter.
 */
package com.torvatec.kis.util.xml.dataset.kisaldataset.jibx;

import com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingMungeAdapter;

import java.math.BigInteger;
import java.util.ArrayList;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class OrderType extends LogisticPartType {
	/**
	 * Raw list of delivery items. getDeliveryContent casts each entry back to LogisticPartType.
	 */
	protected ArrayList deliveryContentList = new ArrayList();
	public static final String JiBX_bindingList = "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";

	public void addDeliveryContent(LogisticPartType deliveryContent) {
		deliveryContentList.add(deliveryContent);
	}

	public LogisticPartType getDeliveryContent(int index) {
		return (LogisticPartType) this.deliveryContentList.get(index);
	}

	public int sizeDeliveryContentList() {
		return this.deliveryContentList.size();
	}

	/**
	 * Reuses obj when given, and creates a new instance only for null.
	 */
	public static OrderType JiBX_binding_newinstance_2_0(OrderType obj, UnmarshallingContext ctx)
			throws JiBXException {
		OrderType result;
		if (obj == null) {
			result = new OrderType();
		} else {
			result = obj;
		}

		return result;
	}

	/**
	 * Missing attributes become null. Type is parsed as a BigInteger, so non-integer text throws
	 * NumberFormatException.
	 */
	public static OrderType JiBX_binding_unmarshalAttr_2_0(OrderType obj, UnmarshallingContext ctx)
			throws JiBXException {
		ctx.pushTrackedObject(obj);
		obj.number = ctx.attributeText(null, "Number", null);
		obj.name = ctx.attributeText(null, "Name", null);
		String typeText = ctx.attributeText(null, "Type", null);
		obj.type = typeText == null ? null : new BigInteger(typeText);
		obj.addTextRef = ctx.attributeText(null, "AddTextRef", null);
		ctx.popObject();
		return obj;
	}

	/**
	 * Reads only the element content. The start and end tags are consumed by the caller.
	 */
	public static OrderType JiBX_binding_unmarshal_2_0(OrderType obj, UnmarshallingContext ctx)
			throws JiBXException {
		ctx.pushObject(obj);
		obj.deliveryContentList = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_3(
				JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(obj.deliveryContentList, ctx), ctx);
		ctx.popObject();
		return obj;
	}

	/**
	 * Adds only the non-null attributes to a start tag that the caller has left open.
	 */
	public static void JiBX_binding_marshalAttr_2_0(OrderType obj, MarshallingContext ctx) throws JiBXException {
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

	public static void JiBX_binding_marshal_2_0(OrderType obj, MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(obj);
		JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_4(obj.deliveryContentList, ctx);
		ctx.popObject();
	}

	/**
	 * Returns true when the current start tag carries at least one of the four attributes.
	 */
	public static boolean JiBX_binding_attrTest_2_0(UnmarshallingContext ctx) throws JiBXException {
		return ctx.hasAttribute(null, "Number") || ctx.hasAttribute(null, "Name")
				|| ctx.hasAttribute(null, "Type") || ctx.hasAttribute(null, "AddTextRef");
	}

	/**
	 * Content detection is delegated to the adapter's test method.
	 */
	public static boolean JiBX_binding_test_2_0(UnmarshallingContext ctx) throws JiBXException {
		return JiBX_bindingMungeAdapter.JiBX_binding_test_1_38(ctx);
	}
}
