/*
 * Field-free PromoCardsEvent exposed as the single INSTANCE; the private constructor blocks
 * others.
 */
package com.lanbevan.coinkeeper3.presentation.profile.promocards;

public final class PromoCardsActionA extends PromoCardsEvent {
    public static final PromoCardsActionA INSTANCE = new PromoCardsActionA();

    private PromoCardsActionA() {
    }
}
