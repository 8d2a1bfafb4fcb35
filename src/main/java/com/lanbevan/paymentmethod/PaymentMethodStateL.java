/*
 * Defines PaymentMethodStateL as a single shared PaymentEvent value, created once when the class
 * loads, with a private constructor so no other instances can be made.
 */
package com.lanbevan.paymentmethod;

public final class PaymentMethodStateL extends PaymentEvent {
    public static final PaymentMethodStateL INSTANCE;

    static {
        PaymentMethodStateL instance = new PaymentMethodStateL();
        INSTANCE = instance;
    }

    private PaymentMethodStateL() {
        super(null);
    }
}
