/*
 * Lists billing products, each holding the dotted store product id string that getValue returns.
 */
package com.lanbevan.domain.billing;

public enum ProductId {
    /**
     * Names do not always match their strings: PLATINUM_1_MONTH maps to an id ending plat.1m.next,
     * and PREMIUM_1_YEAR_SALE to one ending sale.new.
     */
    PLUS_UNLIMITED("com.lanbevan.coinkeeper.plus.unlimited"),
    PLUS_UNLIMITED_SALE("com.lanbevan.coinkeeper.plus.unlimited.sale"),
    PLUS_6_MONTHS_TRIAL("com.lanbevan.coinkeeper.plus.6months.trial"),
    PREMIUM_1_MONTH("com.lanbevan.coinkeeper.premium.1mo"),
    PLATINUM_1_MONTH("com.lanbevan.coinkeeper.plat.1m.next"),
    PREMIUM_3_MONTHS("com.lanbevan.coinkeeper.premium.3months"),
    PREMIUM_1_YEAR("com.lanbevan.coinkeeper.premium.1year"),
    PREMIUM_1_YEAR_SALE("com.lanbevan.coinkeeper.premium.1year.sale.new"),
    PREMIUM_2_YEARS("com.lanbevan.coinkeeper.premium.2years"),
    PREMIUM_3_YEARS("com.lanbevan.coinkeeper.premium.3years");

    private final String value;

    ProductId(String _value) {
        this.value = _value;
    }

    public final String getValue() {
        return this.value;
    }
}
