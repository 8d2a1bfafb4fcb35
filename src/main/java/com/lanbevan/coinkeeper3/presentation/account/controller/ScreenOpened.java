/*
 * Package-private, data-free AccountAction kept as the single INSTANCE by its private constructor.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller;

final class ScreenOpened extends AccountAction {

    public static final ScreenOpened INSTANCE = new ScreenOpened();

    private ScreenOpened() {
        super(null);
    }
}
