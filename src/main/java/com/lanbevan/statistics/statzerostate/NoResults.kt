package com.lanbevan.statistics.statzerostate

/**
 * The last period has no results.
 */
object NoResults : ZeroStatePeriod()
