/*
 * True when the last real sync is less than two seconds before the TimeProvider's time.
 */
package com.lanbevan.domain.usecase

import com.lanbevan.domain.LocalData
import app.resources3.TimeProvider
import java.util.concurrent.TimeUnit

class RecentSyncChecker(
	private val localData: LocalData,
	private val timeProvider: TimeProvider,
) {
	fun wasSyncedRecently(): Boolean {
		val localTime = localData.lastRealSyncDate.time
		val trustedTime = timeProvider.time
		// A 1500 ms gap gives true; a stored date ahead of now makes the gap negative, which is
		// also true.
		return trustedTime - localTime < TimeUnit.SECONDS.toMillis(2)
	}

	companion object
}
