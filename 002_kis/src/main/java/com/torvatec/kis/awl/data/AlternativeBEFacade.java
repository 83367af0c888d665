/*
 * Facade type with no methods of its own; getAll and Invalidatable come through BEFacade.
 */
package com.torvatec.kis.awl.data;

public interface AlternativeBEFacade extends BEFacade {
}
