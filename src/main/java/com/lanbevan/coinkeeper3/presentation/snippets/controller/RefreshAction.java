/*
 * Singleton EmptySpace subtype with no state; callers share the INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller;

final class RefreshAction extends EmptySpace {
    public static final RefreshAction INSTANCE = new RefreshAction();
    private RefreshAction() {
        super(null);
    }
}
