/*
 * Stateless CardsAction singleton; the private constructor leaves INSTANCE as the only instance.
 */
package com.lanbevan.coinkeeper3.presentation.cards.controller;

public final class CardsIdle extends CardsAction {

    public static final CardsIdle INSTANCE = new CardsIdle();
    private CardsIdle() {}

}
