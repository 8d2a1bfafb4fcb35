/*
 * Stateless SelectPatternEffect singleton, an effect rather than an event, exposed only via
 * INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern;

public final class SelectPatternSaved extends SelectPatternEffect {
    public static final SelectPatternSaved INSTANCE = new SelectPatternSaved();

    private SelectPatternSaved() {
        super(null);
    }
}
