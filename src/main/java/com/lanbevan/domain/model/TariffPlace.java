/*
 * Tariff places, each with an integer id equal to its ordinal, from 0 for ONBOARDING_1 to 5 for
 * SMS_PAYMENTS_RECURRENT.
 */
package com.lanbevan.domain.model;

public enum TariffPlace {
    ONBOARDING_1(0),
    ONBOARDING_2(1),
    REGULAR(2),
    UP_SALE(3),
    PAGE_SALE(4),
    SMS_PAYMENTS_RECURRENT(5);

    private final int idValue;

    TariffPlace(int _idValue) {
        this.idValue = _idValue;
    }

    public final int getIdValue() {
        return this.idValue;
    }
}
