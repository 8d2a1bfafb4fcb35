/*
 * Singleton EmptySpace subtype without data; the private constructor keeps INSTANCE the only
 * instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller;

final class ClosePaywallAction extends EmptySpace {
    public static final ClosePaywallAction INSTANCE = new ClosePaywallAction();
    private ClosePaywallAction() {
        super(null);
    }
}
