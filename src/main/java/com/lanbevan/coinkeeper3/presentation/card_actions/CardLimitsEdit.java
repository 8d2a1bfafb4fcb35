/*
 * Stateless CardAction singleton; the private constructor keeps INSTANCE as its sole instance.
 */
package com.lanbevan.coinkeeper3.presentation.card_actions;

public final class CardLimitsEdit extends CardAction {

    public static final CardLimitsEdit INSTANCE = new CardLimitsEdit();
    private CardLimitsEdit() {}

}
