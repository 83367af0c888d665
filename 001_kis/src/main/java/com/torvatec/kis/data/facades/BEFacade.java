/*
 * Generic marker interface with a type parameter T and no methods.
 */
package com.torvatec.kis.data.facades;

public interface BEFacade<T> {

}
