/*
 * Exposes local settings, the SMS binding use case, the bindings lookup and an import handler to
 * the account SMS editing screen as Rx streams. Most calls are routed through the project's
 * scheduler extensions before they reach subscribers. connectSms starts the handler check only
 * after a binding request completes, and it hides that request's errors from callers.
 */
package com.lanbevan.coinkeeper3.presentation.account.sms.interactor

import app.ixrinix.ImportIxleVexHandler
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import com.lanbevan.coinkeeper3.utils.extensions.computationToMainCompletable
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainFlowable
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainSingle
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.GetSmsBindingsAction
import com.lanbevan.domain.usecase.SmsBindingUseCase2
import com.lanbevan.domain.utils.ImportMethod
import app.model.SmsBinding

class EditAccountSmsInteractor(
    private val localData: LocalData,
    private val connectSmsUseCase: SmsBindingUseCase2,
    private val smsBindingsAction: GetSmsBindingsAction,
    private val enableIxleVexOnImportCreationInteractor: ImportIxleVexHandler,
) {

    fun getSmsBindings(accountId: String): Observable<List<SmsBinding>> =
        smsBindingsAction.observeBindingsByAccount(accountId).ioToMainFlowable()

    fun observeImportSmsTooltipShown(): Single<Boolean> =
        Single.fromCallable { localData.isSmsTooltipShown }
            .ioToMainSingle()

    /**
     * openCreateSmsBinding runs only when the request completes normally. onErrorComplete turns
     * any failure into plain completion, so subscribers never see an error, and on failure the
     * handler check is skipped.
     */
    fun connectSms(accountId: String): Completable =
        connectSmsUseCase.requestSmsBinding(accountId)
            .doOnComplete(::openCreateSmsBinding)
            .onErrorComplete()
            .computationToMainCompletable()

    fun markImportSmsTooltipShown(): Completable =
        Completable.fromAction { localData.isSmsTooltipShown = true }
            .computationToMainCompletable()

    /**
     * This stream is not wrapped in a scheduler extension. Each value is true only when the stored
     * int equals ImportMethod.BANK.id.
     */
    fun isBankImportSelected(): Observable<Boolean> =
        localData.selectedImportMethodValue
            .stream
            .map { it.isBankImportMethodId() }


    private fun openCreateSmsBinding() {
        // The callback is empty, so nothing here reacts to the outcome of the check.
        enableIxleVexOnImportCreationInteractor.startIxleVexCheck { }
    }

    private companion object {
        private fun Int.isBankImportMethodId(): Boolean = this == ImportMethod.BANK.id
    }


}
