/*
 * Remembers which SMS binding ids existed before bank import and answers availability checks
 * against that snapshot. syncSmsBindings reads the first bindings emission on the io scheduler,
 * saves the id set and then sets the captured flag, so later calls return at once.
 * isFreeOrAvailable looks the id up in the saved set: a hit yields true directly, otherwise the
 * answer is the license manager's first isActive value.
 */
package com.lanbevan.domain.usecase

import io.reactivex.Single
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.GetSmsBindingsAction
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.utils.fromCallable as fromCallable2
import app.resources3.Log2
import app.model.SmsBinding

class FreeSmsBindingsUseCase(
    private val localData: LocalData,
    private val getSmsBindingsAction: GetSmsBindingsAction,
    private val schedulers: FlowSet,
    private val licenseManager: LicenseManager,
) {

    private fun checkFreeStatus(isFree: Boolean): Single<Boolean> {
        return if (isFree) {
            Single.just(isFree)
        } else {
            // firstOrError turns an isActive stream that completes without emitting into an error.
            licenseManager
                .isActive
                .firstOrError()
        }
    }

    fun syncSmsBindings() {
        // The flag is set only after a successful save, so a failed read, which is just logged,
        // leaves it false and a later call tries again.
        if (localData.smsBindingsBeforeBankImportCapturedValue.value) return
        getSmsBindingsAction
            .smsBindings
            .firstOrError()
            .subscribeOn(schedulers.io())
            .subscribe(
                {
                    localData.smsBindingsBeforeBankImportValue
                        .saveValue(it.map(SmsBinding::id).toSet())
                    localData.smsBindingsBeforeBankImportCapturedValue.value = true
                },
                { Log2.error(it) }
            )
    }

    fun isFreeOrAvailable(id: String): Single<Boolean> {
        return fromCallable2 { containsSmsBinding(id) }
            .flatMap(this@FreeSmsBindingsUseCase::checkFreeStatus)
    }

    private fun containsSmsBinding(id: String): Boolean {
        return localData
            .smsBindingsBeforeBankImportValue
            .loadValue()
            .contains(id)
    }
}
