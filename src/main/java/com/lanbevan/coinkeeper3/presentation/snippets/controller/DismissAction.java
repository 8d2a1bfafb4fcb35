/*
 * Singleton EmptySpace subtype without data; INSTANCE is its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller;

final class DismissAction extends EmptySpace {
    public static final DismissAction INSTANCE = new DismissAction();
    private DismissAction() {
        super(null);
    }
}
