/*
 * Makes sure a bank import is allowed by the license. If it is not, the premium screen is shown
 * once and the license is checked again afterwards.
 */
package com.lanbevan.domain.usecase

import app.resources3.Log2 as Log
import io.reactivex.Maybe
import com.lanbevan.domain.Navigator as ActivityRepository
import com.lanbevan.domain.analytics.PitchFromScreen

class EnsureImportLicenseUseCase(
    private val reactiveActivities: ActivityRepository,
    private val bankImportUseCase: LicenseAwareBankChecker
) {
    /**
     * Allowed at first check gives true with no screen shown. Otherwise the premium screen is
     * shown and the check repeated; still not allowed yields Maybe.empty(), never false.
     */
    fun ensureImportLicense(dueDateEnd: String?, accountId: String, from: PitchFromScreen): Maybe<Boolean> {
        // firstOrError uses only the first value of the license stream, and a stream that
        // completes empty ends this Maybe with an error.
        return bankImportUseCase.isBankImportAllowedByLicense(accountId, dueDateEnd)
            .firstOrError().flatMapMaybe { beforeDialog ->
                Log.debug("[Ensure import license] before: $beforeDialog")
                if (beforeDialog) {
                    Maybe.just(true)
                } else {
                    // The premium screen's result is discarded and only its completion matters.
                    // The second check subscribes only after it completes, so an error there skips
                    // the recheck.
                    reactiveActivities.showPremium(from, false).ignoreElement()
                        .andThen(bankImportUseCase.isBankImportAllowedByLicense(accountId, dueDateEnd)
                            .firstOrError().flatMapMaybe { afterDialog ->
                                Log.debug("[Ensure import license] after: $afterDialog")
                                if (afterDialog) {
                                    Maybe.just(true)
                                } else {
                                    Maybe.empty<Boolean>()
                                }
                            })
                }
            }
    }
}
