/*
 * Stateless CardAction singleton whose only instance is INSTANCE, compared by reference identity.
 */
package com.lanbevan.coinkeeper3.presentation.card_actions;

public final class CardRename extends CardAction {

    public static final CardRename INSTANCE = new CardRename();
    private CardRename() {}

}
