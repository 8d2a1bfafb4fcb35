package com.lanbevan.bankimport;

/**
 * The app's R.attr under the name this package's code uses: the same names and ids.
 */
public final class R_attr extends com.lanbevan.coinkeeper3.R.attr {
}
