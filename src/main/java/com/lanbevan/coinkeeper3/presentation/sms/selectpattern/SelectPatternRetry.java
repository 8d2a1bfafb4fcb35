/*
 * Stateless SelectPatternEvent singleton; its private constructor makes INSTANCE the sole value.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern;

public final class SelectPatternRetry extends SelectPatternEvent {
    public static final SelectPatternRetry INSTANCE = new SelectPatternRetry();

    private SelectPatternRetry() {
        super(null);
    }
}
