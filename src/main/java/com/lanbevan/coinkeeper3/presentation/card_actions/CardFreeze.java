/*
 * Stateless CardAction singleton; INSTANCE is the only instance, so identity comparison suffices.
 */
package com.lanbevan.coinkeeper3.presentation.card_actions;

public final class CardFreeze extends CardAction {

    public static final CardFreeze INSTANCE = new CardFreeze();
    private CardFreeze() {}

}
