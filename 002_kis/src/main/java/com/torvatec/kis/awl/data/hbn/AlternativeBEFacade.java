package com.torvatec.kis.awl.data.hbn;

/**
 * Hibernate implementation for entity bean facade for Alternativeuntersuchung.
 */
public class AlternativeBEFacade extends BEFacade implements com.torvatec.kis.awl.data.AlternativeBEFacade {

}
