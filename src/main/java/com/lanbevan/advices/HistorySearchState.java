package com.lanbevan.advices;

/**
 * The app's R.string under the name this package's code uses: the same names and ids.
 */
public final class HistorySearchState extends com.lanbevan.coinkeeper3.R.string {
}
