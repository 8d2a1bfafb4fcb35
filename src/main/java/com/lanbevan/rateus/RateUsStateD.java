/*
 * Defines RateUsStateD as a single shared RateUsEvent value, built once when the class loads.
 */
package com.lanbevan.rateus;

public final class RateUsStateD extends RateUsEvent {
    public static final RateUsStateD INSTANCE;

    static {
        RateUsStateD instance = new RateUsStateD();
        INSTANCE = instance;
    }

    private RateUsStateD() {
        super(null);
    }
}
