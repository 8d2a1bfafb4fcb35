/*
 * Defines RateUsStateB as a single shared RateUsEvent value, built once when the class loads.
 */
package com.lanbevan.rateus;

public final class RateUsStateB extends RateUsEvent {
    public static final RateUsStateB INSTANCE;

    static {
        RateUsStateB instance = new RateUsStateB();
        INSTANCE = instance;
    }

    private RateUsStateB() {
        super(null);
    }
}
