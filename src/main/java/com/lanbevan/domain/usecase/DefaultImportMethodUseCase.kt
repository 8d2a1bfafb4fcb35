/*
 * Picks a default import method while none is stored. It counts SMS bindings on the io scheduler
 * and stores SMS when any exist, else BANK. start runs the check at once and again for each
 * non-empty user id, so a later user id can fill a still-unset choice.
 */
package com.lanbevan.domain.usecase

import app.resources3.Log2
import app.resources3.isNotNullOrEmpty
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.GetSmsBindingsAction
import com.lanbevan.domain.utils.ImportMethod
import com.lanbevan.domain.utils.logError
import java.util.concurrent.TimeUnit

class DefaultImportMethodUseCase(
    private val localData: LocalData,
    private val getSmsBindingsAction: GetSmsBindingsAction,
    private val schedulerProvider: FlowSet
) {
    private fun setDefaultImportMethod() {
    
        val selectedMethod = localData.selectedImportMethodValue.value
        // 0 means no import method has been chosen yet
        if (selectedMethod != 0) {
            Log2.debug("[Import] already have default method: $selectedMethod")
            return
        }

        val countRequest = getSmsBindingsAction.getCountAll().subscribeOn(schedulerProvider.io())

        // Example: count 3 stores SMS and count 0 stores BANK. On error only a log is written and
        // the value stays 0, so the next user id retries.
        countRequest.subscribe({ count ->
            if (count > 0) {
                localData.selectedImportMethodValue.value = ImportMethod.SMS.id
                Log2.debug("[Import] set default to sms")
            } else {
                localData.selectedImportMethodValue.value = ImportMethod.BANK.id
                Log2.debug("[Import] set default to bank")
            }
        }, { logError(it) })
    }

    private fun observeUserIdForImport() {
        // throttleLatest passes at most one id per 200 ms, the first and the latest of a burst.
        localData.userIdStream
            .filter(this::isValidUserId)
            .throttleLatest(200, TimeUnit.MILLISECONDS)
            .subscribe({ setDefaultImportMethod() }, { logError(it) })
    }

    fun start() {
        setDefaultImportMethod()
        observeUserIdForImport()
    }

    private fun isValidUserId(it: String) = it.isNotNullOrEmpty()
}
