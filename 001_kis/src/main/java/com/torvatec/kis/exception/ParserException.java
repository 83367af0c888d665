package com.torvatec.kis.exception;

import com.torvatec.kis.common.exception.AbstractSWLL6Exception;
import com.torvatec.kis.common.exception.MessageTemplate;
import com.torvatec.kis.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Fontend spezifische SW-LL6 Oberklasse für ALLE Parser Exceptions.
 * 
 */
public class ParserException
   extends AbstractSWLL6Exception
{
   private static final long serialVersionUID = 1L;

   /**
    * Holds the collected per-line parser errors in insertion order. The list starts empty in both
    * constructors and is never null.
    */
   private List<Pair<Integer, RuleParserException>> mParseExceptions;

   public ParserException(String pMessage)
   {
      super(pMessage);
      mParseExceptions = new ArrayList<>();
   }

   /**
    * The message text is resolved from the template when the exception is constructed. Later
    * changes to the bundle do not affect an exception that already exists.
    */
   public ParserException(MessageTemplate pMessageTemplate, Object... pParameters)
   {
      super(pMessageTemplate.getMessageText(pParameters));
      mParseExceptions = new ArrayList<>();
   }

   /**
    * @return the parseExceptions
    */
   public List<Pair<Integer, RuleParserException>> getParseExceptions()
   {
      return mParseExceptions;
   }

   /**
    * Methode zum hinzufügen von einzelnen Parserfehlern
    * 
    * @param pLineNumber In der Datei
    * @param pRuleParserException Technische Exception
    */
   public void addRuleParserException(int pLineNumber, RuleParserException pRuleParserException)
   {
      mParseExceptions.add(Pair.create(pLineNumber, pRuleParserException));
   }

   /**
    * Method for retrieving detailed information about parser errors
    * 
    * @return String with added parser exception details
    */
   public String getDetails()
   {
      StringBuilder result = new StringBuilder();
      for (Pair<Integer, RuleParserException> parseException : mParseExceptions)
      {
         result.append(parseException.getRight().getMessage());
         result.append("\n");
      }
      return result.toString();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public RuntimeException convertToExceptionWithoutCause()
   {
      ParserException e = new ParserException(getMessage());
      e.setStacktraceAsString(getStackTraceAsString());
      e.setStackTrace(new StackTraceElement[] {});
      e.setId(getId());
      e.mParseExceptions.addAll(mParseExceptions);
      return e;
   }


}
