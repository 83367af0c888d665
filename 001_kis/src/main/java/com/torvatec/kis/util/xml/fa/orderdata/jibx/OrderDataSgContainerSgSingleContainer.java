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

/** JibX-Data-Binding-class for element orderData sgSingleContainer */
public class OrderDataSgContainerSgSingleContainer implements IUnmarshallable, IMarshallable
{
  /*~ members ~*/
  protected ArrayList partNosList = new ArrayList();
  /**
   * Each list holds instances of one item class only; the typed getters cast on read, so adding
   * another type throws ClassCastException on get.
   */
  protected ArrayList assemblyPartNosList = new ArrayList();
  protected ArrayList wheelTranspondersList = new ArrayList();
  protected ArrayList softwareVersionsList = new ArrayList();
  protected String sgName;
  protected String sgAddress;
  protected String variantIndex;
  protected String diagnosticIndex;
  protected String sgbdName;
  protected String groupName;
  protected String codingIndex;
  protected String codingChangeIndex;
  protected String manufacturingDate;
  protected String supplierNo;
  protected String hardwareVersion;
  protected String serialNo;
  protected String softwareOrderId;
  /**
   * Names the binding factory that holds the marshallers and unmarshallers used for this class.
   */
  public static final String JiBX_bindingList =
    "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
  
  /*~ methods ~*/
  public void addPartNos(final OrderDataSgContainerSgSingleContainerPartNosPartNo partNos) {
  	partNosList.add(partNos);
  }
  
  public OrderDataSgContainerSgSingleContainerPartNosPartNo getPartNos(final int index) {
  	// Index must be between 0 and size minus 1, otherwise the list throws
  	// IndexOutOfBoundsException.
  	return (OrderDataSgContainerSgSingleContainerPartNosPartNo) partNosList.get(index);
  }
  
  public int sizePartNosList() {
  	return partNosList.size();
  }
  
  
  public void addAssemblyPartNos(final OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo assemblyPartNos) {
  	assemblyPartNosList.add(assemblyPartNos);
  }
  
  public OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo getAssemblyPartNos(final int index) {
  	return (OrderDataSgContainerSgSingleContainerAssemblyPartNosAssemblyPartNo) assemblyPartNosList.get(index);
  }
  
  public int sizeAssemblyPartNosList() {
  	return assemblyPartNosList.size();
  }
  
  
  public void addWheelTransponders(final OrderDataSgContainerSgSingleContainerWheelTranspondersWheelTransponder wheelTransponders) {
  	wheelTranspondersList.add(wheelTransponders);
  }
  
  public OrderDataSgContainerSgSingleContainerWheelTranspondersWheelTransponder getWheelTransponders(final int index) {
  	return (OrderDataSgContainerSgSingleContainerWheelTranspondersWheelTransponder) wheelTranspondersList.get(index);
  }
  
  public int sizeWheelTranspondersList() {
  	return wheelTranspondersList.size();
  }
  
  
  public void addSoftwareVersions(final OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion softwareVersions) {
  	softwareVersionsList.add(softwareVersions);
  }
  
  public OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion getSoftwareVersions(final int index) {
  	return (OrderDataSgContainerSgSingleContainerSoftwareVersionsSoftwareVersion) softwareVersionsList.get(index);
  }
  
  public int sizeSoftwareVersionsList() {
  	return softwareVersionsList.size();
  }
  
  
  /**
   * Access method for the sgName property.
   *
   * @return   the current value of the sgName property
   */
  public String getSgName() {
    return sgName;
  }
  
  
  
  /**
   * Set method for the sgName property.
   *
   * @param sgName   the new value for the sgName property
   */
  public void setSgName(final String sgName) {
    this.sgName = sgName;
  }
  
  
  /**
   * Access method for the sgAddress property.
   *
   * @return   the current value of the sgAddress property
   */
  public String getSgAddress() {
    return sgAddress;
  }
  
  
  
  /**
   * Set method for the sgAddress property.
   *
   * @param sgAddress   the new value for the sgAddress property
   */
  public void setSgAddress(final String sgAddress) {
    this.sgAddress = sgAddress;
  }
  
  
  /**
   * Access method for the variantIndex property.
   *
   * @return   the current value of the variantIndex property
   */
  public String getVariantIndex() {
    return variantIndex;
  }
  
  
  
  /**
   * Set method for the variantIndex property.
   *
   * @param variantIndex   the new value for the variantIndex property
   */
  public void setVariantIndex(final String variantIndex) {
    this.variantIndex = variantIndex;
  }
  
  
  /**
   * Access method for the diagnosticIndex property.
   *
   * @return   the current value of the diagnosticIndex property
   */
  public String getDiagnosticIndex() {
    return diagnosticIndex;
  }
  
  
  
  /**
   * Set method for the diagnosticIndex property.
   *
   * @param diagnosticIndex   the new value for the diagnosticIndex property
   */
  public void setDiagnosticIndex(final String diagnosticIndex) {
    this.diagnosticIndex = diagnosticIndex;
  }
  
  
  /**
   * Access method for the sgbdName property.
   *
   * @return   the current value of the sgbdName property
   */
  public String getSgbdName() {
    return sgbdName;
  }
  
  
  
  /**
   * Set method for the sgbdName property.
   *
   * @param sgbdName   the new value for the sgbdName property
   */
  public void setSgbdName(final String sgbdName) {
    this.sgbdName = sgbdName;
  }
  
  
  /**
   * Access method for the groupName property.
   *
   * @return   the current value of the groupName property
   */
  public String getGroupName() {
    return groupName;
  }
  
  
  
  /**
   * Set method for the groupName property.
   *
   * @param groupName   the new value for the groupName property
   */
  public void setGroupName(final String groupName) {
    this.groupName = groupName;
  }
  
  
  /**
   * Access method for the codingIndex property.
   *
   * @return   the current value of the codingIndex property
   */
  public String getCodingIndex() {
    return codingIndex;
  }
  
  
  
  /**
   * Set method for the codingIndex property.
   *
   * @param codingIndex   the new value for the codingIndex property
   */
  public void setCodingIndex(final String codingIndex) {
    this.codingIndex = codingIndex;
  }
  
  
  /**
   * Access method for the codingChangeIndex property.
   *
   * @return   the current value of the codingChangeIndex property
   */
  public String getCodingChangeIndex() {
    return codingChangeIndex;
  }
  
  
  
  /**
   * Set method for the codingChangeIndex property.
   *
   * @param codingChangeIndex   the new value for the codingChangeIndex property
   */
  public void setCodingChangeIndex(final String codingChangeIndex) {
    this.codingChangeIndex = codingChangeIndex;
  }
  
  
  /**
   * Access method for the manufacturingDate property.
   *
   * @return   the current value of the manufacturingDate property
   */
  public String getManufacturingDate() {
    return manufacturingDate;
  }
  
  
  
  /**
   * Set method for the manufacturingDate property.
   *
   * @param manufacturingDate   the new value for the manufacturingDate property
   */
  public void setManufacturingDate(final String manufacturingDate) {
    this.manufacturingDate = manufacturingDate;
  }
  
  
  /**
   * Access method for the supplierNo property.
   *
   * @return   the current value of the supplierNo property
   */
  public String getSupplierNo() {
    return supplierNo;
  }
  
  
  
  /**
   * Set method for the supplierNo property.
   *
   * @param supplierNo   the new value for the supplierNo property
   */
  public void setSupplierNo(final String supplierNo) {
    this.supplierNo = supplierNo;
  }
  
  
  /**
   * Access method for the hardwareVersion property.
   *
   * @return   the current value of the hardwareVersion property
   */
  public String getHardwareVersion() {
    return hardwareVersion;
  }
  
  
  
  /**
   * Set method for the hardwareVersion property.
   *
   * @param hardwareVersion   the new value for the hardwareVersion property
   */
  public void setHardwareVersion(final String hardwareVersion) {
    this.hardwareVersion = hardwareVersion;
  }
  
  
  /**
   * Access method for the serialNo property.
   *
   * @return   the current value of the serialNo property
   */
  public String getSerialNo() {
    return serialNo;
  }
  
  
  
  /**
   * Set method for the serialNo property.
   *
   * @param serialNo   the new value for the serialNo property
   */
  public void setSerialNo(final String serialNo) {
    this.serialNo = serialNo;
  }
  
  
  /**
   * Access method for the softwareOrderId property.
   *
   * @return   the current value of the softwareOrderId property
   */
  public String getSoftwareOrderId() {
    return softwareOrderId;
  }
  
  
  
  /**
   * Set method for the softwareOrderId property.
   *
   * @param softwareOrderId   the new value for the softwareOrderId property
   */
  public void setSoftwareOrderId(final String softwareOrderId) {
    this.softwareOrderId = softwareOrderId;
  }
  
  
  /**
   * Factory method for instances of this class. Creates a new instance if no
   * preliminary instance is supplied.
   *
   * @param obj preliminary instance
   * @param ctx unmarshalling context
   * @throws JiBXException on error
   * @return constructed object
   */
  public static OrderDataSgContainerSgSingleContainer JiBX_binding_newinstance_1_0(OrderDataSgContainerSgSingleContainer obj, UnmarshallingContext ctx) throws JiBXException {
    
    // A supplied instance is reused as is; only a null argument creates a new object.
    if (obj == null) obj = new OrderDataSgContainerSgSingleContainer();
    return obj;
    
  }
  
  /**
   * Attribute unmarshalling.
   *
   * @param obj instance
   * @param ctx unmarshalling context
   * @throws JiBXException on error
   * @return constructed object
   */
  public static OrderDataSgContainerSgSingleContainer JiBX_binding_unmarshalAttr_1_0(OrderDataSgContainerSgSingleContainer obj, UnmarshallingContext ctx) throws JiBXException {
    
    // The object is pushed as tracked before any attribute is read, and popped once all are read,
    // so the context's object stack stays balanced.
    ctx.pushTrackedObject(obj);
    
    // All other attributes default to null when absent, matching the null checks used when writing
    // them back out.
    obj.sgName = ctx.attributeText(null, "sgName", null);
    // Unlike the other attributes, sgAddress is read with no default, so it is treated as required
    // and a missing sgAddress makes the parse fail.
    obj.sgAddress = ctx.attributeText(null, "sgAddress");
    obj.variantIndex = ctx.attributeText(null, "variantIndex", null);
    obj.diagnosticIndex = ctx.attributeText(null, "diagnosticIndex", null);
    obj.sgbdName = ctx.attributeText(null, "sgbdName", null);
    obj.groupName = ctx.attributeText(null, "groupName", null);
    obj.codingIndex = ctx.attributeText(null, "codingIndex", null);
    obj.codingChangeIndex = ctx.attributeText(null, "codingChangeIndex", null);
    obj.manufacturingDate = ctx.attributeText(null, "manufacturingDate", null);
    obj.supplierNo = ctx.attributeText(null, "supplierNo", null);
    obj.hardwareVersion = ctx.attributeText(null, "hardwareVersion", null);
    obj.serialNo = ctx.attributeText(null, "serialNo", null);
    obj.softwareOrderId = ctx.attributeText(null, "softwareOrderId", null);
    ctx.popObject();
    return obj;
    
  }
  
  /**
   * Element unmarshalling.
   *
   * @param obj instance
   * @param ctx unmarshalling context
   * @throws JiBXException on error
   * @return constructed object
   */
  public static OrderDataSgContainerSgSingleContainer JiBX_binding_unmarshal_1_0(OrderDataSgContainerSgSingleContainer obj, UnmarshallingContext ctx) throws JiBXException {
    
    // One flag per wrapper element (partNos, assemblyPartNos, wheelTransponders, softwareVersions,
    // in that index order), so each may appear at most once inside this element.
    boolean[] flags = new boolean[4];
    
    ctx.pushObject(obj);
    // Child wrappers may come in any order; the loop keeps matching until it meets something that
    // is neither a known wrapper nor a start tag, usually this element's end tag.
    while (true) {
      
      if (((IUnmarshallingContext)ctx).isAt(null, "partNos")) {
        // A second occurrence of the same wrapper throws instead of replacing or appending to the
        // list read the first time.
        if (flags[0]) {
          ctx.throwNameException("Duplicate element ", null, "partNos");
        }
        flags[0] = true;
        // This repeats the outer test and is always true here, so the body runs whenever the flag
        // was just set.
        if (((IUnmarshallingContext)ctx).isAt(null, "partNos")) {
          ctx.parsePastStartTag(null, "partNos");
          // The list already on the object is passed to the adapter's factory, so items added
          // before unmarshalling may still be in it when the parsed entries are added; the result
          // replaces the field.
          obj.partNosList = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_23(JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(obj.partNosList, ctx), ctx);
          ctx.parsePastCurrentEndTag(null, "partNos");
        }
        continue;
      } else if (((IUnmarshallingContext)ctx).isAt(null, "assemblyPartNos")) {
        if (flags[1]) {
          ctx.throwNameException("Duplicate element ", null, "assemblyPartNos");
        }
        flags[1] = true;
        if (((IUnmarshallingContext)ctx).isAt(null, "assemblyPartNos")) {
          ctx.parsePastStartTag(null, "assemblyPartNos");
          obj.assemblyPartNosList = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_24(JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(obj.assemblyPartNosList, ctx), ctx);
          ctx.parsePastCurrentEndTag(null, "assemblyPartNos");
        }
        continue;
      } else if (((IUnmarshallingContext)ctx).isAt(null, "wheelTransponders")) {
        if (flags[2]) {
          ctx.throwNameException("Duplicate element ", null, "wheelTransponders");
        }
        flags[2] = true;
        if (((IUnmarshallingContext)ctx).isAt(null, "wheelTransponders")) {
          ctx.parsePastStartTag(null, "wheelTransponders");
          obj.wheelTranspondersList = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_25(JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(obj.wheelTranspondersList, ctx), ctx);
          ctx.parsePastCurrentEndTag(null, "wheelTransponders");
        }
        continue;
      } else if (((IUnmarshallingContext)ctx).isAt(null, "softwareVersions")) {
        if (flags[3]) {
          ctx.throwNameException("Duplicate element ", null, "softwareVersions");
        }
        flags[3] = true;
        if (((IUnmarshallingContext)ctx).isAt(null, "softwareVersions")) {
          ctx.parsePastStartTag(null, "softwareVersions");
          obj.softwareVersionsList = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_26(JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(obj.softwareVersionsList, ctx), ctx);
          ctx.parsePastCurrentEndTag(null, "softwareVersions");
        }
        continue;
      } else if (ctx.isStart()) {
        // skip unknown element
        ctx.skipElement();
        continue;
      }
      // Anything that is not a start tag ends the child loop; a wrapper that never appeared leaves
      // its list as it was, empty for a new instance.
      break;
    }
    
    ctx.popObject();
    return obj;
    
  }
  
  /**
   * Parse method for instances of this class.
   *
   * @param ctx input unmarshalling context
   * @throws JiBXException on error
   */
  public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
    // Looks up the unmarshaller by this class's fully qualified name; a renamed class must keep
    // this string and JiBX_getName in step with the binding.
    ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainer")
      .unmarshal(this, ctx);
  }
  
  /**
   * Get factory type name.
   *
   * @return type name
   */
  public String JiBX_getName() {
    return "com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainer";
  }
  /** Name of the bound class, required by IUnmarshallable. */
  public String JiBX_className() { return "com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainer"; }
  
  /**
   * Attribute marshalling.
   *
   * @param obj instance
   * @param ctx marshalling context
   * @throws JiBXException on error
   */
  public static void JiBX_binding_marshalAttr_1_0(OrderDataSgContainerSgSingleContainer obj, MarshallingContext ctx) throws JiBXException {
    
    // Namespace index 0 writes attributes with no namespace, matching the null namespace used when
    // reading.
    int nsIndex = 0;
    
    ctx.pushObject(obj);
    // Null attributes are left out of the output, so null reads back as null when parsed again.
    if (obj.sgName != null)
      ctx.attribute(nsIndex, "sgName", obj.sgName);
    // sgAddress is always written, even when null, matching its required read; a null value here
    // is passed straight to the context.
    ctx.attribute(nsIndex, "sgAddress", obj.sgAddress);
    if (obj.variantIndex != null)
      ctx.attribute(nsIndex, "variantIndex", obj.variantIndex);
    if (obj.diagnosticIndex != null)
      ctx.attribute(nsIndex, "diagnosticIndex", obj.diagnosticIndex);
    if (obj.sgbdName != null)
      ctx.attribute(nsIndex, "sgbdName", obj.sgbdName);
    if (obj.groupName != null)
      ctx.attribute(nsIndex, "groupName", obj.groupName);
    if (obj.codingIndex != null)
      ctx.attribute(nsIndex, "codingIndex", obj.codingIndex);
    if (obj.codingChangeIndex != null)
      ctx.attribute(nsIndex, "codingChangeIndex", obj.codingChangeIndex);
    if (obj.manufacturingDate != null)
      ctx.attribute(nsIndex, "manufacturingDate", obj.manufacturingDate);
    if (obj.supplierNo != null)
      ctx.attribute(nsIndex, "supplierNo", obj.supplierNo);
    if (obj.hardwareVersion != null)
      ctx.attribute(nsIndex, "hardwareVersion", obj.hardwareVersion);
    if (obj.serialNo != null)
      ctx.attribute(nsIndex, "serialNo", obj.serialNo);
    if (obj.softwareOrderId != null)
      ctx.attribute(nsIndex, "softwareOrderId", obj.softwareOrderId);
    ctx.popObject();
    
  }
  
  /**
   * Element marshalling.
   *
   * @param obj instance
   * @param ctx marshalling context
   * @throws JiBXException on error
   */
  public static void JiBX_binding_marshal_1_0(OrderDataSgContainerSgSingleContainer obj, MarshallingContext ctx) throws JiBXException {
    
    int nsIndex = 0;
    
    ctx.pushObject(obj);
    // All four wrappers are always written in this fixed order, even for empty lists, so output
    // always has the four wrapper tags; reading accepts any order.
    ctx.startTag(nsIndex, "partNos");
    // The marshal adapter method numbers (26 to 29) differ from the unmarshal ones (23 to 26) for
    // the same lists; each pair must stay matched to its own list type.
    JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_26(obj.partNosList, ctx);
    ctx.endTag(nsIndex, "partNos");
    ctx.startTag(nsIndex, "assemblyPartNos");
    JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_27(obj.assemblyPartNosList, ctx);
    ctx.endTag(nsIndex, "assemblyPartNos");
    ctx.startTag(nsIndex, "wheelTransponders");
    JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_28(obj.wheelTranspondersList, ctx);
    ctx.endTag(nsIndex, "wheelTransponders");
    ctx.startTag(nsIndex, "softwareVersions");
    JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_29(obj.softwareVersionsList, ctx);
    ctx.endTag(nsIndex, "softwareVersions");
    ctx.popObject();
    
  }
  
  /**
   * Marshal method for instances of this class.
   *
   * @param ctx output marshalling context
   * @throws JiBXException on error
   */
  public void marshal(IMarshallingContext ctx) throws JiBXException {
    // Looks up the marshaller by the same name string as the unmarshal path.
    ctx.getMarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataSgContainerSgSingleContainer")
      .marshal(this, ctx);
  }
  
}
