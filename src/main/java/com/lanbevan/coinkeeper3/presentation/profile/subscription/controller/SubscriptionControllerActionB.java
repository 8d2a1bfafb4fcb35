/*
 * Field-free SubscriptionBase subtype, exposed only as the shared INSTANCE constant; its private
 * constructor prevents any other instance from being created.
 */
package com.lanbevan.coinkeeper3.presentation.profile.subscription.controller;

public final class SubscriptionControllerActionB extends SubscriptionBase {
    public static final SubscriptionControllerActionB INSTANCE = new SubscriptionControllerActionB();

    private SubscriptionControllerActionB() {
    }
}
