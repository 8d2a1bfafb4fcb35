/*
 * Singleton EmptySpace subtype with no fields; use INSTANCE to refer to it.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller;

final class BackAction extends EmptySpace {
    public static final BackAction INSTANCE = new BackAction();
    private BackAction() {
        super(null);
    }
}
