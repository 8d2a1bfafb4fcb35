package com.lanbevan.statistics;

/**
 * The app's R.color under the name the statistics code uses: the same colour names and ids.
 */
public final class Colors extends com.lanbevan.coinkeeper3.R.color {
}
