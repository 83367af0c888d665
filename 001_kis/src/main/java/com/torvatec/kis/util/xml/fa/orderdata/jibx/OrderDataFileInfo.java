/*
 * Holds nine optional string attributes of one element and supplies the static hooks the JiBX
 * runtime uses to read and write them. Reading runs JiBX_binding_newinstance_1_0 and then
 * JiBX_binding_unmarshalAttr_1_0 while the start tag is current. Writing runs
 * JiBX_binding_marshalAttr_1_0 before the start tag is closed. This class handles no text or child
 * content. Every value, including the dates and times, stays raw text: nothing is parsed or
 * checked, so whatever is read is written back unchanged.
 */
package com.torvatec.kis.util.xml.fa.orderdata.jibx;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class OrderDataFileInfo implements IUnmarshallable,IMarshallable {


  /** Binding hierarchy list. */
  public static final String JiBX_bindingList = "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";


  /** Date property. */
  protected String date;

/**
 * @return the date
 */
public String getDate() {
	// Raw attribute text with no date format check, so any string that is read or set is written
	// back as is.
	return date;
}


/**
 * @param date the date to set
 */
public void setDate(String date) {
	this.date = date;
}


/** Comment property. */
  protected String comment;

public String getComment() {
	return comment;
}


public void setComment(String comment) {
	this.comment = comment;
}


/** Author property. */
  protected String author;

public String getAuthor() {
	return author;
}


public void setAuthor(String author) {
	this.author = author;
}


/** PlantId property. */
  protected String plantId;

public String getPlantId() {
	return plantId;
}


public void setPlantId(String plantId) {
	this.plantId = plantId;
}


/** FirstCreationDate property. */
  protected String firstCreationDate;

/**
 * Nothing here relates this value to latestCreationDate, and either may be null independently.
 */
public String getFirstCreationDate() {
	return firstCreationDate;
}


public void setFirstCreationDate(String firstCreationDate) {
	this.firstCreationDate = firstCreationDate;
}


/** LatestCreationDate property. */
  protected String latestCreationDate;

public String getLatestCreationDate() {
	return latestCreationDate;
}


public void setLatestCreationDate(String latestCreationDate) {
	this.latestCreationDate = latestCreationDate;
}


/** VehicleState property. */
  protected String vehicleState;

public String getVehicleState() {
	return vehicleState;
}


public void setVehicleState(String vehicleState) {
	this.vehicleState = vehicleState;
}


/** CodingTime property. */
  protected String codingTime;

public String getCodingTime() {
	return codingTime;
}


public void setCodingTime(String codingTime) {
	this.codingTime = codingTime;
}


/** CodingLocation property. */
  protected String codingLocation;

public String getCodingLocation() {
	return codingLocation;
}


public void setCodingLocation(String codingLocation) {
	this.codingLocation = codingLocation;
}


/**
   * Constructor.
   */

  public OrderDataFileInfo(){}


  /**
   * A supplied object is reused, and only null creates one, so unmarshal(this, ctx) fills this
   * object.
   */
  public static OrderDataFileInfo JiBX_binding_newinstance_1_0(OrderDataFileInfo inst, UnmarshallingContext ctx) throws JiBXException {
    if (inst == null) {
      inst = new OrderDataFileInfo();
    }
    return inst;
  }


  public static OrderDataFileInfo JiBX_binding_unmarshalAttr_1_0(OrderDataFileInfo inst, UnmarshallingContext ctx) throws JiBXException {
    // Pushes inst as the current object for the reads below. The popObject at the end must balance
    // it.
    ctx.pushTrackedObject(inst);
    // With a null default, a missing attribute sets the field to null, overwriting any earlier
    // value when a reused object is filled. For example, author="x" gives "x", and no author
    // attribute gives null.
    inst.date = ctx.attributeText(null, "date", null);
    inst.comment = ctx.attributeText(null, "comment", null);
    inst.author = ctx.attributeText(null, "author", null);
    inst.plantId = ctx.attributeText(null, "plantId", null);
    inst.firstCreationDate = ctx.attributeText(null, "firstCreationDate", null);
    inst.latestCreationDate = ctx.attributeText(null, "latestCreationDate", null);
    inst.vehicleState = ctx.attributeText(null, "vehicleState", null);
    inst.codingTime = ctx.attributeText(null, "codingTime", null);
    inst.codingLocation = ctx.attributeText(null, "codingLocation", null);
    ctx.popObject();
    return inst;
  }


  /* (non-Javadoc)
   * @see org.jibx.runtime.IUnmarshallable#unmarshal(org.jibx.runtime.IUnmarshallingContext)
   */

  public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
    // Looks up the unmarshaller registered under this class's name and hands it this object to
    // fill.
    ctx.getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataFileInfo").unmarshal(this, ctx);
  }


  /* (non-Javadoc)
   * @see org.jibx.runtime.IUnmarshallable#JiBX_getName()
   */

  public String JiBX_getName() {
    // Same string as the lookup keys used in unmarshal and marshal.
    return "com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataFileInfo";
  }
  /** Name of the bound class, required by IUnmarshallable. */
  public String JiBX_className() { return "com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataFileInfo"; }


  public static void JiBX_binding_marshalAttr_1_0(OrderDataFileInfo inst, MarshallingContext ctx) throws JiBXException {
    ctx.pushObject(inst);
    // Each attribute is written only when its field is non-null, always in this fixed order from
    // date to codingLocation, whatever order the input had. Setting a field to null drops that
    // attribute from the output.
    if (inst.date != null) {
      ctx.attribute(0, "date", inst.date);
    }
    ;
    if (inst.comment != null) {
      ctx.attribute(0, "comment", inst.comment);
    }
    ;
    if (inst.author != null) {
      ctx.attribute(0, "author", inst.author);
    }
    ;
    if (inst.plantId != null) {
      ctx.attribute(0, "plantId", inst.plantId);
    }
    ;
    if (inst.firstCreationDate != null) {
      ctx.attribute(0, "firstCreationDate", inst.firstCreationDate);
    }
    ;
    if (inst.latestCreationDate != null) {
      ctx.attribute(0, "latestCreationDate", inst.latestCreationDate);
    }
    ;
    if (inst.vehicleState != null) {
      ctx.attribute(0, "vehicleState", inst.vehicleState);
    }
    ;
    if (inst.codingTime != null) {
      ctx.attribute(0, "codingTime", inst.codingTime);
    }
    ;
    if (inst.codingLocation != null) {
      ctx.attribute(0, "codingLocation", inst.codingLocation);
    }
    ;
    // Pops inst so the context's object stack is back as the caller left it.
    ctx.popObject();
  }


  /* (non-Javadoc)
   * @see org.jibx.runtime.IMarshallable#marshal(org.jibx.runtime.IMarshallingContext)
   */

  public void marshal(IMarshallingContext ctx) throws JiBXException {
    // Delegates writing to the marshaller registered under this class's name, passing this object.
    ctx.getMarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataFileInfo").marshal(this, ctx);
  }
}
