/*
 * Singleton EmptySpace subtype with no state; the private constructor keeps INSTANCE unique.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller;

final class DismissPaywallAction extends EmptySpace {
    public static final DismissPaywallAction INSTANCE = new DismissPaywallAction();
    private DismissPaywallAction() {
        super(null);
    }
}
