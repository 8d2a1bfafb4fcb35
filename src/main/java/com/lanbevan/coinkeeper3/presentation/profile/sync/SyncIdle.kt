package com.lanbevan.coinkeeper3.presentation.profile.sync

/**
 * Stateless marker; the private constructor keeps INSTANCE as the only object.
 */
object SyncIdle : ProfileSyncBase()
