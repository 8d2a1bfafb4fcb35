/*
 * Decides whether to show a sale pitch and records when it was shown. A true answer needs the main
 * screen shown at least twice, a tariff bundle on sale now, a day since the last show, and no
 * active license due more than 32 days ahead. Each new tariff emission recomputes the answer.
 */
package com.lanbevan.domain.usecase

import app.resources3.Log2 as Log
import app.resources3.TimeProvider
import io.reactivex.Observable
import io.reactivex.ObservableSource
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.TariffsBundleAction
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.model.License
import java.util.concurrent.TimeUnit
import app.model.TariffBundle

class SalePitchUseCase(
    private val licenseManager: LicenseManager,
    private val tariffsAction: TariffsBundleAction,
    private val localData: LocalData,
    private val time: TimeProvider,
) {
    private fun shouldShowSalePitchForTariffs(tariffs: TariffBundle): ObservableSource<Boolean> {
        val isActive = tariffs.isOnSale(time.getTime())
        Log.debug("[ShowSalePitch] active sale: $isActive")
        return if (!isActive) {
            Observable.just(false)
        } else {
            // Example: a show 10 hours ago gives 36,000,000 ms, under 86,400,000, so the result is
            // false.
            val lastShowTimeDelta = time.getTime() - localData.salePitchLastShowTime.value
            if (lastShowTimeDelta < TimeUnit.DAYS.toMillis(1)) {
                Log.debug("[ShowSalePitch] false, since last: $lastShowTimeDelta")
                Observable.just(false)
            } else {
                // Only the first license emission counts, so each tariff emission yields one
                // value.
                licenseManager.observeOptionalLicense()
                    .take(1)
                    .flatMap { optionalLicense ->
                        val activeLicense: License? = optionalLicense.getOrNull()
                        if (activeLicense != null && activeLicense.isActive) {
                            // A license due in 40 days gives false. A license due in 20 days, no
                            // license, or an inactive one falls through to true.
                            if (activeLicense.dueDate > time.getTime() + TimeUnit.DAYS.toMillis(32)) {
                                Log.debug("[ShowSalePitch] false, has active more than 32")
                                return@flatMap Observable.just(false)
                            }
                        }
                        return@flatMap Observable.just(true)
                    }
            }
        }
    }

    fun shouldShowSalePitch(): Observable<Boolean> {
        // The count is read once per call, and below 2 the stream is a single false.
        return if (localData.mainScreenShownCount.value < 2) {
            Log.debug("[ShowSalePitch] false, main screen shown count < 2")
            Observable.just(false)
        } else {
            // switchMap drops a pending license lookup when a newer bundle arrives.
            tariffsAction.observeTariffs().switchMap(this::shouldShowSalePitchForTariffs)
        }
    }

    fun markSalePitchShown() {
        localData.salePitchLastShowTime.value = time.getTime()
        Log.debug("[ShowSalePitch] save show")
    }
}
