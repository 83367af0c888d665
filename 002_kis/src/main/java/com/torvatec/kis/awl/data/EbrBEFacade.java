/*
 * Adds no methods; getAll and Invalidatable are inherited via BEFacade.
 */
package com.torvatec.kis.awl.data;

public interface EbrBEFacade extends BEFacade {
}
