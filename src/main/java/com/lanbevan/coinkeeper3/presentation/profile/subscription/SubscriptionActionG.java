/*
 * Field-free SubscriptionAction, exposed only as the shared INSTANCE because its constructor is
 * private.
 */
package com.lanbevan.coinkeeper3.presentation.profile.subscription;

public final class SubscriptionActionG extends SubscriptionAction {
    public static final SubscriptionActionG INSTANCE = new SubscriptionActionG();

    private SubscriptionActionG() {
    }
}
