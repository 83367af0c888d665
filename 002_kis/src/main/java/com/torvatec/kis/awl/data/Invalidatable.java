/*
 * Declares a single no-argument clearCaches operation for implementing classes.
 */
package com.torvatec.kis.awl.data;

public interface Invalidatable {

  void clearCaches();
}
