/*
 * Authorization methods, each with a string key from getType; for example, CARD_NUMBER gives
 * "cardNumber" and WEBVIEW gives "webview".
 */
package com.lanbevan.bankimport.model;

public enum AuthType {
    LOGIN("login"),
    CARD_NUMBER("cardNumber"),
    PHONE("phone"),
    WEBVIEW("webview"),
    ;

    private final String type;

    AuthType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
