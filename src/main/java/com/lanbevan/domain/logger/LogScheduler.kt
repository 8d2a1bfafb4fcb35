/*
 * Registers the periodic log-upload job with WorkManager.
 */
package com.lanbevan.domain.logger

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

class LogScheduler(private val context: Context) {

    fun schedulePeriodicLogWork() {
        val workManager = WorkManager.getInstance(context)

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.UNMETERED)
            .build()

        // 15 minutes is WorkManager's minimum repeat interval. Each run also waits for an
        // unmetered network.
        val logWorkRequest = PeriodicWorkRequest.Builder(
            LogWorker::class.java,
            15,
            TimeUnit.MINUTES
        )
            .setConstraints(constraints)
            .build()

        // The work has a unique name and uses REPLACE, so calling this again cancels the existing
        // schedule and enqueues this one instead of adding a second.
        workManager.enqueueUniquePeriodicWork(
            "LogChecker",
            ExistingPeriodicWorkPolicy.REPLACE,
            logWorkRequest
        )
    }
}
