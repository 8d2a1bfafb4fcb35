/*
 * Defines PaymentMethodStateY as a single shared PaymentEvent value, created once when the class
 * loads, with a private constructor so no other instances can be made.
 */
package com.lanbevan.paymentmethod;

public final class PaymentMethodStateY extends PaymentEvent {
    public static final PaymentMethodStateY INSTANCE;

    static {
        PaymentMethodStateY instance = new PaymentMethodStateY();
        INSTANCE = instance;
    }

    private PaymentMethodStateY() {
        super(null);
    }
}
