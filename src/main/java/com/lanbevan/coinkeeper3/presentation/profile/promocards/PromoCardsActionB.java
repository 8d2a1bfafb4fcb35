/*
 * Field-free PromoCardsEvent exposed as the single INSTANCE; the private constructor blocks
 * others.
 */
package com.lanbevan.coinkeeper3.presentation.profile.promocards;

public final class PromoCardsActionB extends PromoCardsEvent {
    public static final PromoCardsActionB INSTANCE = new PromoCardsActionB();

    private PromoCardsActionB() {
    }
}
