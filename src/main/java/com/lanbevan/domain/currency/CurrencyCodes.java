/*
 * Holds a fixed list of currency code strings behind one shared instance, which the static
 * initializer builds and callers reach through INSTANCE.getCurrencyCodes().
 */
package com.lanbevan.domain.currency;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CurrencyCodes {

    public static final CurrencyCodes INSTANCE;

    /**
     * Codes keep this hand-written order, not an alphabetical one: EUR, USD, CNY and RUB come
     * first, and later codes such as AMD follow ZAR. The list holds 105 strings, and both BYR and
     * BYN appear.
     */
    private static final List<String> CURRENCY_CODES = CollectionsKt.listOf(
            "EUR",
            "USD",
            "CNY",
            "RUB",
            "AED",
            "ARS",
            "AUD",
            "AZN",
            "BAM",
            "BDT",
            "BGN",
            "BHD",
            "BMD",
            "BRL",
            "BTC",
            "BYR",
            "BYN",
            "CAD",
            "CHF",
            "CLP",
            "COP",
            "CRC",
            "CZK",
            "DOP",
            "DKK",
            "EGP",
            "GBP",
            "GEL",
            "GTQ",
            "HKD",
            "HRK",
            "HUF",
            "IDR",
            "ILS",
            "INR",
            "IQD",
            "ISK",
            "JMD",
            "JPY",
            "KHR",
            "KRW",
            "KWD",
            "KZT",
            "LTL",
            "LVL",
            "MDL",
            "MNT",
            "MXN",
            "MYR",
            "NOK",
            "NPR",
            "NZD",
            "OMR",
            "PEN",
            "PHP",
            "PLN",
            "PYG",
            "RON",
            "RSD",
            "SAR",
            "SEK",
            "SGD",
            "THB",
            "TRY",
            "TWD",
            "UAH",
            "VEF",
            "VND",
            "ZAR",
            "AMD",
            "KGS",
            "TMT",
            "TJS",
            "UZS",
            "UYU",
            "LYD",
            "NIO",
            "XCD",
            "MOP",
            "PKR",
            "LBP",
            "NGN",
            "QAR",
            "BOB",
            "JOD",
            "PRB",
            "ALL",
            "IRR",
            "HNL",
            "KES",
            "MVR",
            "DZD",
            "LAK",
            "GHS",
            "TZS",
            "MAD",
            "MMK",
            "LKR",
            "CVE",
            "AOA",
            "UGX",
            "SCR",
            "AWG",
            "MKD",
            "TND"
    );

    /**
     * Private, so the INSTANCE built in the static initializer is the only object of this class.
     */
    private CurrencyCodes() {
    }

    /**
     * Public list of currency codes.
     */
    public final List<String> getCurrencyCodes() {
        // Returns the same list object on every call, so all callers share it; its order is the
        // declaration order above, so index 0 is EUR.
        return CURRENCY_CODES;
    }

    static {
        // Static initialisers run in textual order, so CURRENCY_CODES is already set here, though
        // the instance does not read it.
        INSTANCE = new CurrencyCodes();
    }
}
