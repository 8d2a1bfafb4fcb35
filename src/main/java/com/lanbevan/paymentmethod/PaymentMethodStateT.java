/*
 * Defines PaymentMethodStateT as a single shared PaymentEvent value, created once when the class
 * loads, with a private constructor so no other instances can be made.
 */
package com.lanbevan.paymentmethod;

public final class PaymentMethodStateT extends PaymentEvent {
    public static final PaymentMethodStateT INSTANCE;

    static {
        PaymentMethodStateT instance = new PaymentMethodStateT();
        INSTANCE = instance;
    }

    private PaymentMethodStateT() {
        super(null);
    }
}
