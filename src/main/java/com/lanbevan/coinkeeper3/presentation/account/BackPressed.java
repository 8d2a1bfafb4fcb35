/*
 * Argument-free back-press value of AccountScreenBase, kept as the single INSTANCE by its private
 * constructor.
 */
package com.lanbevan.coinkeeper3.presentation.account;

public final class BackPressed extends AccountScreenBase {

    public static final BackPressed INSTANCE = new BackPressed();

    private BackPressed() {
        super(null);
    }
}
