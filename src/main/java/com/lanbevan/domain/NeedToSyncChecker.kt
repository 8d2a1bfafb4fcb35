/*
 * Decides whether a sync is due. isNeedToSync2 merges the platinum and premium license streams and
 * maps each emitted flag through resolveNeedToSync. Licensed users need a sync once more than one
 * minute has passed since the last real sync; others need one after 72 hours since their last
 * sync. checkNeedToSync takes only the first decision and, when it is false, falls back to whether
 * the action log has changes.
 */
package com.lanbevan.domain

import com.lanbevan.domain.actions.GetChangedStatusAction
import com.lanbevan.domain.license.LicenseManager
import java.util.Date
import java.util.concurrent.TimeUnit

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
class NeedToSyncChecker(
    private val localData: LocalData,
    private val actionLogChanged: GetChangedStatusAction,
    private val licenseManager: LicenseManager
) {

    fun isNeedToSync2(): Observable<Boolean> {
        return Observable.merge(
            licenseManager.isPlatinumAllowed,
            licenseManager.isPremiumAllowed
        )
            .map { x -> resolveNeedToSync(x) }
    }

    private fun resolveNeedToSync(x: Boolean): Boolean {
        // Elapsed millis since the stored value; for example, a last sync 73 hours ago exceeds the
        // 72-hour threshold, so the result is true when x is false.
        val lastSyncForFreeOrPlusUsers = System.currentTimeMillis() - localData.lastSyncForFreeOrPlusUsers.value
        val myThreshold = TimeUnit.HOURS.toMillis(72)
        return (x && isSyncIntervalExceeded())
                || (!x && lastSyncForFreeOrPlusUsers > myThreshold)
    }

    fun checkNeedToSync(): Single<Boolean> {
        // firstOrError fails the Single if the merged stream completes without emitting.
        return isNeedToSync2().firstOrError()
            .flatMap { x -> syncIfNeeded(x) }
    }

    private fun syncIfNeeded(x: Boolean): SingleSource<Boolean> {
        return if (x) {
            Single.just(true)
        } else {
            actionLogChanged.hasChanges.firstOrError()
        }
    }

    private fun isSyncIntervalExceeded(): Boolean {
        return timeSinceLastSync() > SYNC_PERIOD_MS
    }

    private fun timeSinceLastSync(): Long {
        return Date().time - localData.lastRealSyncDate.time
    }

    companion object {
        private val SYNC_PERIOD_MS: Long = TimeUnit.MINUTES.toMillis(1)
    }
}
