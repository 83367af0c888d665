/*
 * Adds nothing to BEFacade, so getAll derives "BrvBE" and lists every row.
 */
package com.torvatec.kis.awl.data.hbn;

public class BrvBEFacade extends BEFacade implements com.torvatec.kis.awl.data.BrvBEFacade {
    
}
