/*
 * Defines RateUsStateC as a single shared RateUsEvent value, built once when the class loads.
 */
package com.lanbevan.rateus;

public final class RateUsStateC extends RateUsEvent {
    public static final RateUsStateC INSTANCE;

    static {
        RateUsStateC instance = new RateUsStateC();
        INSTANCE = instance;
    }

    private RateUsStateC() {
        super(null);
    }
}
