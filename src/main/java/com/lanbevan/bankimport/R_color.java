package com.lanbevan.bankimport;

/**
 * The app's R.color under the name this package's code uses: the same names and ids.
 */
public final class R_color extends com.lanbevan.coinkeeper3.R.color {
}
