/*
 * Adds no members; serves as the registry key for its implementation.
 */
package com.torvatec.kis.awl.spec;

import com.torvatec.kis.export.Auswertelogik;

public interface AuswertelogikBCI extends Auswertelogik {
}
