/*
 * Singleton EmptySpace subtype carrying no data; the private constructor keeps INSTANCE the only
 * instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller;

final class StartTrialAction extends EmptySpace {
    public static final StartTrialAction INSTANCE = new StartTrialAction();
    private StartTrialAction() {
        super(null);
    }
}
