/*
 * Stateless SelectPatternEvent singleton; its private constructor makes INSTANCE the sole value.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern;

public final class SelectPatternConfirmed extends SelectPatternEvent {
    public static final SelectPatternConfirmed INSTANCE = new SelectPatternConfirmed();

    private SelectPatternConfirmed() {
        super(null);
    }
}
