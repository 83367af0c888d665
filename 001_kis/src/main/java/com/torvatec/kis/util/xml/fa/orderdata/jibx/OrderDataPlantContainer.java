/*
 * Groups two ordered lists of name/value records, plant infos and control infos, and binds each
 * list to XML as a wrapper element that holds the entries. Code fills the lists with the add
 * methods and reads them by index and size. On reading, each wrapper is optional and is consumed
 * only if it is the current element, with plantInfos checked before controlInfos. The entries
 * inside each wrapper are parsed and written by hooks on the munge adapter. On writing, both
 * wrappers are always emitted.
 */
package com.torvatec.kis.util.xml.fa.orderdata.jibx;

import com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingMungeAdapter;

import java.util.ArrayList;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class OrderDataPlantContainer
  implements IUnmarshallable, IMarshallable
{
  /**
   * Raw lists filled only through the add methods or by unmarshalling, and the index getters cast
   * each entry back to the matching record type.
   */
  protected ArrayList plantInfosList = new ArrayList();
  protected ArrayList controlInfosList = new ArrayList();

  public void addPlantInfos(OrderDataPlantContainerPlantInfosPlantInfo rhs)
  {
    this.plantInfosList.add(rhs);
  }

  /**
   * The index must lie between zero and size minus one, otherwise ArrayList throws
   * IndexOutOfBoundsException.
   */
  public OrderDataPlantContainerPlantInfosPlantInfo getPlantInfos(int ix) {
    return ((OrderDataPlantContainerPlantInfosPlantInfo)this.plantInfosList.get(ix)); } 
  public int sizePlantInfosList() { return this.plantInfosList.size(); }

  public void addControlInfos(OrderDataPlantContainerControlInfosControlInfo rhs)
  {
    this.controlInfosList.add(rhs);
  }

  public OrderDataPlantContainerControlInfosControlInfo getControlInfos(int ix) {
    return ((OrderDataPlantContainerControlInfosControlInfo)this.controlInfosList.get(ix)); } 
  public int sizeControlInfosList() { return this.controlInfosList.size(); }

  public static OrderDataPlantContainer JiBX_binding_newinstance_1_0(OrderDataPlantContainer container, UnmarshallingContext ctx)
    throws JiBXException
  {
    if (container == null) {
      container = new OrderDataPlantContainer();
    }
    return container;
  }

  /**
   * Checks the two wrappers in sequence, so if controlInfos appears before plantInfos, the
   * controlInfos list is read and the plantInfos after it is not consumed here.
   */
  public static OrderDataPlantContainer JiBX_binding_unmarshal_1_0(OrderDataPlantContainer container, UnmarshallingContext ctx)
    throws JiBXException
  {
    ctx.pushTrackedObject(container);

    // When this wrapper is absent, the list keeps what it held before, which is the empty list for
    // a fresh instance.
    if (((IUnmarshallingContext)ctx).isAt(null, "plantInfos")) {
      ctx.parsePastStartTag(null, "plantInfos");
      // The adapter receives the current list through its newinstance hook and returns the list
      // that is stored back after reading the entries between the tags.
      container.plantInfosList = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_29(JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(container.plantInfosList, ctx), ctx);
      ctx.parsePastCurrentEndTag(null, "plantInfos");
    }
    if (((IUnmarshallingContext)ctx).isAt(null, "controlInfos")) {
      ctx.parsePastStartTag(null, "controlInfos");
      container.controlInfosList = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_30(JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(container.controlInfosList, ctx), ctx);
      ctx.parsePastCurrentEndTag(null, "controlInfos");
    }
    ctx.popObject();
    return container;
  }

  public void unmarshal(IUnmarshallingContext ctx)
    throws JiBXException
  {
    ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainer").unmarshal(this, ctx);
  }

  public String JiBX_getName()
  {
    return "com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainer";
  }
  /** Name of the bound class, required by IUnmarshallable. */
  public String JiBX_className() { return "com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainer"; }

  /**
   * Writes both wrappers in fixed order whatever the list sizes, so an empty list still produces
   * an empty plantInfos or controlInfos element.
   */
  public static void JiBX_binding_marshal_1_0(OrderDataPlantContainer container, MarshallingContext ctx)
    throws JiBXException
  {
    ctx.pushObject(container);
    ctx.startTag(0, "plantInfos");
    JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_30(container.plantInfosList, ctx);
    ctx.endTag(0, "plantInfos");
    ctx.startTag(0, "controlInfos");
    JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_31(container.controlInfosList, ctx);
    ctx.endTag(0, "controlInfos");
    ctx.popObject();
  }

  public void marshal(IMarshallingContext ctx)
    throws JiBXException
  {
    ctx.getMarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainer").marshal(this, ctx);
  }

  /**
   * Names the binding factory class the runtime uses to locate this class's marshaller and
   * unmarshaller.
   */
  public static final String JiBX_bindingList = "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
}
