/*
 * Static argument and state checks that throw IllegalArgumentException, or IllegalStateException
 * for state, when a condition fails. Each throwing path builds the exception inside the check
 * method, then strips that method's own frame so the trace points at the code that called the
 * check.
 */
package com.torvatec.kis.awl.transport;

final class Precondition
{
	private Precondition()
	{
	}


	public static void check(boolean pCondition, String pMessage)
	{
		if (!pCondition)
		{
			// The cast is needed because adjustStacktrace returns Throwable; the same object comes
			// back.
			throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pMessage), 1);
		}
	}


	public static void notNull(final Object pValue, final String pIdentifier)
	{
		if (pValue == null)
		{
			throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not " + "be null"), 1);
		}
	}


	public static void instanceOf(final Object pValue, final Class pClazz, final String pIdentifier)
	{
		// If pClazz is null the exception comes from notNull, so its trace starts in instanceOf
		// rather than in its caller.
		notNull(pClazz, "clazz");
		if (pValue == null)
		{
			throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must not be null"), 1);
		}
		if (!pClazz.isInstance(pValue))
		{
			throw (IllegalArgumentException) adjustStacktrace(new IllegalArgumentException(pIdentifier + " must be a " +
																																										 "" + pClazz.getName()), 1);
		}
	}


	public static void state(boolean pStateCondition, String pMessage) throws IllegalStateException
	{
		if (!pStateCondition)
		{
			throw (IllegalStateException) adjustStacktrace(new IllegalStateException(pMessage), 1);
		}
	}


	// Drops the top frames so the trace starts at the caller of the check.
	private static Throwable adjustStacktrace(Throwable pThrowable, int pOffset)
	{
		final StackTraceElement[] stIn = pThrowable.getStackTrace();
		final StackTraceElement[] stOut = new StackTraceElement[stIn.length - pOffset];
		System.arraycopy(stIn, pOffset, stOut, 0, stOut.length);
		pThrowable.setStackTrace(stOut);
		return pThrowable;
	}
}
