package com.lanbevan.domain.usecase

import com.lanbevan.domain.LocalData
import java.util.concurrent.TimeUnit
import app.resources3.TimeProvider

class EntryPointPolicy(
    private val localData: LocalData,
    private val time: TimeProvider,
) {

    fun shouldShow(entryPoint: NoInstanceUseCase): Boolean {
        // NEVER show if user already rated us
        if (localData.rateUsRatedValue != 0)
            return false

        when (entryPoint) {
            // Only if never shown, the main screen was shown at least twice and,
            // unless the flag is off, more than a day has passed
            Skipped.INSTANCE ->
                if (localData.rateUsShownCount != 0 ||
                    localData.mainScreenShownCount.value < 2 ||
                    (!isFlagDisabled() && millisSinceLastPrompt() <= TimeUnit.DAYS.toMillis(1))
                )
                    return false

            // Shown once: wait a week; shown twice: wait a month; otherwise never again
            Ignored.INSTANCE ->
                if ((localData.rateUsShownCount != 1 || millisSinceStart() <= TimeUnit.DAYS.toMillis(7)) &&
                    (localData.rateUsShownCount != 2 || millisSinceStart() <= TimeUnit.DAYS.toMillis(30))
                )
                    return false
        }
        return true
    }

    private fun isFlagDisabled(): Boolean {
        // When userNewOnLaunch is false, the one-day wait for Skipped is not applied.
        return localData.isUserNewOnLaunch.isFalse()
    }

    private fun millisSinceLastPrompt(): Long {
        // Measured from firstLaunch.
        return time.time - localData.firstLaunch
    }

    private fun millisSinceStart(): Long {
        // Measured from rateUsLastShown.
        return time.time - localData.rateUsLastShown
    }
}
