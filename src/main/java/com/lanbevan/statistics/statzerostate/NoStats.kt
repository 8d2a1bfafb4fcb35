package com.lanbevan.statistics.statzerostate

/**
 * There is no last period with statistics.
 */
object NoStats : ZeroStatePeriod()
