/*
 * Field-free SmsBillingProfileEvent, exposed only as the shared INSTANCE because its constructor
 * is private.
 */
package com.lanbevan.coinkeeper3.presentation.profile.smsbilling;

public final class SmsBillingActionI extends SmsBillingProfileEvent {
    public static final SmsBillingActionI INSTANCE = new SmsBillingActionI();

    private SmsBillingActionI() {
    }
}
