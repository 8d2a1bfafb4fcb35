/*
 * Data-free AccountScreenBase value whose private constructor leaves INSTANCE as its only
 * instance.
 */
package com.lanbevan.coinkeeper3.presentation.account;

public final class Initial extends AccountScreenBase {

    public static final Initial INSTANCE = new Initial();

    private Initial() {
        super(null);
    }
}
