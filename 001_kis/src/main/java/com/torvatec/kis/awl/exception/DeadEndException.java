/*
 * Checked exception with no fields, methods or constructors of its own beyond the implicit default
 * one.
 */
package com.torvatec.kis.awl.exception;

public class DeadEndException extends Exception
{
	
}
