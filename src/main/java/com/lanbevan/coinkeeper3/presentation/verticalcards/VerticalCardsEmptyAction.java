/*
 * Singleton VerticalCardsEvent with no data; unlike the snippet actions, its super constructor
 * takes no argument.
 */
package com.lanbevan.coinkeeper3.presentation.verticalcards;

public final class VerticalCardsEmptyAction extends VerticalCardsEvent {
    public static final VerticalCardsEmptyAction INSTANCE = new VerticalCardsEmptyAction();
    private VerticalCardsEmptyAction() {
        super();
    }
}
