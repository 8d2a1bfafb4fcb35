/*
 * Drives the bank-import section of an account screen: it combines the account stream with the
 * selected import method into AccountBankImportUiModel and handles edit and unlink events. Each
 * state update caches currentAccount, which the edit flow and the unlink analytics later read, so
 * both act on the latest emitted account. Unlinking clears the account's bank link and records an
 * analytics event. Through a separate subscription, it also turns off the bank's storage flag once
 * no other supported account uses that bank.
 */
package com.lanbevan.coinkeeper3.presentation.account.bank_import

import app.bank.icon.isBankAccountSupported
import app.resources3.Log2 as Logger
import app.resources3.isNotNullOrEmpty
import com.lanbevan.coinkeeper3.presentation.account.bank_import.AccountBankImportUiModel.SubText
import com.lanbevan.coinkeeper3.utils.extensions.applySchedulersFlowable
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.AccountOperationsAction
import com.lanbevan.domain.actions.BankImportAction
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.SaveAccountAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.bank_import.BankImportStorage
import com.lanbevan.domain.usecase.LicenseAwareBankChecker
import com.lanbevan.domain.utils.ImportMethod
import com.lanbevan.domain.utils.fromAction
import com.lanbevan.domain.utils.subscribeLogErrorThrowInDebug
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import app.model.Account
import account.bubbles.BankImportRouter2
import com.lanbevan.domain.FlowSet
import app.analytics.BankImportAnalyticsTracker

class AccountBankImportViewModel(
    private val accountId: String,
    private val getAccountAction: GetAccountAction,
    private val bankImportAction: BankImportAction,
    private val accountHasOperationsAction: AccountOperationsAction,
    private val schedulerProvider: SchedulerProvider,
    private val accountBankImportRouter: AccountBankImportRouter,
    private val bankImportRouter: BankImportRouter2,
    private val saveAccountAction: SaveAccountAction,
    private val connectStorageContract: BankImportStorage,
    private val analyticsHelper: BankImportAnalyticsTracker,
    private val analytics: AnalyticsController,
    private val schedulers: FlowSet,
    private val bankImportUseCase: LicenseAwareBankChecker,
    localData: LocalData
) : StatefulViewModel<AccountBankImportUiModel, AccountBankImportViewModel.AccountBankImportEvent>(
    schedulerProvider
) {
    /**
     * Last account seen by applyAccountState; it stays null until the first combined emission, and
     * the edit and unlink paths treat null as no account.
     */
    private var currentAccount: Account? = null

    init {
        // With an empty accountId nothing is observed and the state stays at createInitialState.
        if (accountId.isNotNullOrEmpty()) {
            // combineLatest recomputes the state whenever either the account or the selected
            // import method emits, once both have emitted at least once; errors are rethrown when
            // AppState.instance.isFirstFlag is set and logged otherwise.
            Observable.combineLatest(
                getAccountAction
                    .observeAccount(accountId)
                    .applyObservableSchedulers(),
                localData.selectedImportMethodValue.stream.applyObservableSchedulers()
            ) { account, importMethod -> applyAccountState(account, importMethod) }
                .subscribe(
                    { },
                    { if (AppState.instance.isFirstFlag) throw it else Logger.error(it) }
                )
                .addTo(compositeDisposable)
        }
    }

    /**
     * Everything is hidden and there is no balance until the first account emission arrives.
     */
    override fun createInitialState() =
        AccountBankImportUiModel(
            textIsVisible = false,
            textIsClickable = false,
            subText = SubText.NoSubText,
            buttonIsVisible = false,
            balance = null
        )

    /**
     * UnlinkRequested goes through the router's confirmation dialog, while UnlinkConfirmed unlinks
     * at once without asking.
     */
    override fun handleEvent(event: AccountBankImportEvent) {
        when (event) {
            is AccountBankImportEvent.UnlinkRequested -> accountBankImportRouter.confirmUnlink(
                onConfirmed = { unlinkBankImport() }
            )

            is AccountBankImportEvent.UnlinkConfirmed -> unlinkBankImport()

            is AccountBankImportEvent.EditRequested -> {
                // The connection start is logged even when no account has been cached yet.
                analyticsHelper.logConnectionStart(accountId, Value.ACCOUNT_EDIT)
                // Only the first hasOperations value is taken, so the router is asked once per
                // edit request; nothing happens before an account is cached.
                currentAccount?.let { account ->
                    accountHasOperationsAction
                        .observeHasOperations(account.id)
                        .applySchedulersFlowable(schedulers)
                        .firstOrError()
                        .subscribe(
                            { hasOperations ->
                                bankImportRouter.askConnectBank(
                                    hasOperations,
                                    account.id,
                                    compositeDisposable
                                )
                            },
                            { if (AppState.instance.isFirstFlag) throw it else Logger.error(it) }
                        )
                        .addTo(compositeDisposable)
                }
            }
        }
    }

    /**
     * Worked cases: the BANK method with an allowed bank import gives visible, clickable text and
     * no button; BANK without one gives plain text plus the button; any other method hides both
     * text and button.
     */
    private fun applyAccountState(account: Account, importMethod: Int) {
        currentAccount = account
        val canBeEnabled = importMethod == ImportMethod.BANK.id

        val bankImportAssigned = bankImportUseCase.isBankImportAllowed(accountId, account.bankId)

        // The bank name line appears only when import is allowed and the router returns a name; a
        // null name falls back to NoSubText.
        val subText = if (bankImportAssigned) {
            bankImportRouter.getBankName(accountId, account.bankId)
                ?.let { SubText.BankName(it) }
                ?: SubText.NoSubText
        } else {
            SubText.NoSubText
        }

        // balance is filled only for accounts with a non-blank externalId; otherwise it is null.
        updateState { state ->
            state.copy(
                textIsVisible = canBeEnabled,
                textIsClickable = canBeEnabled && bankImportAssigned,
                subText = subText,
                buttonIsVisible = canBeEnabled && !bankImportAssigned,
                balance = account.balance.toDouble()
                    .takeIf { !account.externalId.isNullOrBlank() }
            )
        }
    }

    /**
     * Reads currentAccount, so the parameters reflect the last emitted account; missing values
     * fall back to Value.NONE, and the country parameter is added only when an external account id
     * exists.
     */
    private fun trackUnlinkEvent() {
        val accountName = currentAccount?.name ?: Value.NONE.value

        // The BANK parameter carries the id resolved from the account id and bankId.
        val accountId = bankImportAction.resolveAccountId(
            accountId = currentAccount?.id.orEmpty(),
            s = currentAccount?.bankId
        ) ?: Value.NONE.value

        val params = mutableListOf(
            Param.IMPORT to Value.METHOD_BANK_IMPORT.value,
            Param.CARD to accountName,
            Param.BANK to accountId
        )

        bankImportAction.getExternalAccountId(currentAccount?.id.orEmpty())?.let {
            params.add(Param.COUNTRY to it)
        }

        analytics.track(AnalyticsEvent(EventName.BANK_IMPORT_UNLINK_BTN, params))
    }

    /**
     * Runs on the io scheduler in this order: start watching for the storage disconnect, clear the
     * bank link, then record analytics; an exception in an earlier step skips the later ones.
     */
    private fun unlinkBankImport() {
        fromAction {
            subscribeStorageDisconnect()
            saveAccountAction.updateBankLink(accountId, null, null)
            trackUnlinkEvent()
        }
            .subscribeOn(schedulerProvider.io())
            .subscribeLogErrorThrowInDebug()
    }

    /**
     * This subscription stays in compositeDisposable and rechecks on every emission of the account
     * or the account list, once both have emitted.
     */
    private fun subscribeStorageDisconnect() {
        Observable.combineLatest(
            getAccountAction.observeAccount(accountId)
                .applyObservableSchedulers(),
            getAccountAction
                .getAllAccounts2()
                .map { allAccounts -> filterValidAccounts(allAccounts) }
                .toObservable()
                .applyObservableSchedulers()
        ) { account, accounts ->
            disconnectStorageIfUnused(account = account, accounts = accounts)
        }
            .subscribe(
                { },
                { if (AppState.instance.isFirstFlag) throw it else Logger.error(it) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Only accounts passing isBankAccountSupported count when deciding whether a bank is still in
     * use.
     */
    private fun filterValidAccounts(allAccounts: List<Account>): List<Account> =
        allAccounts.filter { account -> account.isBankAccountSupported() }

    /**
     * Example: unlinking A while a supported account B shares A's bankId keeps the storage flag;
     * if A is the only one with that bank, the flag for the resolved storage id is set to false.
     */
    private fun disconnectStorageIfUnused(account: Account, accounts: List<Account>) {
        // An account whose bankId is already null, such as one emitted after updateBankLink
        // cleared it, causes no change.
        if (account.bankId == null) {
            return
        }

        // The bank connection stays while another account still uses the same bank
        val hasAnotherAccountInBank = accounts.any { acc ->
            acc.id != accountId && acc.bankId == account.bankId
        }

        // Nothing is written when resolveAccountId returns null.
        if (!hasAnotherAccountInBank) {
            bankImportAction.resolveAccountId(account.id, account.bankId)?.let { storageId ->
                connectStorageContract.putBoolean(storageId, false)
            }
        }
    }

    /**
     * Events the view sends to handleEvent.
     */
    sealed class AccountBankImportEvent {
        object EditRequested : AccountBankImportEvent()
        object UnlinkRequested : AccountBankImportEvent()
        object UnlinkConfirmed : AccountBankImportEvent()
    }
}
