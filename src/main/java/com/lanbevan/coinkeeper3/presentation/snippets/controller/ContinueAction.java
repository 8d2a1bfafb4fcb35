/*
 * Singleton EmptySpace subtype with no fields; callers share the one INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller;

final class ContinueAction extends EmptySpace {
    public static final ContinueAction INSTANCE = new ContinueAction();
    private ContinueAction() {
        super(null);
    }
}
