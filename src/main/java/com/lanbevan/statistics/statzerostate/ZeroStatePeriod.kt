package com.lanbevan.statistics.statzerostate

/**
 * Kind of the last period in [StatisticsZeroState]
 */
sealed class ZeroStatePeriod
