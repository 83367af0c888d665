/*
 * Only inherits getAll and Invalidatable from BEFacade; declares nothing itself.
 */
package com.torvatec.kis.awl.data;

public interface FahrzeugtypBEFacade extends BEFacade {
}
