/*
 * Stateless SelectPatternEvent singleton; its private constructor makes INSTANCE the sole value.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern;

public final class SelectPatternFailed extends SelectPatternEvent {
    public static final SelectPatternFailed INSTANCE = new SelectPatternFailed();

    private SelectPatternFailed() {
        super(null);
    }
}
