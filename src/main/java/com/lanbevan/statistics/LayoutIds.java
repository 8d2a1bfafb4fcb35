package com.lanbevan.statistics;

/**
 * The app's R.layout under the name the statistics code uses: the same layout names and ids.
 */
public final class LayoutIds extends com.lanbevan.coinkeeper3.R.layout {
}
