/*
 * Stateless CardAction singleton; the private constructor leaves INSTANCE as the only instance.
 */
package com.lanbevan.coinkeeper3.presentation.card_actions;

public final class CardDelete extends CardAction {

    public static final CardDelete INSTANCE = new CardDelete();
    private CardDelete() {}

}
