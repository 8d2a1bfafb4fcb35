/*
 * Defines PromoCodeStateR as a single shared PromoCodeEvent value, created when the class loads,
 * with no other instances possible.
 */
package com.lanbevan.promocode;

public final class PromoCodeStateR extends PromoCodeEvent {
    public static final PromoCodeStateR INSTANCE;

    static {
        PromoCodeStateR instance = new PromoCodeStateR();
        INSTANCE = instance;
    }

    private PromoCodeStateR() {
        super(null);
    }
}
