package com.torvatec.kis.awl.data.hbn;

/**
 * Facade for the FahrzeugtypBE entity bean.
 */
public class FahrzeugtypBEFacade extends BEFacade implements com.torvatec.kis.awl.data.FahrzeugtypBEFacade {

}
