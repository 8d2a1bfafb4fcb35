/*
 * Defines RateUsStateA as a single shared RateUsEvent value, built once when the class loads.
 */
package com.lanbevan.rateus;

public final class RateUsStateA extends RateUsEvent {
    public static final RateUsStateA INSTANCE;

    static {
        RateUsStateA instance = new RateUsStateA();
        INSTANCE = instance;
    }

    private RateUsStateA() {
        super(null);
    }
}
