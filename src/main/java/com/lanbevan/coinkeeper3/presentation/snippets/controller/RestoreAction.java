/*
 * Singleton EmptySpace subtype without fields; INSTANCE is its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller;

final class RestoreAction extends EmptySpace {
    public static final RestoreAction INSTANCE = new RestoreAction();
    private RestoreAction() {
        super(null);
    }
}
