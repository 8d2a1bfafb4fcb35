package com.lanbevan.domain.usecase

import app.resources3.Log
import be.j_2
import com.lanbevan.domain.ActivityRepository
import com.lanbevan.domain.analytics.PitchFromScreen

class EnsureImportLicenseUseCase(
    private val reactiveActivities: ActivityRepository,
    private val bankImportUseCase: LicenseAwareBankChecker
) {
    /**
     * Allowed at first check gives true with no screen shown. Otherwise the premium screen is
     * shown and the check repeated; still not allowed yields j_2.e, never false.
     */
    fun ensureImportLicense(dueDateEnd: String?, accountId: String, from: PitchFromScreen): j_2<Boolean> {
        return bankImportUseCase.isBankImportAllowedByLicense(accountId, dueDateEnd)
            .d0().r { beforeDialog ->
                Log.debug("[Ensure import license] before: $beforeDialog")
                if (beforeDialog) {
                    j_2.m(true)
                } else {
                    reactiveActivities.showPremium(from).l()
                        .e(bankImportUseCase.isBankImportAllowedByLicense(accountId, dueDateEnd)
                            .d0().r { afterDialog ->
                                Log.debug("[Ensure import license] after: $afterDialog")
                                if (afterDialog) {
                                    j_2.m(true)
                                } else {
                                    j_2.e<Boolean>()
                                }
                            })
                }
            }
    }
}
