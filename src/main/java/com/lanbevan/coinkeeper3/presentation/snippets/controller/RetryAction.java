/*
 * Singleton EmptySpace subtype with no data; every use shares INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller;

final class RetryAction extends EmptySpace {
    public static final RetryAction INSTANCE = new RetryAction();
    private RetryAction() {
        super(null);
    }
}
