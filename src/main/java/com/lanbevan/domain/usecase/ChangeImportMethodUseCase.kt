/*
 * Stores a newly chosen import method and tears down the data of the method being left. Choosing
 * SMS clears the bank-import connection and unbinds bank-import accounts. Choosing BANK deletes
 * all SMS bindings. Both cleanups are fire-and-forget subscriptions on the io scheduler, so
 * setImportMethod returns before they finish.
 */
package com.lanbevan.domain.usecase

import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.DeleteSmsBindingAction
import com.lanbevan.domain.utils.Clearable
import com.lanbevan.domain.utils.ImportMethod
import com.lanbevan.domain.utils.subscribeLogErrorThrowInDebug
import com.lanbevan.domain.SchedulerProvider

class ChangeImportMethodUseCase constructor(
    private val localData: LocalData,
    private val bankImportConnectClean: Clearable,
    private val bankImportAccountsUnbindUseCase: BankImportAccountsUnbindUseCase,
    private val schedulers: SchedulerProvider,
    private val deleteSmsBindingAction: DeleteSmsBindingAction,
) {

    private fun unbindBankImport() {
        bankImportConnectClean.clear2()

        bankImportAccountsUnbindUseCase.unbind()
            .subscribeOn(schedulers.io())
            .subscribeLogErrorThrowInDebug()
    }

    private fun deleteSmsBinding() {
        deleteSmsBindingAction.deleteAll()
            .subscribeOn(schedulers.io())
            .subscribeLogErrorThrowInDebug()
    }

    fun setImportMethod(newMethod: ImportMethod) {
        val newMethodId = newMethod.id

        // Choosing the method that is already stored returns early, so the cleanup does not run
        // again.
        if (localData.selectedImportMethodValue.value == newMethodId) return
        localData.selectedImportMethodValue.value = newMethodId
        // An id other than SMS or BANK is stored with no cleanup.
        when (newMethodId) {
            ImportMethod.SMS.id -> unbindBankImport()
            ImportMethod.BANK.id -> deleteSmsBinding()
        }
    }
}
