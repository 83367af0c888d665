package com.torvatec.kis.util;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;

import org.apache.commons.lang.ObjectUtils;
import org.apache.log4j.Logger;

/**
 * This class provides methods for checking the validity of parameters.
 * <p/>
 * Thrown exceptions have the check method removed from their stacktrace.
 */
public final class Precondition {


	/**
	 * private constructor restricts instantiation
	 */
	private Precondition() {
	}

	/**
	 * Checks the given expression
	 *
	 * @param pExpression the expression to be evaluated
	 * @param pMessage    the error message
	 * @throws IllegalArgumentException if the expression is <code>false</code>
	 */
	public static void check(boolean pExpression, String pMessage) {
		if (!pExpression) {
			// Offset 1 drops this method's frame, so the trace starts at the caller.
			throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pMessage), 1);
		}
	}

	/**
	 * Checks the given expression
	 *
	 * @param pExpression the expression to be evaluated
	 * @param pMessage    the error message, will be formatted by {@link MessageFormat#format}
	 * @param pArgs       the arguments to be replaced within the message by {@link  MessageFormat#format}
	 * @throws IllegalArgumentException if the expression is <code>false</code>
	 * @see MessageFormat
	 */
	public static void check(boolean pExpression, String pMessage, Object[] pArgs) {
		if (!pExpression) {
			// The pattern is parsed only on failure. Single quotes in pMessage act as
			// MessageFormat quoting and vanish from the text.
			MessageFormat form = new MessageFormat(pMessage);
			throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(form.format(pArgs)), 1);
		}
	}

	/**
	 * Checks the given expression
	 *
	 * @param pValue      the expression to be evaluated
	 * @param pIdentifier the error message
	 * @throws IllegalArgumentException if the expression is <code>null</code>
	 */
	public static void notNull(Object pValue, String pIdentifier) {
		if (pValue == null) {
			throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be null"), 1);
		}
	}

	/**
	 * Checks the given expression
	 *
	 * @param pValue      the expression to be evaluated
	 * @param pIdentifier the error thrown in case int is 0
	 * @throws IllegalArgumentException if the expression is 0
	 */
	public static void notZero(int pValue, String pIdentifier) {
		// Only zero is rejected; negative values pass.
		if (pValue == 0) {
			throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be zero (0)"), 1);
		}

	}

	/**
	 * Checks the given expression
	 *
	 * @param pValue      the expression to be evaluated
	 * @param pIdentifier the error thrown in case int is 0
	 * @throws IllegalArgumentException if the expression is 0
	 */
	public static void notZero(long pValue, String pIdentifier) {
		if (pValue == 0) {
			throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be zero (0)"), 1);
		}
	}

	/**
	 * Checks the given expression
	 *
	 * @param pValue      the expression to be evaluated
	 * @param pIdentifier the error thrown in case int is not positive
	 * @throws IllegalArgumentException if the expression is zero or negative
	 */
	public static void positive(int pValue, String pIdentifier) {
		// Zero is rejected as well as negatives.
		if (pValue <= 0) {
			throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must be positive, not: " + pValue), 1);
		}

	}

	/**
	 * Checks the given parameter
	 *
	 * @param pValue      a string
	 * @param pIdentifier the error message
	 * @throws IllegalArgumentException if pValue is <code>null</code> or empty
	 */
	public static void notEmpty(String pValue, String pIdentifier) {
		// Null is tested first so that it gets its own message instead of a NullPointerException
		// from length().
		if (pValue == null) {
			throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be null"), 1);
		}
		if (pValue.length() == 0) {
			throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be empty"), 1);
		}
	}
	/**
	 * Checks the given Array Parameter
	 *
	 * @param pValue      one dimension array object
	 * @param pIdentifier the error message
	 * @throws IllegalArgumentException if pValue is <code>null</code> or empty
	 */
	public static void notEmpty(Object[] pValue, String pIdentifier){
		// Primitive arrays cannot be passed as Object[], which is why each element type has its
		// own overload below.
		if (pValue == null) {
    		throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be null"), 1);
    	}
    	if (pValue.length == 0) {
    		throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be empty"), 1);
    	}
	}
	
	/**
	 * Checks the given Array Parameter
	 *
	 * @param pValue      one dimension array object
	 * @param pIdentifier the error message
	 * @throws IllegalArgumentException if pValue is <code>null</code> or empty
	 */
	public static void notEmpty(byte[] pValue, String pIdentifier){
		if (pValue == null) {
    		throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be null"), 1);
    	}
    	if (pValue.length == 0) {
    		throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be empty"), 1);
    	}
	}
	
	/**
	 * Checks the given Array Parameter
	 *
	 * @param pValue      one dimension array object
	 * @param pIdentifier the error message
	 * @throws IllegalArgumentException if pValue is <code>null</code> or empty
	 */
	public static void notEmpty(short[] pValue, String pIdentifier){
		if (pValue == null) {
    		throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be null"), 1);
    	}
    	if (pValue.length == 0) {
    		throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be empty"), 1);
    	}
	}
	
	/**
	 * Checks the given Array Parameter
	 *
	 * @param pValue      one dimension array object
	 * @param pIdentifier the error message
	 * @throws IllegalArgumentException if pValue is <code>null</code> or empty
	 */
	public static void notEmpty(int[] pValue, String pIdentifier){
		if (pValue == null) {
    		throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be null"), 1);
    	}
    	if (pValue.length == 0) {
    		throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be empty"), 1);
    	}
	}
	
	/**
	 * Checks the given Array Parameter
	 *
	 * @param pValue      one dimension array object
	 * @param pIentifier  the error message
	 * @throws IllegalArgumentException if pValue is <code>null</code> or empty
	 */
	public static void notEmpty(long[] pValue, String pIentifier){
		if (pValue == null) {
    		throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIentifier + " must not be null"), 1);
    	}
    	if (pValue.length == 0) {
    		throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIentifier + " must not be empty"), 1);
    	}
	}
	

	/**
	 * Checks the given Array Parameter
	 *
	 * @param pValue      one dimension array object
	 * @param pIdentifier the error message
	 * @throws IllegalArgumentException if pValue is <code>null</code> or empty
	 */
	public static void notEmpty(float[] pValue, String pIdentifier){
		if (pValue == null) {
    		throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be null"), 1);
    	}
    	if (pValue.length == 0) {
    		throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be empty"), 1);
    	}
	}
	
	/**
	 * Checks the given Array Parameter
	 *
	 * @param pValue      one dimension array object
	 * @param pIdentifier the error message
	 * @throws IllegalArgumentException if pValue is <code>null</code> or empty
	 */
	public static void notEmpty(double[] pValue, String pIdentifier){
		if (pValue == null) {
    		throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be null"), 1);
    	}
    	if (pValue.length == 0) {
    		throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be empty"), 1);
    	}
	}
	
	/**
	 * Checks the given Array Parameter
	 *
	 * @param pValue      one dimension array object
	 * @param pIdentifier the error message
	 * @throws IllegalArgumentException if pValue is <code>null</code> or empty
	 */
	public static void notEmpty(boolean[] pValue, String pIdentifier){
		if (pValue == null) {
    		throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be null"), 1);
    	}
    	if (pValue.length == 0) {
    		throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be empty"), 1);
    	}
	}
	
	/**
	 * Checks the given Array Parameter
	 *
	 * @param pValue      one dimension array object
	 * @param pIdentifier the error message
	 * @throws IllegalArgumentException if pValue is <code>null</code> or empty
	 */
	public static void notEmpty(char[] pValue, String pIdentifier){
		if (pValue == null) {
    		throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be null"), 1);
    	}
    	if (pValue.length == 0) {
    		throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be empty"), 1);
    	}
	}



	/**
	 * Checks the given parameter
	 *
	 * @param pValue      a collection
	 * @param pIdentifier the error message
	 * @throws IllegalArgumentException if pValue is <code>null</code> or empty
	 */
	public static void notEmpty(Collection pValue, String pIdentifier) {
		if (pValue == null) {
			throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be null"), 1);
		}
		if (pValue.isEmpty()) {
			throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be empty"), 1);
		}
	}


	/**
	 * Checks if the given string is not longer as the max length
	 *
	 * @param pString    the (optionally null) string value
	 * @param pMaxLength max length. Must be >= 0
	 * @param pIdentifier string for error message
	 */
	public static void stringNotLongerAs(final String pString, final int pMaxLength, final String pIdentifier) {
		// Failures here are reported with this method as the top frame, not its caller, because
		// the inner check removes only its own frame.
		Precondition.notNull(pIdentifier, "pIdentifier");
		Precondition.check(pMaxLength >= 0, "pMaxLength >= 0");

		if (pString == null) {
			return;
		}
		// A string exactly pMaxLength long is accepted. A null string is always accepted.
		if (pString.length() > pMaxLength) {
			throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier +
					"String '" + pString + "' must have less than " + pMaxLength + "characters, but has " + pString.length()),
					1);
		}
	}


	/**
	 * Checks the object type
	 *
	 * @param pValue the expression to be evaluated
	 * @param pClazz class to be checked
	 * @throws IllegalArgumentException if the object is wrong type
	 */
	public static void instanceOf(Object pValue, Class pClazz) {
		// The identifier is built from pValue.toString() even when the check passes. A failure is
		// reported with this overload as the top frame, not its caller.
		instanceOf(pValue, pClazz, ObjectUtils.toString(pValue));
	}

	/**
	 * Checks the object
	 *
	 * @param pValue      the expression to be evaluated
	 * @param pClazz      class to be checked
	 * @param pIdentifier the error message
	 * @throws IllegalArgumentException if the object is wrong type
	 */
	public static void instanceOf(Object pValue, Class pClazz, String pIdentifier) {
		// A null class fails before the value is looked at.
		notNull(pClazz, "clazz");
		if (pValue == null) {
			throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be null"), 1);
		}
		if (!pClazz.isInstance(pValue)) {
			// Full names are logged because the exception message carries only simple names, which
			// can be the same for classes in different packages.
			sLOG.error("full qualified name of expexted class: " + pClazz.getName());
			sLOG.error("full qualified name of actual class: " + pValue.getClass().getName());

			throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must be a " + pClazz.getSimpleName() + ", not a " + pValue.getClass().getSimpleName()), 1);
		}
	}

	/**
	 * Checks the given expression
	 *
	 * @param pStateCondition the expression to be evaluated
	 * @param pMessage        the error message
	 * @throws IllegalStateException if the expression is <code>false</code>
	 */
	public static void state(boolean pStateCondition, String pMessage) throws IllegalStateException {
		if (!pStateCondition) {
			throw (IllegalStateException) adjustStacktrace(new IllegalStateException(pMessage), 1);
		}
	}

	/**
	 * Checks the given expression
	 *
	 * @param pStateCondition the expression to be evaluated
	 * @param pMessage        the error message, will be formatted by {@link MessageFormat#format}
	 * @param pArgs           the arguments to be replaced within the message by {@link  MessageFormat#format}
	 * @throws IllegalStateException if the expression is <code>false</code>
	 * @see #state
	 * @see MessageFormat
	 */
	public static void state(boolean pStateCondition, String pMessage, Object[] pArgs) throws IllegalStateException {
		if (!pStateCondition) {
			MessageFormat form = new MessageFormat(pMessage);
			throw (IllegalStateException) adjustStacktrace(new IllegalStateException(form.format(pArgs)), 1);
		}
	}


	/**
	 * Checks the given Map Parameter<br>
	 * Syntactic sugar
	 *
	 * @param pValue      Map object
	 * @param pIdentifier the error message
	 * @throws IllegalArgumentException if pValue is <code>null</code> or empty
	 */
	public static void notEmpty(Map<?, ?> pValue, String pIdentifier) {
		if (pValue == null) {
			throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be null"), 1);
		}
		if (pValue.isEmpty()) {
			throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be empty"), 1);
		}
	}


	/**
	 * Checks a string for a regular expression<br>
	 * Syntactic sugar
	 *
	 * @param pValue             String object
	 * @param pIdentifier        the error
	 * @param pRegularExpression reg expr to be matched
	 * @throws IllegalArgumentException if pValue is <code>null</code> or the RE does not match
	 */
	public static void matches(String pValue, String pIdentifier, String pRegularExpression) {
		if (pValue == null) {
			throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be null"), 1);
		}
		// The expression is compiled on every call and must match the whole value.
		if (!Pattern.matches(pRegularExpression, pValue)) {
			throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must match regular expression [" + pRegularExpression + "]"), 1);
		}
	}


	/**
	 * Asserts that it is called within the EDT (Event Dispatch Thread).
	 *
	 * @throws IllegalStateException if this is not the case
	 */
	public static void inEDT() throws IllegalStateException {
		// For code that has to run on the Swing event thread.
		if (!SwingUtilities.isEventDispatchThread()) {
			throw (IllegalStateException) adjustStacktrace(new IllegalStateException("this method must be called from the EventDispatchThread"), 1);
		}
	}

	/**
	 * Asserts that it is not called within the EDT (Event Dispatch Thread).
	 *
	 * @throws IllegalStateException if it IS called in EDT
	 */
	public static void notInEDT() throws IllegalStateException {
		if (SwingUtilities.isEventDispatchThread()) {
			throw (IllegalStateException) adjustStacktrace(new IllegalStateException("this method must NOT be called from the EventDispatchThread"), 1);
		}
	}


	/**
	 * Adjust the exception stacktrace
	 *
	 * @param pThrowable Exception to be modified
	 * @param pOffset    remove this levels at top
	 * @return exception with adjusted stacktrace
	 */
	private static Throwable adjustStacktrace(Throwable pThrowable, int pOffset) {
		// stIn[0] is the method that created the exception, so removing pOffset frames leaves the
		// caller of the check on top.
		StackTraceElement[] stIn = pThrowable.getStackTrace();
		StackTraceElement[] stOut = new StackTraceElement[stIn.length - pOffset];
		System.arraycopy(stIn, pOffset, stOut, 0, stOut.length);
		pThrowable.setStackTrace(stOut);

		if (sLOG.isDebugEnabled()) {
			// stIn[pOffset] is the caller frame, which is logged together with the message.
			sLOG.debug(stIn[pOffset].getClassName() + '-' + stIn[pOffset].getMethodName() + '-' + pThrowable.getMessage());
		}
		return pThrowable;
	}


	/**
	 * check if field != null<br>
	 * the stacktrace is not adjusted here
	 * <p/>
	 *
	 * @param pObj  owner object, needed for error message
	 * @param pField the checked field
	 * @param pFieldName error message
	 * @throws IllegalStateException if pField is <code>null</code>
	 */
	public static void checkFieldNotNull(final Object pObj, final Object pField, final String pFieldName) {
		// Unlike the other checks, the stack trace is kept as is, and the exception is
		// IllegalStateException.
		if (pField == null) {
			String msg;
			// Building the message calls pObj.toString(), which may throw. A failure there must
			// not hide the null field, so a fixed message is used instead.
			try {
				msg = "field '" + pFieldName + "' must be not null on object: " + pObj;
			} catch (Exception e) {
				Precondition.sLOG.error("error while creating error message: " + e.getMessage(), e);
				msg = "field must be not null";
			}
			throw new IllegalStateException(msg);
		}
	}

	///////////////////////////////////////////////////////////

	/**
	 * logger instance
	 */
	private final static Logger sLOG = Logger.getLogger(Precondition.class);

}
