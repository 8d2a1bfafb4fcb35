package com.lanbevan.advices;

/**
 * The app's R.dimen under the name this package's code uses: the same names and ids.
 */
public final class AdvicesSettings extends com.lanbevan.coinkeeper3.R.dimen {
}
