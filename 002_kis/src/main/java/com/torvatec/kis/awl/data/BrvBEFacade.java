/*
 * Declares no methods beyond getAll and Invalidatable, inherited from BEFacade.
 */
package com.torvatec.kis.awl.data;

public interface BrvBEFacade extends BEFacade {
}
