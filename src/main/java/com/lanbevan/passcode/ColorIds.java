package com.lanbevan.passcode;

/**
 * The app's R.color under the name this package's code uses: the same names and ids.
 */
public final class ColorIds extends com.lanbevan.coinkeeper3.R.color {
}
