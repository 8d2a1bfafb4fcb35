package com.lanbevan.passcode;

/**
 * The app's R.layout under the name this package's code uses: the same names and ids.
 */
public final class LayoutIds extends com.lanbevan.coinkeeper3.R.layout {
}
