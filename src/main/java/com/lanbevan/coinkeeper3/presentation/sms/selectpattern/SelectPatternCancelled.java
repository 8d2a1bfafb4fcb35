/*
 * Stateless SelectPatternEvent singleton; its private constructor makes INSTANCE the sole value.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern;

public final class SelectPatternCancelled extends SelectPatternEvent {
    public static final SelectPatternCancelled INSTANCE = new SelectPatternCancelled();

    private SelectPatternCancelled() {
        super(null);
    }
}
