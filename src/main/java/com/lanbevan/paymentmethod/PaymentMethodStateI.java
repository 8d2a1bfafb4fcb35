/*
 * Defines PaymentMethodStateI as a single shared PaymentEvent value, created once when the class
 * loads, with a private constructor so no other instances can be made.
 */
package com.lanbevan.paymentmethod;

public final class PaymentMethodStateI extends PaymentEvent {
    public static final PaymentMethodStateI INSTANCE;

    static {
        PaymentMethodStateI instance = new PaymentMethodStateI();
        INSTANCE = instance;
    }

    private PaymentMethodStateI() {
        super(null);
    }
}
