package com.lanbevan.domain.usecase

import app.resources3.Log
import app.resources3.TimeProvider
import be.p_2
import be.s_2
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
    /**
     * Three gates in order: sale active now, at least one day since last shown, no active license
     * due more than 32 days ahead.
     */
    private fun shouldShowSalePitchForTariffs(tariffs: TariffBundle): s_2<Boolean> {
        val isActive = tariffs.isOnSale(time.getTime())
        Log.debug("[ShowSalePitch] active sale: $isActive")
        return if (!isActive) {
            p_2.w0(false)
        } else {
            // Shown at 10:00, checked at 09:00 next day: delta is 23 h, under 24 h, so false.
            val lastShowTimeDelta = time.getTime() - localData.salePitchLastShowTime.get()
            if (lastShowTimeDelta < TimeUnit.DAYS.toMillis(1)) {
                Log.debug("[ShowSalePitch] false, since last: $lastShowTimeDelta")
                p_2.w0(false)
            } else {
                licenseManager.observeOptionalLicense()
                    .l1(1)
                    .e0 { optionalLicense ->
                        val activeLicense: License? = optionalLicense.getOrNull()
                        if (activeLicense != null && activeLicense.isActive) {
                            // Due in 40 days suppresses the pitch; due in 20 days, inactive or
                            // absent gives true.
                            if (activeLicense.dueDate > time.getTime() + TimeUnit.DAYS.toMillis(32)) {
                                Log.debug("[ShowSalePitch] false, has active more than 32")
                                return@e0 p_2.w0(false)
                            }
                        }
                        return@e0 p_2.w0(true)
                    }
            }
        }
    }

    fun shouldShowSalePitch(): p_2<Boolean> {
        // Needs the main screen shown at least twice before tariffs are checked.
        return if (localData.mainScreenShownCount.get() < 2) {
            Log.debug("[ShowSalePitch] false, main screen shown count < 2")
            p_2.w0(false)
        } else {
            tariffsAction.observeTariffs().i1(this::shouldShowSalePitchForTariffs)
        }
    }

    fun markSalePitchShown() {
        // Starts the one-day cooldown checked in shouldShowSalePitchForTariffs.
        localData.salePitchLastShowTime.set(time.getTime())
        Log.debug("[ShowSalePitch] save show")
    }
}
