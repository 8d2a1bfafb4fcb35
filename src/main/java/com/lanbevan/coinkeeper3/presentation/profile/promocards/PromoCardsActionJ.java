/*
 * Field-free PromoCardsEvent exposed as the single INSTANCE; the private constructor blocks
 * others.
 */
package com.lanbevan.coinkeeper3.presentation.profile.promocards;

public final class PromoCardsActionJ extends PromoCardsEvent {
    public static final PromoCardsActionJ INSTANCE = new PromoCardsActionJ();

    private PromoCardsActionJ() {
    }
}
