/*
 * Holds static final MessageTemplate constants for business messages, each created once when the
 * class is initialised. Each DefaultMessageTemplate gets a code string, the BUNDLE name, a key
 * spelled exactly like its field name, and a severity. Callers hand a constant and its parameters
 * to an exception such as ParserException or RuleParserException, whose constructors turn it into
 * text through getMessageText.
 */
package com.torvatec.kis.exception;

import com.torvatec.kis.common.exception.DefaultMessageTemplate;
import com.torvatec.kis.common.exception.MessageTemplate;
import com.torvatec.kis.common.exception.SeverityEnum;

public final class CommonBusinessMessages
{

   /**
    * Passed as the bundle argument to every template below, so all messages of this class share
    * one bundle name; changing it affects each constant at once.
    */
   private static final String BUNDLE = "com.torvatec.kis.exception.common-business-messages";

   /**
    * Private so the class only serves as a holder of constants and is never instantiated.
    */
   private CommonBusinessMessages()
   {}

   /**
    * Fields are sorted by name, not by code: this one is KIS00390 while the next is KIS00311. No
    * code string repeats here or in EntityFacadeMessages, so a new constant needs a code unused in
    * both.
    */
   public static final MessageTemplate BAD_PARENTHESES = new DefaultMessageTemplate("KIS00390", BUNDLE, "BAD_PARENTHESES", SeverityEnum.ERROR);

   /**
    * One of the INFO templates; most templates here use ERROR, so check the severity when copying
    * a line.
    */
   public static final MessageTemplate BNTN_NAME_UNKNOWN = new DefaultMessageTemplate("KIS00311", BUNDLE, "BNTN_NAME_UNKNOWN", SeverityEnum.INFO);

   public static final MessageTemplate DATEI_GESCHRIEBEN = new DefaultMessageTemplate("KIS00310", BUNDLE, "DATEI_GESCHRIEBEN", SeverityEnum.INFO);

   public static final MessageTemplate FEHLER_DATEI_ANLEGEN = new DefaultMessageTemplate("KIS00307", BUNDLE, "FEHLER_DATEI_ANLEGEN", SeverityEnum.ERROR);

   public static final MessageTemplate FEHLER_DATEI_LESEN = new DefaultMessageTemplate("KIS00308", BUNDLE, "FEHLER_DATEI_LESEN", SeverityEnum.ERROR);

   public static final MessageTemplate FEHLER_DATEI_SCHREIBEN = new DefaultMessageTemplate("KIS00309", BUNDLE, "FEHLER_DATEI_SCHREIBEN", SeverityEnum.ERROR);

   public static final MessageTemplate INVALID_CHARACTER_AT_THE_END = new DefaultMessageTemplate("KIS00391", BUNDLE, "INVALID_CHARACTER_AT_THE_END", SeverityEnum.ERROR);

   public static final MessageTemplate INVALID_CHARACTER_BEFORE_KONFIG_TERM = new DefaultMessageTemplate("KIS00389", BUNDLE, "INVALID_CHARACTER_BEFORE_KONFIG_TERM", SeverityEnum.ERROR);

   public static final MessageTemplate INVALID_CHARACTER_BEFORE_LEFT_PARANTHESIS = new DefaultMessageTemplate("KIS00386", BUNDLE, "INVALID_CHARACTER_BEFORE_LEFT_PARANTHESIS", SeverityEnum.ERROR);

   public static final MessageTemplate INVALID_CHARACTER_BEFORE_NOT_OPERATOR = new DefaultMessageTemplate("KIS00385", BUNDLE, "INVALID_CHARACTER_BEFORE_NOT_OPERATOR", SeverityEnum.ERROR);

   public static final MessageTemplate INVALID_CHARACTER_BEFORE_OPERATOR = new DefaultMessageTemplate("KIS00388", BUNDLE, "INVALID_CHARACTER_BEFORE_OPERATOR", SeverityEnum.ERROR);

   public static final MessageTemplate INVALID_CHARACTER_BEFORE_RIGHT_PARANTHESIS = new DefaultMessageTemplate("KIS00387", BUNDLE, "INVALID_CHARACTER_BEFORE_RIGHT_PARANTHESIS", SeverityEnum.ERROR);

   public static final MessageTemplate INVALID_TERM_CHARACTER = new DefaultMessageTemplate("KIS00393", BUNDLE, "INVALID_TERM_CHARACTER", SeverityEnum.ERROR);

   public static final MessageTemplate INVALID_TIME_CRITERIA = new DefaultMessageTemplate("KIS00394", BUNDLE, "INVALID_TIME_CRITERIA", SeverityEnum.ERROR);

   /**
    * The two INFO lookups at KIS00561 and KIS00560 sit apart from the KIS003xx and KIS004xx ranges
    * used by every other constant in this class.
    */
   public static final MessageTemplate NO_BRV_FOUND_FOR_GIVEN_EBR = new DefaultMessageTemplate("KIS00561", BUNDLE, "NO_BRV_FOUND_FOR_GIVEN_EBR", SeverityEnum.INFO);

   public static final MessageTemplate NO_WB_FOUND_FOR_GIVEN_BRV = new DefaultMessageTemplate("KIS00560", BUNDLE, "NO_WB_FOUND_FOR_GIVEN_BRV", SeverityEnum.INFO);

   /**
    * The RULE_PARSER_ constants together take codes KIS00476 to KIS00482, each used once, in an
    * order that differs from their declaration order.
    */
   public static final MessageTemplate RULE_PARSER_INVALID_CONFIG_TERM_SYNTAX = new DefaultMessageTemplate("KIS00482", BUNDLE, "RULE_PARSER_INVALID_CONFIG_TERM_SYNTAX", SeverityEnum.ERROR);

   public static final MessageTemplate RULE_PARSER_MULTIPLE_CONCRETE_SNR_FLAG = new DefaultMessageTemplate("KIS00480", BUNDLE, "RULE_PARSER_MULTIPLE_CONCRETE_SNR_FLAG", SeverityEnum.ERROR);

   public static final MessageTemplate RULE_PARSER_MULTIPLE_SNR_FLAG = new DefaultMessageTemplate("KIS00481", BUNDLE, "RULE_PARSER_MULTIPLE_SNR_FLAG", SeverityEnum.ERROR);

   public static final MessageTemplate RULE_PARSER_NO_COLON_AFTER_DA = new DefaultMessageTemplate("KIS00476", BUNDLE, "RULE_PARSER_NO_COLON_AFTER_DA", SeverityEnum.ERROR);

   public static final MessageTemplate RULE_PARSER_UNKNOWN_FLAG = new DefaultMessageTemplate("KIS00479", BUNDLE, "RULE_PARSER_UNKNOWN_FLAG", SeverityEnum.ERROR);

   public static final MessageTemplate RULE_PARSER_WRONG_OR_NO_DA = new DefaultMessageTemplate("KIS00478", BUNDLE, "RULE_PARSER_WRONG_OR_NO_DA", SeverityEnum.ERROR);

   public static final MessageTemplate RULE_PARSER_WRONG_OR_NO_ISTUFE = new DefaultMessageTemplate("KIS00477", BUNDLE, "RULE_PARSER_WRONG_OR_NO_ISTUFE", SeverityEnum.ERROR);

   /**
    * Uses code KIS00490, outside the RULE_PARSER_ range, with ERROR severity.
    */
   public static final MessageTemplate TOO_MANY_ERRORS = new DefaultMessageTemplate("KIS00490", BUNDLE, "TOO_MANY_ERRORS", SeverityEnum.ERROR);

}
