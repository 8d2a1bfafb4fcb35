package com.lanbevan.statistics;

/**
 * The app's R.id under the name the statistics code uses: the same view names and ids.
 */
public final class ViewIds extends com.lanbevan.coinkeeper3.R.id {
}
