/*
 * Field-free SubscriptionAction, exposed only as the shared INSTANCE because its constructor is
 * private.
 */
package com.lanbevan.coinkeeper3.presentation.profile.subscription;

public final class SubscriptionActionB extends SubscriptionAction {
    public static final SubscriptionActionB INSTANCE = new SubscriptionActionB();

    private SubscriptionActionB() {
    }
}
