/*
 * Maps each sign to its text; NONE gives an empty string, so prefixing with it leaves text
 * unchanged.
 */
package com.lanbevan.domain.model;

public enum Sign {
    PLUS("+"),
    MINUS("-"),
    NONE("");

    private final String string;

    Sign(String _string) {
        this.string = _string;
    }

    public final String getString() {
        return this.string;
    }
}
