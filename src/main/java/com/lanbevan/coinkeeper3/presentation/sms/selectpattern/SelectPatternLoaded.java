/*
 * Stateless SelectPatternEvent singleton; its private constructor makes INSTANCE the sole value.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern;

public final class SelectPatternLoaded extends SelectPatternEvent {
    public static final SelectPatternLoaded INSTANCE = new SelectPatternLoaded();

    private SelectPatternLoaded() {
        super(null);
    }
}
