/*
 * Singleton EmptySpace subtype carrying nothing; the private constructor keeps INSTANCE the only
 * instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller;

final class RestorePurchaseAction extends EmptySpace {
    public static final RestorePurchaseAction INSTANCE = new RestorePurchaseAction();
    private RestorePurchaseAction() {
        super(null);
    }
}
