/*
 * Kinds of identifier a leaf can hold; Identifier.contains and Node.contains search a tree for a
 * given kind.
 */
package com.torvatec.kis.util.parser.konfigterm.tree;

public enum IdentifierType {
    FAHRZEUGTYP,
    LACK,
    POLSTER,
    SONDERAUSSTATTUNG,
    EWORT,
    KWORT,
    TIME_CRITERIA_EQ,
    TIME_CRITERIA_LE,
    TIME_CRITERIA_LEQ,
    TIME_CRITERIA_GR,
    TIME_CRITERIA_GREQ,
    TIME_CRITERIA_NEQ,
    TYPE_ATTRIBUTES,
    TRUE,
    FALSE,
}
