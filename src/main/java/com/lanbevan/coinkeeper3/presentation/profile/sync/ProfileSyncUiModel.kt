/*
 * Immutable snapshot of the profile sync card's state. The defaults describe a user who has never
 * synced, is idle and has no error. An error is signalled by a non-empty message or by a non-empty
 * ThrowableInfo.
 */
package com.lanbevan.coinkeeper3.presentation.profile.sync

import app.resources3.ThrowableInfo
import java.util.Date

data class ProfileSyncUiModel(
    val lastSyncDate: Date? = null,
    val syncInProgress: Boolean = false,
    val syncLocked: Boolean = false,
    val syncError: String = "",
    val hasChanges: Boolean = false,
    val successAfterSync: Boolean = false,
    val userRegistered: Boolean = false,
    val syncDataError: ThrowableInfo = ThrowableInfo.getEmpty()
) {
    /**
     * Derived only from the message, so a default empty string means no error even when
     * syncDataError is set.
     */
    val hasSyncError: Boolean
        get() = syncError.isNotEmpty()

    companion object {}

    override fun toString(): String {
        return "ProfileSyncUiModel(lastSyncDate=$lastSyncDate, isSyncInProgress=$syncInProgress, " +
                "isSyncLocked=$syncLocked, syncError=$syncError, hasChanges=$hasChanges, " +
                "isSuccessAfterSync=$successAfterSync, isUserRegistered=$userRegistered, " +
                "syncDataError=$syncDataError)"
    }
}
