/*
 * Defines PaymentMethodStateJ as a single shared PaymentEvent value, created once when the class
 * loads, with a private constructor so no other instances can be made.
 */
package com.lanbevan.paymentmethod;

public final class PaymentMethodStateJ extends PaymentEvent {
    public static final PaymentMethodStateJ INSTANCE;

    static {
        PaymentMethodStateJ instance = new PaymentMethodStateJ();
        INSTANCE = instance;
    }

    private PaymentMethodStateJ() {
        super(null);
    }
}
