/*
 * Declares a lookup returning a KonfigurationstermBE for a given name string.
 */
package com.torvatec.kis.awl.data;

public interface KonfigurationstermBEFacade extends BEFacade {

	KonfigurationstermBE getKonfigurationstermBE (String konfigurationstermName);

}
