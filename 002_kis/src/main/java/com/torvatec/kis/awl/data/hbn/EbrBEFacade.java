/*
 * Adds nothing to BEFacade; inherited getAll derives "EbrBE" and lists all rows.
 */
package com.torvatec.kis.awl.data.hbn;

public class EbrBEFacade extends BEFacade implements com.torvatec.kis.awl.data.EbrBEFacade {
    
}
