/*
 * Serializable subclass of the generated base that adds no state or behaviour; both constructors
 * only delegate to the base.
 */
package com.torvatec.kis.data;

import com.torvatec.kis.data.base.TypinhaltVBABEBase;

import java.io.Serializable;

public class TypinhaltVBABE extends TypinhaltVBABEBase implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * default constructor
	 */
	public TypinhaltVBABE() {
		// nothing additional to do
	}

	/**
	 * copy constructor
	 */
	public TypinhaltVBABE(final TypinhaltVBABE pSource) {
		super(pSource);
	}

}
