/*
 * Holds bank identifier strings as compile-time constants, plus one shared instance; the private
 * constructor prevents creating any other.
 */
package com.lanbevan.imports.lib.model;

import androidx.annotation.Keep;

@Keep
public final class BankId {

    public static final BankId INSTANCE = new BankId();

    public static final String ALFA = "alfa";

    public static final String SBER = "sberbank";

    public static final String TINKOFF = "tinkoff";

    public static final String VTB = "vtb";

    public static final String GAZPROM = "gazprom";
    private BankId() { }
}
