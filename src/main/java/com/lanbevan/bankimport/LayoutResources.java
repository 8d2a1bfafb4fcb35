package com.lanbevan.bankimport;

/**
 * The app's R.layout under the name this package's code uses: the same names and ids.
 */
public final class LayoutResources extends com.lanbevan.coinkeeper3.R.layout {
}
