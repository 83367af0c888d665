/*
 * Holds one order record's attributes, nested objects and five code lists, and maps it to and from
 * XML through the JiBX runtime. On read, JiBX_binding_newinstance_1_0 supplies the object,
 * JiBX_binding_unmarshalAttr_1_0 fills the scalar fields from the attributes of the current start
 * tag, and JiBX_binding_unmarshal_1_0 fills the nested objects and lists from child elements. On
 * write, JiBX_binding_marshalAttr_1_0 emits the attributes and JiBX_binding_marshal_1_0 emits the
 * children. Each of these four methods pushes the object on the context first and pops it before
 * returning. Children may arrive in any order, each at most once, and only the file info child is
 * required; on write they go out in one fixed order.
 */
package com.torvatec.kis.util.xml.fa.orderdata.jibx;

import com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingMungeAdapter;

import java.util.ArrayList;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Implements both IUnmarshallable and IMarshallable, so callers can write obj.marshal(ctx) or
 * obj.unmarshal(ctx). Those two methods look up the binding's marshaller or unmarshaller by this
 * class's name.
 */
public class OrderData implements IUnmarshallable, IMarshallable
{
 
 
  /**
   * Required on read: JiBX_binding_unmarshal_1_0 throws if this child never appears.
   * JiBX_binding_marshal_1_0 always hands it to its marshaller, even when it is null.
   */
  protected OrderDataFileInfo fileInfo;
  /**
   * Optional child: read when present, written only when non-null.
   */
  protected OrderDataFillCodes fillCodes;
  /**
   * The only attribute read with no default value, so the input must carry it. It is also written
   * with no null test.
   */
  protected String refSchema;
  protected String header;
  /**
   * Starts as "" rather than null, and the attribute writer skips only null values. A fresh object
   * therefore writes longVIN with an empty value; shortVIN behaves the same way.
   */
  protected String longVIN = "";
  protected String shortVIN = "";
  protected String orderId;
  protected String fzs;
  protected String integrationLevel;
  protected String clientAdress;
  protected String c1Code;
  protected String c2Code;
  protected String c3Code;
  protected String d1Code;
  protected String d2Code;
  protected String d3Code;
  protected String d4Code;
  protected String engineNumber;
  protected String engineCalibrationData;
  protected String headlightCode;
  protected String radiatorQuantityCode;
  protected String fuelQuantityCode;
  protected String airConditioningQuantityCode;
  protected String servoCode;
  protected String wheelAlignmentCode;
  protected String serviceDataEWS;
  protected String fabricCode;
  protected String colourCode;
  protected String timeCriteria;
  /**
   * Optional child, like fillCodes: written only when non-null, and left as read (possibly null)
   * when absent.
   */
  protected OrderDataPlantContainer plantContainer;
  protected String typeKey;
  protected String series;
  protected String vehicleType;
  protected String bodyLayout;
  protected String countryVariant;
 
  protected String engineSeries;
  protected String engineDerivative;
  protected String fuelPreparationType;
  /**
   * Written only when true, and read with default false. Absent and false therefore round-trip to
   * the same value.
   */
  protected boolean motorSport;
  protected String exhaustType;
  protected String gearboxType;
  protected String shiftType;
  protected String bodyType;
  protected String driveType;
  protected String driveConfiguration;
  /**
   * Written only when non-zero, and read with default 0. For example, 4 doors gives
   * numberOfDoors="4", while 0 writes nothing and reads back as 0.
   */
  protected int numberOfDoors;
  protected String productType;
  /**
   * Written only when not exactly 0.0F, and read with default 0.0F. A value of 1.6F is written
   * through Utility.serializeFloat; 0.0F is omitted.
   */
  protected float engineSize;
  protected String sequenceNo;
  /**
   * Same rule as motorSport: written only when true, and false when the attribute is missing.
   */
  protected boolean securityVehicle;
 
  /**
   * The five list fields declared at the end of the class are still created before this body
   * finishes, because field initializers run in every constructor. The add, get and size methods
   * therefore work on a fresh object without any setup.
   */
  public OrderData()
  {
    super();
  }
 
 
  public OrderDataFileInfo getFileInfo() {
		return fileInfo;
	}


	public void setFileInfo(OrderDataFileInfo fileInfo) {
		this.fileInfo = fileInfo;
	}


	public OrderDataFillCodes getFillCodes() {
		return fillCodes;
	}


	public void setFillCodes(OrderDataFillCodes fillCodes) {
		this.fillCodes = fillCodes;
	}


	/**
	 * Appends to saCodesList; the ArrayList keeps duplicates and null entries in insertion order.
	 */
	public void addSaCodes(String saCodes)
  {
    saCodesList.add(saCodes);
  }
 
  /**
   * Casts the raw list element to String. An index outside 0..sizeSaCodesList()-1 throws
   * IndexOutOfBoundsException.
   */
  public String getSaCodes(int index)
  {
    return (String)saCodesList.get(index);
  }
 
  /**
   * Reports the current list length; after reading, this is whatever the adapter placed in the
   * list.
   */
  public int sizeSaCodesList()
  {
    return saCodesList.size();
  }
 
  /**
   * Same append rules as addSaCodes, applied to sxCodesList.
   */
  public void addSxCodes(String sxCodes)
  {
    sxCodesList.add(sxCodes);
  }
 
  public String getSxCodes(int index)
  {
    return (String)sxCodesList.get(index);
  }
 
  public int sizeSxCodesList()
  {
    return sxCodesList.size();
  }
 
  /**
   * Same append rules as addSaCodes, applied to ewCodesList.
   */
  public void addEwCodes(String ewCodes)
  {
    ewCodesList.add(ewCodes);
  }
 
  public String getEwCodes(int index)
  {
    return (String)ewCodesList.get(index);
  }
 
  public int sizeEwCodesList()
  {
    return ewCodesList.size();
  }
 
  /**
   * Elements are OrderDataEuNosEuNo objects, and getEuNos casts back to that type.
   */
  public void addEuNos(OrderDataEuNosEuNo euNos)
  {
    euNosList.add(euNos);
  }
 
  public OrderDataEuNosEuNo getEuNos(int index)
  {
    return (OrderDataEuNosEuNo)euNosList.get(index);
  }
 
  public int sizeEuNosList()
  {
    return euNosList.size();
  }
 
  /**
   * Elements are OrderDataSgContainerSgSingleContainer objects; the list is written inside a
   * single sgContainer wrapper element.
   */
  public void addSgContainer(OrderDataSgContainerSgSingleContainer sgContainer)
  {
    sgContainerList.add(sgContainer);
  }
 
  public OrderDataSgContainerSgSingleContainer getSgContainer(int index)
  {
    return (OrderDataSgContainerSgSingleContainer)sgContainerList.get(index);
  }
 
  public int sizeSgContainerList()
  {
    return sgContainerList.size();
  }
 
  /**
   * Returns null when the input had no plant container child and no setter was called.
   */
  public OrderDataPlantContainer getPlantContainer()
  {
    return plantContainer;
  }
 
  public void setPlantContainer(OrderDataPlantContainer plantContainer)
  {
    this.plantContainer = plantContainer;
  }
 
  public String getRefSchema()
  {
    return refSchema;
  }
 
  public void setRefSchema(String refSchema)
  {
    this.refSchema = refSchema;
  }
 
  public String getHeader()
  {
    return header;
  }
 
  public void setHeader(String header)
  {
    this.header = header;
  }
 
  /**
   * Can return null after reading, because the attribute reader assigns the field directly with a
   * null default instead of calling setLongVIN.
   */
  public String getLongVIN()
  {
    return longVIN;
  }
 
  /**
   * Stores "" for null, so values set through this method are always written as a longVIN
   * attribute.
   */
  public void setLongVIN(String longVIN)
  {
	  if (longVIN == null) {
		  this.longVIN = "";
	  } else {
		  this.longVIN = longVIN;
	  }
  }
 
  public String getShortVIN()
  {
    return shortVIN;
  }
 
  /**
   * Same null-to-empty rule as setLongVIN. Values read from XML skip this method.
   */
  public void setShortVIN(String shortVIN)
  {
	  if (shortVIN == null) {
		  this.shortVIN = "";
	  } else {
		  this.shortVIN = shortVIN;
	  }
  }
 
  public String getOrderId()
  {
    return orderId;
  }
 
  public void setOrderId(String orderId)
  {
    this.orderId = orderId;
  }
 
  public String getFzs()
  {
    return fzs;
  }
 
  public void setFzs(String fzs)
  {
    this.fzs = fzs;
  }
 
  public String getIntegrationLevel()
  {
    return integrationLevel;
  }
 
  public void setIntegrationLevel(String integrationLevel)
  {
    this.integrationLevel = integrationLevel;
  }
 
  public String getClientAdress()
  {
    return clientAdress;
  }
 
  public void setClientAdress(String clientAdress)
  {
    this.clientAdress = clientAdress;
  }
 
  public String getC1Code()
  {
    return c1Code;
  }
 
  public void setC1Code(String c1Code)
  {
    this.c1Code = c1Code;
  }
 
  public String getC2Code()
  {
    return c2Code;
  }
 
  public void setC2Code(String c2Code)
  {
    this.c2Code = c2Code;
  }
 
  public String getC3Code()
  {
    return c3Code;
  }
 
  public void setC3Code(String c3Code)
  {
    this.c3Code = c3Code;
  }
 
  public String getD1Code()
  {
    return d1Code;
  }
 
  public void setD1Code(String d1Code)
  {
    this.d1Code = d1Code;
  }
 
  public String getD2Code()
  {
    return d2Code;
  }
 
  public void setD2Code(String d2Code)
  {
    this.d2Code = d2Code;
  }
 
  public String getD3Code()
  {
    return d3Code;
  }
 
  public void setD3Code(String d3Code)
  {
    this.d3Code = d3Code;
  }
 
  public String getD4Code()
  {
    return d4Code;
  }
 
  public void setD4Code(String d4Code)
  {
    this.d4Code = d4Code;
  }
 
  public String getEngineNumber()
  {
    return engineNumber;
  }
 
  public void setEngineNumber(String engineNumber)
  {
    this.engineNumber = engineNumber;
  }
 
  public String getEngineCalibrationData()
  {
    return engineCalibrationData;
  }
 
  public void setEngineCalibrationData(String engineCalibrationData)
  {
    this.engineCalibrationData = engineCalibrationData;
  }
 
  public String getHeadlightCode()
  {
    return headlightCode;
  }
 
  public void setHeadlightCode(String headlightCode)
  {
    this.headlightCode = headlightCode;
  }
 
  public String getRadiatorQuantityCode()
  {
    return radiatorQuantityCode;
  }
 
  public void setRadiatorQuantityCode(String radiatorQuantityCode)
  {
    this.radiatorQuantityCode = radiatorQuantityCode;
  }
 
  public String getFuelQuantityCode()
  {
    return fuelQuantityCode;
  }
 
  public void setFuelQuantityCode(String fuelQuantityCode)
  {
    this.fuelQuantityCode = fuelQuantityCode;
  }
 
  public String getAirConditioningQuantityCode()
  {
    return airConditioningQuantityCode;
  }
 
  public void setAirConditioningQuantityCode(String airConditioningQuantityCode)
  {
    this.airConditioningQuantityCode = airConditioningQuantityCode;
  }
 
  public String getServoCode()
  {
    return servoCode;
  }
 
  public void setServoCode(String servoCode)
  {
    this.servoCode = servoCode;
  }
 
  public String getWheelAlignmentCode()
  {
    return wheelAlignmentCode;
  }
 
  public void setWheelAlignmentCode(String wheelAlignmentCode)
  {
    this.wheelAlignmentCode = wheelAlignmentCode;
  }
 
  public String getServiceDataEWS()
  {
    return serviceDataEWS;
  }
 
  public void setServiceDataEWS(String serviceDataEWS)
  {
    this.serviceDataEWS = serviceDataEWS;
  }
 
  public String getFabricCode()
  {
    return fabricCode;
  }
 
  public void setFabricCode(String fabricCode)
  {
    this.fabricCode = fabricCode;
  }
 
  public String getColourCode()
  {
    return colourCode;
  }
 
  public void setColourCode(String colourCode)
  {
    this.colourCode = colourCode;
  }
 
  public String getTimeCriteria()
  {
    return timeCriteria;
  }
 
  public void setTimeCriteria(String timeCriteria)
  {
    this.timeCriteria = timeCriteria;
  }
 
  public String getTypeKey()
  {
    return typeKey;
  }
 
  public void setTypeKey(String typeKey)
  {
    this.typeKey = typeKey;
  }
 
  public String getSeries()
  {
    return series;
  }
 
  public void setSeries(String series)
  {
    this.series = series;
  }
 
  public String getVehicleType()
  {
    return vehicleType;
  }
 
  public void setVehicleType(String vehicleType)
  {
    this.vehicleType = vehicleType;
  }
 
  public String getBodyLayout()
  {
    return bodyLayout;
  }
 
  public void setBodyLayout(String bodyLayout)
  {
    this.bodyLayout = bodyLayout;
  }
 
  public String getCountryVariant()
  {
    return countryVariant;
  }
 
  public void setCountryVariant(String countryVariant)
  {
    this.countryVariant = countryVariant;
  }
 
  public String getEngineSeries()
  {
    return engineSeries;
  }
 
  public void setEngineSeries(String engineSeries)
  {
    this.engineSeries = engineSeries;
  }
 
  public String getEngineDerivative()
  {
    return engineDerivative;
  }
 
  public void setEngineDerivative(String engineDerivative)
  {
    this.engineDerivative = engineDerivative;
  }
 
  public String getFuelPreparationType()
  {
    return fuelPreparationType;
  }
 
  public void setFuelPreparationType(String fuelPreparationType)
  {
    this.fuelPreparationType = fuelPreparationType;
  }
 
  /**
   * Boolean getter named get rather than is; false also covers an attribute that was missing on
   * read.
   */
  public boolean getMotorSport()
  {
    return motorSport;
  }
 
  public void setMotorSport(boolean motorSport)
  {
    this.motorSport = motorSport;
  }
 
  public String getExhaustType()
  {
    return exhaustType;
  }
 
  public void setExhaustType(String exhaustType)
  {
    this.exhaustType = exhaustType;
  }
 
  public String getGearboxType()
  {
    return gearboxType;
  }
 
  public void setGearboxType(String gearboxType)
  {
    this.gearboxType = gearboxType;
  }
 
  public String getShiftType()
  {
    return shiftType;
  }
 
  public void setShiftType(String shiftType)
  {
    this.shiftType = shiftType;
  }
 
  public String getBodyType()
  {
    return bodyType;
  }
 
  public void setBodyType(String bodyType)
  {
    this.bodyType = bodyType;
  }
 
  public String getDriveType()
  {
    return driveType;
  }
 
  public void setDriveType(String driveType)
  {
    this.driveType = driveType;
  }
 
  public String getDriveConfiguration()
  {
    return driveConfiguration;
  }
 
  public void setDriveConfiguration(String driveConfiguration)
  {
    this.driveConfiguration = driveConfiguration;
  }
 
  public int getNumberOfDoors()
  {
    return numberOfDoors;
  }
 
  public void setNumberOfDoors(int numberOfDoors)
  {
    this.numberOfDoors = numberOfDoors;
  }
 
  public String getProductType()
  {
    return productType;
  }
 
  public void setProductType(String productType)
  {
    this.productType = productType;
  }
 
  /**
   * A value of 0.0F cannot be told apart from a missing attribute, because neither one is written.
   */
  public float getEngineSize()
  {
    return engineSize;
  }
 
  public void setEngineSize(float engineSize)
  {
    this.engineSize = engineSize;
  }
 
  public String getSequenceNo()
  {
    return sequenceNo;
  }
 
  public void setSequenceNo(String sequenceNo)
  {
    this.sequenceNo = sequenceNo;
  }
 
  public boolean getSecurityVehicle()
  {
    return securityVehicle;
  }
 
  public void setSecurityVehicle(boolean securityVehicle)
  {
    this.securityVehicle = securityVehicle;
  }
 
  /**
   * Reuses obj when the caller already has an instance, so reading can fill an existing object; a
   * new instance is created only for null.
   */
  public static OrderData JiBX_binding_newinstance_1_0(OrderData obj,
    UnmarshallingContext ctx) throws JiBXException
  {
    if(obj == null) {
      obj = new OrderData();
    }
    return obj;
  }
 
  /**
   * Reads every scalar field from the attributes of the current start tag, in no namespace. Text
   * attributes default to null, the booleans to false, numberOfDoors to 0 and engineSize to 0.0F,
   * matching what the writer omits.
   */
  public static OrderData JiBX_binding_unmarshalAttr_1_0(OrderData obj,
    UnmarshallingContext ctx) throws JiBXException
  {
    // Registers obj as the object being read, so nested code and error reports can see it. The
    // popObject at the end must balance this push.
    ctx.pushTrackedObject(obj);
    // The two-argument attributeText has no default, so a missing refSchema raises a JiBXException
    // here. The remaining fields are then left unread.
    obj.refSchema = ((UnmarshallingContext)ctx).attributeText((String)null,
      "refSchema");
    obj.header = ((UnmarshallingContext)ctx).attributeText((String)null,
      "header", null);
    // The field is assigned directly, so a missing attribute leaves longVIN null instead of the ""
    // the setter would store.
    obj.longVIN = ((UnmarshallingContext)ctx).attributeText((String)null,
      "longVIN", null);
    obj.shortVIN = ((UnmarshallingContext)ctx).attributeText((String)null,
      "shortVIN", null);
    obj.orderId = ((UnmarshallingContext)ctx).attributeText((String)null,
      "orderId", null);
    obj.fzs = ((UnmarshallingContext)ctx).attributeText((String)null, "fzs",
      null);
    obj.integrationLevel = ((UnmarshallingContext)ctx).attributeText(
      (String)null, "integrationLevel", null);
    obj.clientAdress = ((UnmarshallingContext)ctx).attributeText(
      (String)null, "clientAdress", null);
    obj.c1Code = ((UnmarshallingContext)ctx).attributeText((String)null,
      "c1Code", null);
    obj.c2Code = ((UnmarshallingContext)ctx).attributeText((String)null,
      "c2Code", null);
    obj.c3Code = ((UnmarshallingContext)ctx).attributeText((String)null,
      "c3Code", null);
    obj.d1Code = ((UnmarshallingContext)ctx).attributeText((String)null,
      "d1Code", null);
    obj.d2Code = ((UnmarshallingContext)ctx).attributeText((String)null,
      "d2Code", null);
    obj.d3Code = ((UnmarshallingContext)ctx).attributeText((String)null,
      "d3Code", null);
    obj.d4Code = ((UnmarshallingContext)ctx).attributeText((String)null,
      "d4Code", null);
    obj.engineNumber = ((UnmarshallingContext)ctx).attributeText(
      (String)null, "engineNumber", null);
    obj.engineCalibrationData = ((UnmarshallingContext)ctx).attributeText(
      (String)null, "engineCalibrationData", null);
    obj.headlightCode = ((UnmarshallingContext)ctx).attributeText(
      (String)null, "headlightCode", null);
    obj.radiatorQuantityCode = ((UnmarshallingContext)ctx).attributeText(
      (String)null, "radiatorQuantityCode", null);
    obj.fuelQuantityCode = ((UnmarshallingContext)ctx).attributeText(
      (String)null, "fuelQuantityCode", null);
    obj.airConditioningQuantityCode = ((UnmarshallingContext)ctx).attributeText(
      (String)null, "airConditioningQuantityCode", null);
    obj.servoCode = ((UnmarshallingContext)ctx).attributeText((String)null,
      "servoCode", null);
    obj.wheelAlignmentCode = ((UnmarshallingContext)ctx).attributeText(
      (String)null, "wheelAlignmentCode", null);
    obj.serviceDataEWS = ((UnmarshallingContext)ctx).attributeText(
      (String)null, "serviceDataEWS", null);
    obj.fabricCode = ((UnmarshallingContext)ctx).attributeText((String)null,
      "fabricCode", null);
    obj.colourCode = ((UnmarshallingContext)ctx).attributeText((String)null,
      "colourCode", null);
    obj.timeCriteria = ((UnmarshallingContext)ctx).attributeText((String)null,
      "timeCriteria", null);
    obj.typeKey = ((UnmarshallingContext)ctx).attributeText((String)null,
      "typeKey", null);
    obj.series = ((UnmarshallingContext)ctx).attributeText((String)null,
      "series", null);
    obj.vehicleType = ((UnmarshallingContext)ctx).attributeText((String)null,
      "vehicleType", null);
    obj.bodyLayout = ((UnmarshallingContext)ctx).attributeText((String)null,
      "bodyLayout", null);
    obj.countryVariant = ((UnmarshallingContext)ctx).attributeText(
      (String)null, "countryVariant", null);
    obj.engineSeries = ((UnmarshallingContext)ctx).attributeText(
      (String)null, "engineSeries", null);
    obj.engineDerivative = ((UnmarshallingContext)ctx).attributeText(
      (String)null, "engineDerivative", null);
    obj.fuelPreparationType = ((UnmarshallingContext)ctx).attributeText(
      (String)null, "fuelPreparationType", null);
    // attributeBoolean parses the text according to XML Schema boolean rules, such as "true" or
    // "1". Missing gives false.
    obj.motorSport = ((UnmarshallingContext)ctx).attributeBoolean(
      (String)null, "motorSport", false);
    obj.exhaustType = ((UnmarshallingContext)ctx).attributeText((String)null,
      "exhaustType", null);
    obj.gearboxType = ((UnmarshallingContext)ctx).attributeText((String)null,
      "gearboxType", null);
    obj.shiftType = ((UnmarshallingContext)ctx).attributeText((String)null,
      "shiftType", null);
    obj.bodyType = ((UnmarshallingContext)ctx).attributeText((String)null,
      "bodyType", null);
    obj.driveType = ((UnmarshallingContext)ctx).attributeText((String)null,
      "driveType", null);
    obj.driveConfiguration = ((UnmarshallingContext)ctx).attributeText(
      (String)null, "driveConfiguration", null);
    // Text that is not a valid integer raises a JiBXException; a missing attribute gives 0.
    obj.numberOfDoors = ((UnmarshallingContext)ctx).attributeInt(
      (String)null, "numberOfDoors", 0);
    obj.productType = ((UnmarshallingContext)ctx).attributeText((String)null,
      "productType", null);
    // Text that is not a valid float raises a JiBXException; a missing attribute gives 0.0F.
    obj.engineSize = ((UnmarshallingContext)ctx).attributeFloat((String)null,
      "engineSize", 0.0F);
    obj.sequenceNo = ((UnmarshallingContext)ctx).attributeText((String)null,
      "sequenceNo", null);
    obj.securityVehicle = ((UnmarshallingContext)ctx).attributeBoolean(
      (String)null, "securityVehicle", false);
    // Balances the push at the start. It is skipped when an exception is thrown earlier.
    ctx.popObject();
    return obj;
  }
 
  /**
   * Reads child elements until the parent's end tag, in any order. Nested types are matched by
   * asking their registered unmarshaller isPresent, and the list wrappers are matched by element
   * name. A child seen twice or a missing file info raises a JiBXException.
   */
  public static OrderData JiBX_binding_unmarshal_1_0(OrderData obj,
    UnmarshallingContext ctx) throws JiBXException
  {
    ctx.pushObject(obj);
    // one "already seen" flag per child element of the binding structure
    boolean[] flags = new boolean [8];
    // Each pass consumes one child element. The loop leaves only through the break, once the
    // current event is not a start tag.
    while(true) {
      // Branches are tried in this order, so an element that more than one test would accept goes
      // to the first one that matches.
      if(((IUnmarshallingContext)ctx).getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataFileInfo").isPresent(ctx)) {
        // A second file info child makes the flag already set and ends reading with a
        // duplicate-element error. The other branches use the same pattern.
        if(flags[0]) {
          ctx.throwNameException("Duplicate element ", null,
            "(unknown name, position 0 in binding structure)");
        }
        flags[0] = true;
        // The current value is passed in, so the unmarshaller can fill an existing object or
        // return a new one. The result replaces the field.
        Object fileInfo = obj.fileInfo;
        obj.fileInfo = (OrderDataFileInfo)((IUnmarshallingContext)ctx).getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataFileInfo").unmarshal(fileInfo, ctx);
      } else if(((IUnmarshallingContext)ctx).getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataFillCodes").isPresent(ctx)) {
        if(flags[1]) {
          ctx.throwNameException("Duplicate element ", null,
            "(unknown name, position 1 in binding structure)");
        }
        flags[1] = true;
        // The result of the fill codes unmarshaller replaces the field; the existing value is
        // passed in for reuse.
        Object codes = (((IUnmarshallingContext)ctx).getUnmarshaller(
          "com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataFillCodes")).isPresent(ctx) ? (OrderDataFillCodes)((IUnmarshallingContext)ctx).getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataFillCodes").unmarshal(obj.fillCodes, ctx) : null;
 		obj.fillCodes = (OrderDataFillCodes) codes;
      } else if(((IUnmarshallingContext)ctx).isAt((String)null, "saCodes")) {
        if(flags[2]) {
          ctx.throwNameException("Duplicate element ", null, "saCodes");
        }
        flags[2] = true;
        if(((IUnmarshallingContext)ctx).isAt((String)null, "saCodes")) {
          // Steps past the <saCodes> start tag so the adapter sees the list items directly. The
          // matching parsePastCurrentEndTag then requires the </saCodes> end tag.
          ctx.parsePastStartTag((String)null, "saCodes");
          // The list is first passed through the adapter's newinstance method, and then the
          // adapter's unmarshal method fills it from the items. The returned list replaces
          // saCodesList. The three lists after it use the same sequence with their own adapter
          // methods.
          obj.saCodesList = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_15(JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(obj.saCodesList, ctx), ctx);
          ctx.parsePastCurrentEndTag((String)null, "saCodes");
        }
      } else if(((IUnmarshallingContext)ctx).isAt((String)null, "sxCodes")) {
        if(flags[3]) {
          ctx.throwNameException("Duplicate element ", null, "sxCodes");
        }
        flags[3] = true;
        if(((IUnmarshallingContext)ctx).isAt((String)null, "sxCodes")) {
          ctx.parsePastStartTag((String)null, "sxCodes");
          obj.sxCodesList = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_16(JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(obj.sxCodesList, ctx), ctx);
          ctx.parsePastCurrentEndTag((String)null, "sxCodes");
        }
      } else if(((IUnmarshallingContext)ctx).isAt((String)null, "ewCodes")) {
        if(flags[4]) {
          ctx.throwNameException("Duplicate element ", null, "ewCodes");
        }
        flags[4] = true;
        if(((IUnmarshallingContext)ctx).isAt((String)null, "ewCodes")) {
          ctx.parsePastStartTag((String)null, "ewCodes");
          obj.ewCodesList = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_17(JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(obj.ewCodesList, ctx), ctx);
          ctx.parsePastCurrentEndTag((String)null, "ewCodes");
        }
      } else if(((IUnmarshallingContext)ctx).isAt((String)null, "euNos")) {
        if(flags[5]) {
          ctx.throwNameException("Duplicate element ", null, "euNos");
        }
        flags[5] = true;
        if(((IUnmarshallingContext)ctx).isAt((String)null, "euNos")) {
          ctx.parsePastStartTag((String)null, "euNos");
          obj.euNosList = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_18(JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(obj.euNosList, ctx), ctx);
          ctx.parsePastCurrentEndTag((String)null, "euNos");
        }
      } else if(((IUnmarshallingContext)ctx).isAt((String)null, "sgContainer")) {
        if(flags[6]) {
          ctx.throwNameException("Duplicate element ", null, "sgContainer");
        }
        flags[6] = true;
        if(((IUnmarshallingContext)ctx).isAt((String)null, "sgContainer")) {
          ctx.parsePastStartTag((String)null, "sgContainer");
          // sgContainerList is refilled through the same newinstance-then-unmarshal sequence,
          // inside the sgContainer wrapper.
          obj.sgContainerList = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_19(JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(obj.sgContainerList, ctx), ctx);
          ctx.parsePastCurrentEndTag((String)null, "sgContainer");
        }
      } else if(((IUnmarshallingContext)ctx).getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainer").isPresent(ctx)) {
        if(flags[7]) {
          ctx.throwNameException("Duplicate element ", null,
            "(unknown name, position 7 in binding structure)");
        }
        flags[7] = true;
        // Same reuse-and-replace pattern as fill codes, applied to plantContainer.
        Object container = (((IUnmarshallingContext)ctx).getUnmarshaller(
          "com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainer")).isPresent(ctx) ? (OrderDataPlantContainer)((IUnmarshallingContext)ctx).getUnmarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainer").unmarshal(obj.plantContainer, ctx) : null;
 		obj.plantContainer = (OrderDataPlantContainer) container;
      } else if(ctx.isStart()) {
        ctx.skipElement();
      } else {
        // The current event is not a start tag, normally the parent's end tag, so child reading is
        // finished.
        break;
      }
    }
    // Only file info is enforced; a document with no other children still reads without error.
    if(!flags[0]) {
      ctx.throwNameException("Missing required element ", null,
        "(unknown name, position 0 in binding structure)");
    }
    // Balances pushObject; the caller, not this method, moves past the parent's end tag.
    ctx.popObject();
    return obj;
  }
 
  /**
   * Delegates to the unmarshaller registered under this class's name, which fills this instance.
   */
  public void unmarshal(IUnmarshallingContext ctx) throws JiBXException
  {
    ctx.getUnmarshaller(
      "com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderData").unmarshal(this,
      ctx);
  }
 
  /**
   * Returns the same class name used as the lookup key in marshal and unmarshal.
   */
  public String JiBX_getName()
  {
    return "com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderData";
  }
  /** Name of the bound class, required by IUnmarshallable. */
  public String JiBX_className() { return "com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderData"; }
 
  /**
   * Writes the attributes in the same order as they are read. Null text fields are omitted, and
   * the booleans, numberOfDoors and engineSize are omitted when they hold their read defaults.
   */
  public static void JiBX_binding_marshalAttr_1_0(OrderData obj,
    MarshallingContext ctx) throws JiBXException
  {
    ctx.pushObject(obj);
    // The value returned by attribute is kept in context, and each later attribute is added
    // through it.
    MarshallingContext context = ctx.attribute(0, "refSchema", obj.refSchema);
    // Omitting null keeps a later read equal: the missing attribute comes back as null through the
    // default.
    if(obj.header != null) {
      context = (MarshallingContext)context.attribute(0, "header", obj.header);
    }
    // Because the field starts as "", this test skips only a longVIN that was explicitly left null
    // after reading.
    if(obj.longVIN != null) {
      context = (MarshallingContext)context.attribute(0, "longVIN", obj.longVIN);
    }
    if(obj.shortVIN != null) {
      context = (MarshallingContext)context.attribute(0, "shortVIN", obj.shortVIN);
    }
    if(obj.orderId != null) {
      context = (MarshallingContext)context.attribute(0, "orderId", obj.orderId);
    }
    if(obj.fzs != null) {
      context = (MarshallingContext)context.attribute(0, "fzs", obj.fzs);
    }
    if(obj.integrationLevel != null) {
      context = (MarshallingContext)context.attribute(0, "integrationLevel",
        obj.integrationLevel);
    }
    if(obj.clientAdress != null) {
      context = (MarshallingContext)context.attribute(0, "clientAdress",
        obj.clientAdress);
    }
    if(obj.c1Code != null) {
      context = (MarshallingContext)context.attribute(0, "c1Code", obj.c1Code);
    }
    if(obj.c2Code != null) {
      context = (MarshallingContext)context.attribute(0, "c2Code", obj.c2Code);
    }
    if(obj.c3Code != null) {
      context = (MarshallingContext)context.attribute(0, "c3Code", obj.c3Code);
    }
    if(obj.d1Code != null) {
      context = (MarshallingContext)context.attribute(0, "d1Code", obj.d1Code);
    }
    if(obj.d2Code != null) {
      context = (MarshallingContext)context.attribute(0, "d2Code", obj.d2Code);
    }
    if(obj.d3Code != null) {
      context = (MarshallingContext)context.attribute(0, "d3Code", obj.d3Code);
    }
    if(obj.d4Code != null) {
      context = (MarshallingContext)context.attribute(0, "d4Code", obj.d4Code);
    }
    if(obj.engineNumber != null) {
      context = (MarshallingContext)context.attribute(0, "engineNumber",
        obj.engineNumber);
    }
    if(obj.engineCalibrationData != null) {
      context = (MarshallingContext)context.attribute(0, "engineCalibrationData",
        obj.engineCalibrationData);
    }
    if(obj.headlightCode != null) {
      context = (MarshallingContext)context.attribute(0, "headlightCode",
        obj.headlightCode);
    }
    if(obj.radiatorQuantityCode != null) {
      context = (MarshallingContext)context.attribute(0, "radiatorQuantityCode",
        obj.radiatorQuantityCode);
    }
    if(obj.fuelQuantityCode != null) {
      context = (MarshallingContext)context.attribute(0, "fuelQuantityCode",
        obj.fuelQuantityCode);
    }
    if(obj.airConditioningQuantityCode != null) {
      context = (MarshallingContext)context.attribute(0,
        "airConditioningQuantityCode", obj.airConditioningQuantityCode);
    }
    if(obj.servoCode != null) {
      context = (MarshallingContext)context.attribute(0, "servoCode", obj.servoCode);
    }
    if(obj.wheelAlignmentCode != null) {
      context = (MarshallingContext)context.attribute(0, "wheelAlignmentCode",
        obj.wheelAlignmentCode);
    }
    if(obj.serviceDataEWS != null) {
      context = (MarshallingContext)context.attribute(0, "serviceDataEWS",
        obj.serviceDataEWS);
    }
    if(obj.fabricCode != null) {
      context = (MarshallingContext)context.attribute(0, "fabricCode", obj.fabricCode);
    }
    if(obj.colourCode != null) {
      context = (MarshallingContext)context.attribute(0, "colourCode", obj.colourCode);
    }
    if(obj.timeCriteria != null) {
      context = (MarshallingContext)context.attribute(0, "timeCriteria",
        obj.timeCriteria);
    }
    if(obj.typeKey != null) {
      context = (MarshallingContext)context.attribute(0, "typeKey", obj.typeKey);
    }
    if(obj.series != null) {
      context = (MarshallingContext)context.attribute(0, "series", obj.series);
    }
    if(obj.vehicleType != null) {
      context = (MarshallingContext)context.attribute(0, "vehicleType",
        obj.vehicleType);
    }
    if(obj.bodyLayout != null) {
      context = (MarshallingContext)context.attribute(0, "bodyLayout",
        obj.bodyLayout);
    }
    if(obj.countryVariant != null) {
      context = (MarshallingContext)context.attribute(0, "countryVariant",
        obj.countryVariant);
    }
    if(obj.engineSeries != null) {
      context = (MarshallingContext)context.attribute(0, "engineSeries",
        obj.engineSeries);
    }
    if(obj.engineDerivative != null) {
      context = (MarshallingContext)context.attribute(0, "engineDerivative",
        obj.engineDerivative);
    }
    if(obj.fuelPreparationType != null) {
      context = (MarshallingContext)context.attribute(0, "fuelPreparationType",
        obj.fuelPreparationType);
    }
    // Writes only true, so the serialized value is always the true form. false round-trips through
    // the read default.
    if(obj.motorSport) {
      context = (MarshallingContext)context.attribute(0, "motorSport",
        Utility.serializeBoolean(obj.motorSport));
    }
    if(obj.exhaustType != null) {
      context = (MarshallingContext)context.attribute(0, "exhaustType",
        obj.exhaustType);
    }
    if(obj.gearboxType != null) {
      context = (MarshallingContext)context.attribute(0, "gearboxType",
        obj.gearboxType);
    }
    if(obj.shiftType != null) {
      context = (MarshallingContext)context.attribute(0, "shiftType", obj.shiftType);
    }
    if(obj.bodyType != null) {
      context = (MarshallingContext)context.attribute(0, "bodyType", obj.bodyType);
    }
    if(obj.driveType != null) {
      context = (MarshallingContext)context.attribute(0, "driveType", obj.driveType);
    }
    if(obj.driveConfiguration != null) {
      context = (MarshallingContext)context.attribute(0, "driveConfiguration",
        obj.driveConfiguration);
    }
    // A value of 0 is omitted and read back as 0. Other values, including negative ones, are
    // written through Utility.serializeInt.
    if(obj.numberOfDoors != 0) {
      context = (MarshallingContext)context.attribute(0, "numberOfDoors",
        Utility.serializeInt(obj.numberOfDoors));
    }
    if(obj.productType != null) {
      context = (MarshallingContext)context.attribute(0, "productType",
        obj.productType);
    }
    // The test uses exact float comparison, so only 0.0F is omitted. -0.0F also compares equal to
    // 0.0F and is omitted too.
    if(obj.engineSize != 0.0F) {
      context = (MarshallingContext)context.attribute(0, "engineSize",
        Utility.serializeFloat(obj.engineSize));
    }
    if(obj.sequenceNo != null) {
      context = (MarshallingContext)context.attribute(0, "sequenceNo", obj.sequenceNo);
    }
    if(obj.securityVehicle) {
      context = (MarshallingContext)context.attribute(0, "securityVehicle",
        Utility.serializeBoolean(obj.securityVehicle));
    }
    // Balances the push at the start of the method. No child content is written here.
    ctx.popObject();
  }
 
  /**
   * Writes the children in one fixed order. Fill codes and plant container are written only when
   * non-null, while the five list wrappers are always written, even when their lists are empty.
   */
  public static void JiBX_binding_marshal_1_0(OrderData obj,
    MarshallingContext ctx) throws JiBXException
  {
    ctx.pushObject(obj);
    // File info has no null test here, unlike the two optional children.
    Object fileInfo = obj.fileInfo;
    ((IMarshallingContext)ctx).getMarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataFileInfo").marshal(fileInfo, ctx);
    // Skipping null keeps the element absent, and the reader then leaves fillCodes unset.
    if(obj.fillCodes != null) {
      Object fillCodes = obj.fillCodes;
      ((IMarshallingContext)ctx).getMarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataFillCodes").marshal(fillCodes, ctx);
    }
    // The wrapper element is opened here, and the adapter writes each list item between the start
    // and end tags.
    MarshallingContext context = ctx.startTag(0, "saCodes");
    // A list that was replaced by null after reading would reach the adapter as null.
    JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_19(obj.saCodesList, ctx);
    context.endTag(0, "saCodes");
    context = ctx.startTag(0, "sxCodes");
    JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_20(obj.sxCodesList, ctx);
    context.endTag(0, "sxCodes");
    context = ctx.startTag(0, "ewCodes");
    JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_21(obj.ewCodesList, ctx);
    context.endTag(0, "ewCodes");
    context = ctx.startTag(0, "euNos");
    JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_22(obj.euNosList, ctx);
    context.endTag(0, "euNos");
    context = ctx.startTag(0, "sgContainer");
    JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_23(obj.sgContainerList,
      ctx);
    context.endTag(0, "sgContainer");
    // Same optional rule as fillCodes: no element is written for null.
    if(obj.plantContainer != null) {
      Object plantContainer = obj.plantContainer;
      ((IMarshallingContext)ctx).getMarshaller("com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataPlantContainer").marshal(plantContainer, ctx);
    }
    // Balances the push at the start. Closing the parent element is left to the caller.
    ctx.popObject();
  }
 
  /**
   * Delegates to the marshaller registered under this class's name, writing this instance to ctx.
   */
  public void marshal(IMarshallingContext ctx) throws JiBXException
  {
    ctx.getMarshaller(
      "com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderData").marshal(this,
      ctx);
  }
 
  /**
   * These lists can be replaced during unmarshalling by whatever the adapter returns. Callers
   * should not hold on to a list reference across a read.
   */
  protected ArrayList saCodesList = new ArrayList();
  protected ArrayList sxCodesList = new ArrayList();
  protected ArrayList ewCodesList = new ArrayList();
  protected ArrayList euNosList = new ArrayList();
  protected ArrayList sgContainerList = new ArrayList();
  /**
   * Bar-delimited list of binding factory class names. JiBX's BindingDirectory reads this static
   * field to find the factory for this class.
   */
  public static final String JiBX_bindingList =
    "|com.torvatec.kis.util.xml.fa.esysdatafa.jibx.JiBX_bindingFactory|";
}
