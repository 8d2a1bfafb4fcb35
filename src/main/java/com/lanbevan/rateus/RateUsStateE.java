/*
 * Defines RateUsStateE as a single shared RateUsEvent value, built once when the class loads.
 */
package com.lanbevan.rateus;

public final class RateUsStateE extends RateUsEvent {
    public static final RateUsStateE INSTANCE;

    static {
        RateUsStateE instance = new RateUsStateE();
        INSTANCE = instance;
    }

    private RateUsStateE() {
        super(null);
    }
}
