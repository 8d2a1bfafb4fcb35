/*
 * Singleton EmptySpace subtype with no state; INSTANCE is the only instance created here.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller;

final class CloseTrialAction extends EmptySpace {
    public static final CloseTrialAction INSTANCE = new CloseTrialAction();
    private CloseTrialAction() {
        super(null);
    }
}
