/*
 * Kinds of JSON value, each paired with a lowercase key from getKey; for example, DOUBLE gives
 * "double".
 */
package com.lanbevan.bankimport.util;

public enum JsonValueType {
    NULL("null"),
    BOOLEAN("boolean"),
    STRING("string"),
    INT("int"),
    LONG("long"),
    DOUBLE("double"),
    DATE("date"),
    LIST("list"),
    MAP("map"),
    REF("ref")
    ;

    private final String key;

    JsonValueType(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
