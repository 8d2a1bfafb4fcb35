/*
 * Kinds of input field a prompt can ask for: text, password or code.
 */
package com.lanbevan.bankimport.model;

public enum InputType {
    TEXT,
    PASSWORD,
    CODE
}
