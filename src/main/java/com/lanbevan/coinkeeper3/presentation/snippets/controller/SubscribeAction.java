/*
 * Singleton EmptySpace subtype with no fields; callers share its INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller;

final class SubscribeAction extends EmptySpace {
    public static final SubscribeAction INSTANCE = new SubscribeAction();
    private SubscribeAction() {
        super(null);
    }
}
