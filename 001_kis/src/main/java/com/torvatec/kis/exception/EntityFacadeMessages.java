/*
 * Holds a second set of MessageTemplate constants under its own bundle name, built the same way as
 * in CommonBusinessMessages: a code, BUNDLE, a key equal to the field name, and a severity.
 */
package com.torvatec.kis.exception;

import com.torvatec.kis.common.exception.DefaultMessageTemplate;
import com.torvatec.kis.common.exception.MessageTemplate;
import com.torvatec.kis.common.exception.SeverityEnum;

public final class EntityFacadeMessages
{

   private static final String BUNDLE = "com.torvatec.kis.exception.entity-facade-messages";

   private EntityFacadeMessages()
   {}

   /**
    * Codes here are KIS00300 to KIS00303 plus KIS00382, none shared with CommonBusinessMessages.
    */
   public static final MessageTemplate DUPLICATE_DATA = new DefaultMessageTemplate("KIS00300", BUNDLE, "DUPLICATE_DATA", SeverityEnum.ERROR);

   public static final MessageTemplate HAUPTSCHEMAVERSION_ABWEICHEND = new DefaultMessageTemplate("KIS00303", BUNDLE, "HAUPTSCHEMAVERSION_ABWEICHEND", SeverityEnum.ERROR);

   public static final MessageTemplate NO_WB_FOUND = new DefaultMessageTemplate("KIS00302", BUNDLE, "NO_WB_FOUND", SeverityEnum.ERROR);

   /**
    * WB_INKOMPATIBEL and WISSENSBASIS_TO_STRING use INFO; the other three use ERROR.
    */
   public static final MessageTemplate WB_INKOMPATIBEL = new DefaultMessageTemplate("KIS00382", BUNDLE, "WB_INKOMPATIBEL", SeverityEnum.INFO);

   public static final MessageTemplate WISSENSBASIS_TO_STRING = new DefaultMessageTemplate("KIS00301", BUNDLE, "WISSENSBASIS_TO_STRING", SeverityEnum.INFO);

}
