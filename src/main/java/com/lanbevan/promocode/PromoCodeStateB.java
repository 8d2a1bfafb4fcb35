/*
 * Defines PromoCodeStateB as a single shared PromoCodeEvent value, created when the class loads,
 * with no other instances possible.
 */
package com.lanbevan.promocode;

public final class PromoCodeStateB extends PromoCodeEvent {
    public static final PromoCodeStateB INSTANCE;

    static {
        PromoCodeStateB instance = new PromoCodeStateB();
        INSTANCE = instance;
    }

    private PromoCodeStateB() {
        super(null);
    }
}
