package com.lanbevan.passcode;

/**
 * The app's R.id under the name this package's code uses: the same names and ids.
 */
public final class ViewIds extends com.lanbevan.coinkeeper3.R.id {
}
