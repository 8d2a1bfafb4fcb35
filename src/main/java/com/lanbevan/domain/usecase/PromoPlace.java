/*
 * Places where a promo can appear, each holding the string key that getPlace returns.
 */
package com.lanbevan.domain.usecase;

public enum PromoPlace {

    ADVICES("advices"),
    MAIN_SCREEN("mainScreen");

    private final String place;

    PromoPlace(String place) {
        this.place = place;
    }

    public final String getPlace() {
        return this.place;
    }
}
