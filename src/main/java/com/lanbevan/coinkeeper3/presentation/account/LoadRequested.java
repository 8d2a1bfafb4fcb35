/*
 * Data-free AccountScreenBase value for a load request, kept as the single INSTANCE by its private
 * constructor.
 */
package com.lanbevan.coinkeeper3.presentation.account;

public final class LoadRequested extends AccountScreenBase {

    public static final LoadRequested INSTANCE = new LoadRequested();

    private LoadRequested() {
        super(null);
    }
}
