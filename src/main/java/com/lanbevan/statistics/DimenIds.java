package com.lanbevan.statistics;

/**
 * The app's R.dimen under the name the statistics code uses: the same dimension names and ids.
 */
public final class DimenIds extends com.lanbevan.coinkeeper3.R.dimen {
}
