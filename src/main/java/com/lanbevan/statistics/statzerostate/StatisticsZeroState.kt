/*
 * Carries the zero-state result for one statistics section, with an all-off default and equality
 * checks on the kind of the last period.
 */
package com.lanbevan.statistics.statzerostate

/**
 * Detects different zero states on statistics screen
 */
data class StatisticsZeroState(
	val previousPeriodIsZeroState: Boolean,
	val lastPeriod: ZeroStatePeriod,
	val needFutureZeroState: Boolean
) {

	companion object {

		/**
		 * Default that the provider emits when the experiment switches zero states off.
		 */
		fun empty() = StatisticsZeroState(
			previousPeriodIsZeroState = false,
			lastPeriod = NoResults,
			needFutureZeroState = false
		)

	}

	fun isLastPeriodNone() = lastPeriod == NoStats
	fun isLastPeriodMultiple() = lastPeriod == NoPermission

}
