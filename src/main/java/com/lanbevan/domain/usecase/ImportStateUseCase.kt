/*
 * Turns an account, its SMS bindings and the chosen import method into one stream of import
 * states. observeState combines the three sources and checks each account emission against the
 * bank recognizer to get two flags. It then maps every combined set through combineState, and
 * repeated equal states are dropped.
 */
package com.lanbevan.domain.usecase

import app.bank.icon.BankIconChecker
import io.reactivex.Observable
import io.reactivex.ObservableSource
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.GetSmsBindingsAction
import com.lanbevan.domain.utils.DialerChecker
import com.lanbevan.domain.utils.ImportMethod
import com.lanbevan.domain.utils.fromId
import app.model.Account

class ImportStateUseCase(
    private val getAccountAction: GetAccountAction,
    private val getSmsBindingsAction: GetSmsBindingsAction,
    private val bankRecognizer: BankIconChecker,
    private val telephonyCheck: DialerChecker,
    private val localData: LocalData,
) {

    fun observeState(accountId: String): Observable<ImportState> {
        // combineLatest waits until each of the three sources has emitted once, then recomputes on
        // any new value using the latest values of the others.
        val current = Observable.combineLatest(
            getSmsBindingsAction.observeBindingsByAccount(accountId),
            getAccountAction.observeAccount(accountId)
                .flatMap { account -> resolveBankAccount(account) },
            localData.selectedImportMethodValue.stream
                .map { methodId -> toImportMethod(methodId) },

            ) { bindings, bankFlags, importMethod ->
            combineState(bindings, bankFlags, importMethod)
        }

        return current.distinctUntilChanged()
    }

    private fun resolveBankAccount(
        account: Account,
    ): ObservableSource<Pair<Boolean, Boolean>> {
        return bankRecognizer.checkLooksLikeBank(account)
            .map { isBankAccount -> computeBankFlags(account, isBankAccount) }
            .toObservable()
    }

    private fun computeBankFlags(
        account: Account,
        isBankAccount: Boolean,
    ): Pair<Boolean, Boolean> {
        // An account counts as manual only when it has no bank id, is recognized as a bank, and
        // has not yet shown the SMS prompt; all three must hold.
        val isManualAccount = account.bankId.isNullOrEmpty() &&
            isBankAccount &&
            account.isSmsPromptShown.not()
        val accountWasCreatedFromSms = account.smsWasConfiguredInOnboarding
        return isManualAccount to accountWasCreatedFromSms
    }

    private fun combineState(
        bindings: List<*>,
        bankFlags: Pair<Boolean, Boolean>,
        importMethod: ImportMethod,
    ): ImportState {
        // Both checks need the manual flag, so with it off the state is always Idle.
        val hasNoData = bankFlags.first && importMethod == ImportMethod.BANK
        val smsCantLoadAnyInfo = bankFlags.first && importMethod == ImportMethod.SMS &&
            bindings.isEmpty() && telephonyCheck.isDialerEnabled()

        // Example: a manual account with the SMS method, no bindings, the dialer enabled and SMS
        // set up in onboarding gives NoData. The same account without onboarding SMS gives
        // Cancelled.
        return when {
            // loading for bank
            hasNoData -> Loading.INSTANCE
            // cancelled or no data for sms
            smsCantLoadAnyInfo && bankFlags.second -> NoData.INSTANCE
            smsCantLoadAnyInfo -> Cancelled.INSTANCE
            // defaultState
            else -> Idle.INSTANCE
        }
    }

    private fun toImportMethod(it: Int): ImportMethod = it.fromId()

}
