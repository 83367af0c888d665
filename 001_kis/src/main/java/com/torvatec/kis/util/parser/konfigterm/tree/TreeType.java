/*
 * Tags the four tree kinds; Identifier.getType returns IDENTIFIER.
 */
package com.torvatec.kis.util.parser.konfigterm.tree;

public enum TreeType {
    AND, NOT, OR, IDENTIFIER
}
