/*
 * Stateless CardAction singleton whose sole instance is INSTANCE, so references compare by
 * identity.
 */
package com.lanbevan.coinkeeper3.presentation.card_actions;

public final class CardDetails extends CardAction {

    public static final CardDetails INSTANCE = new CardDetails();
    private CardDetails() {}

}
