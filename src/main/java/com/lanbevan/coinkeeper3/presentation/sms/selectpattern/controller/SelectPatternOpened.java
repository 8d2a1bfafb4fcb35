/*
 * Package-private SelectPatternAction singleton, reachable only inside the controller package
 * through INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern.controller;

final class SelectPatternOpened extends SelectPatternAction {
    public static final SelectPatternOpened INSTANCE = new SelectPatternOpened();

    private SelectPatternOpened() {
        super(null);
    }
}
