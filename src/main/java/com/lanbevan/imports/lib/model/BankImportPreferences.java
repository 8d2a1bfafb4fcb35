/*
 * Defines string key constants for import values: start date, card number and expiry, login,
 * password, PIN and phone number. The single shared instance exists because the private
 * constructor allows no other.
 */
package com.lanbevan.imports.lib.model;

import androidx.annotation.Keep;

@Keep
public final class BankImportPreferences {

    public static final BankImportPreferences INSTANCE = new BankImportPreferences();

    public static final String START_DATE = "startDate";

    public static final String CARD_NUMBER = "cardNumber";

    public static final String CARD_EXPIRATION = "cardExpirationDate";

    public static final String LOGIN = "login";

    public static final String PASSWORD = "password";

    public static final String PIN = "pin";

    public static final String PHONE_NUMBER = "phoneNumber";
    private BankImportPreferences() { }
}
