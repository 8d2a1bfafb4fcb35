/*
 * Names four bank import methods, each carrying a fixed camel-case string from getValue that
 * differs from the constant name.
 */
package com.lanbevan.domain.bank_import;

public enum BankImportMethod {
    NATIVE("native"),
    JS("js"),
    NATIVE_WITH_JS_PARAMS("nativeWithJSParams"),
    NATIVE_WEB_VIEW("nativeWebView");

    private final String value;

    BankImportMethod(String _value) {
        this.value = _value;
    }

    public final String getValue() {
        return this.value;
    }
}
