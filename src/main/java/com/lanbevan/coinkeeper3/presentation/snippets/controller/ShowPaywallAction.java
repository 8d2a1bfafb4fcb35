/*
 * Singleton EmptySpace subtype without state; the private constructor leaves INSTANCE as the only
 * instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller;

final class ShowPaywallAction extends EmptySpace {
    public static final ShowPaywallAction INSTANCE = new ShowPaywallAction();
    private ShowPaywallAction() {
        super(null);
    }
}
