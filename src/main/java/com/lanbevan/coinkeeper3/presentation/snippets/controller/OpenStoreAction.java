/*
 * Singleton EmptySpace subtype carrying no data; INSTANCE is the only instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller;

final class OpenStoreAction extends EmptySpace {
    public static final OpenStoreAction INSTANCE = new OpenStoreAction();
    private OpenStoreAction() {
        super(null);
    }
}
