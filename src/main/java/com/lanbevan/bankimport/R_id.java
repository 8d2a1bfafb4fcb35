package com.lanbevan.bankimport;

/**
 * The app's R.id under the name this package's code uses: the same names and ids.
 */
public final class R_id extends com.lanbevan.coinkeeper3.R.id {
}
