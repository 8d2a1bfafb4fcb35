/*
 * Defines PaymentMethodStateU as a single shared PaymentEvent value, created once when the class
 * loads, with a private constructor so no other instances can be made.
 */
package com.lanbevan.paymentmethod;

public final class PaymentMethodStateU extends PaymentEvent {
    public static final PaymentMethodStateU INSTANCE;

    static {
        PaymentMethodStateU instance = new PaymentMethodStateU();
        INSTANCE = instance;
    }

    private PaymentMethodStateU() {
        super(null);
    }
}
