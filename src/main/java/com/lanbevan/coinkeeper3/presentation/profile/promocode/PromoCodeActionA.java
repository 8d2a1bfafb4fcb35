/*
 * Field-free ProfilePromoEvent, exposed only as the shared INSTANCE because its constructor is
 * private.
 */
package com.lanbevan.coinkeeper3.presentation.profile.promocode;

public final class PromoCodeActionA extends ProfilePromoEvent {
    public static final PromoCodeActionA INSTANCE = new PromoCodeActionA();

    private PromoCodeActionA() {
    }
}
