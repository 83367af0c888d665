/*
 * Represents one rule parsing error whose message is fixed at construction, either as given or
 * rendered from a MessageTemplate with its parameters; ParserException collects these paired with
 * line numbers.
 */
package com.torvatec.kis.exception;

import com.torvatec.kis.common.exception.AbstractSWLL6Exception;
import com.torvatec.kis.common.exception.MessageTemplate;

/**
 * Fontend spezifische SW-LL6 Oberklasse für ALLE DTENIS
 * RuleParser-Exceptions.
 * 
 */
public class RuleParserException
   extends AbstractSWLL6Exception
{
   private static final long serialVersionUID = 1L;

   public RuleParserException(String pMessage)
   {
      super(pMessage);
   }

   public RuleParserException(MessageTemplate pMessageTemplate, Object... pParameters)
   {
      super(pMessageTemplate.getMessageText(pParameters));
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public RuntimeException convertToExceptionWithoutCause()
   {
      // The copy keeps the message, the id and the stack trace as text, but gets an empty stack
      // trace array and is built without passing a cause.
      RuleParserException e = new RuleParserException(getMessage());
      e.setStacktraceAsString(getStackTraceAsString());
      e.setStackTrace(new StackTraceElement[] {});
      e.setId(getId());
      return e;
   }

}
