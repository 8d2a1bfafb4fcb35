/*
 * Runs automatic bank-import updates at most once per interval. reload compares now with the
 * stored last-run time, reads the current license permission, then calls getData. getData loads
 * all accounts, keeps those eligible for automatic import, and merges one update stream per
 * distinct auth key. The last-run time is stored only when that batch completes without error.
 * Batch errors are swallowed, and the subscription is tied to the shared cleanDataDisposable.
 */
package com.lanbevan.bankimport.domain

import app.bank.icon.isBankAccountSupported
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single
import com.lanbevan.domain.AppState
import com.lanbevan.domain.HasDisposable
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.BankImportAction
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.analytics.MethodResolver
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.bank_import.BankImportStorage
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.usecase.DataLoader
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import account.bubbles.Status2
import io.reactivex.rxkotlin.addTo
import app.model.Account
import app.resources3.Log2 as Logger
import app.resources3.TimeProvider
import java.util.concurrent.TimeUnit

class AutoBankImportUpdater(
    private val bankImportInteractor: BankImportInteractor,
    private val localData: LocalData,
    private val time: TimeProvider,
    private val getAccountAction: GetAccountAction,
    private val licenseManager: LicenseManager,
    private val cleanDataDisposable: HasDisposable,
    private val connectStorageContract: BankImportStorage,
    private val schedulers: SchedulerProvider,
    private val bankImportAction: BankImportAction
) : DataLoader {
    /**
     * Skips both the interval and the license check, which only reload applies.
     */
    override fun getData(): Completable {
        return getAccountsToUpdate()
            .flatMapCompletable { updateAccountsIfAny(it) }
    }

    override fun reload() {
        // Elapsed milliseconds; with a last run at 0 and now at 3,600,001, the difference exceeds
        // 3,600,000 and an update starts, while a stored time later than now gives a negative
        // value and no update.
        val difference = time.time - localData.lastBankImportAutoUpdateValue.value
        Logger.debug("[BI auto update] since last: $difference")
        if (difference > UPDATE_INTERVAL_MILLIS) {
            // firstOrError takes only the current license value, and an empty stream fails into
            // ErrorLogger.
            licenseManager.importAllowedByLicense
                .firstOrError()
                .flatMapCompletable { isAllowed -> startUpdateIfAllowed(isAllowed) }
                .subscribe(
                    NoOpAction(),
                    ErrorLogger
                )
                .addTo(cleanDataDisposable.disposable)
        }
    }

    /**
     * Tags the analytics bundle as an automatic import.
     */
    private fun createImportParams(account: Account): BankImportInteractor.AnalyticsBundle =
        BankImportInteractor.AnalyticsBundle(
            cardName = account.name,
            method = MethodResolver.methodFromBankImport(true),
            bank = account.bankId,
            `import` = Value.METHOD_AUTO.value,
            sberScriptVersion = localData.sberScriptVersionValue.loadValue()
        )

    private fun isCountrySupported(bankId: String?) = connectStorageContract.getBoolean(bankId)

    /**
     * Keeps accounts that are supported, do not use web auth and have a true country flag under
     * their bankId; the load runs on the io scheduler.
     */
    private fun getAccountsToUpdate(): Single<List<Account>> {
        return getAccountAction.getAllAccounts2()
            .subscribeOn(schedulers.io())
            .map { allAccounts ->
                allAccounts
                    .filter { it.isBankAccountSupported() }
                    .filter { !bankImportAction.UsesWebAuth(it.bankId) }
                    .filter { isCountrySupported(it.bankId) }
            }
            .doOnSuccess(::logAccountsToUpdate)
    }

    private fun startUpdateIfAllowed(isAllowed: Boolean): CompletableSource {
        Logger.debug("[BI auto update] allowed: $isAllowed")
        return when {
            isAllowed -> getData()
            else -> Completable.complete()
        }
    }

    /**
     * distinctBy keeps the first account for each resolved auth key, so two accounts whose stored
     * maps resolve to the same key get one update. onErrorComplete sits after doOnComplete, so a
     * failure skips markUpdateTime and a later reload retries.
     */
    private fun updateAccounts(accounts: List<Account>) =
        Observable.fromIterable(
            accounts
                .distinctBy { bankImportInteractor.resolveAuthKey(connectStorageContract.getStringMap(it.id)) }
        )
            .flatMap(::updateAccount)
            .ignoreElements()
            .doOnComplete(::markUpdateTime)
            .onErrorComplete()

    /**
     * Runs with autoUpdate set and logs every emitted status.
     */
    private fun updateAccount(account: Account) = bankImportInteractor.tryUpdateBankImport(
        ck3AccountId = account.id,
        bankId = account.bankId,
        externalId = account.externalId,
        analyticsBundle = createImportParams(account),
        autoUpdate = true
    )
        .doOnNext(::logUpdateResult)

    private fun logUpdateResult(result: Status2) {
        Logger.debug("[BI auto update] result: $result")
    }

    private fun markUpdateTime() {
        localData.lastBankImportAutoUpdateValue.value = time.time
    }

    private fun updateAccountsIfAny(it: List<Account>) =
        when {
            // An empty list completes without storing a time, so each later reload past the
            // interval queries accounts again.
            it.isEmpty() -> Completable.complete()
            else -> updateAccounts(it)
        }

    private fun logAccountsToUpdate(it: List<Account>) {
        Logger.debug("[BI auto update] accs to update: ${it.size}")
    }

    /**
     * The success callback needs no work.
     */
    class NoOpAction : Action {
        override fun run() = Unit
    }

    object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // With isFirstFlag true the error is rethrown from the error callback, otherwise it is
            // only logged.
            when (AppState.instance.isFirstFlag) {
                true -> throw t
                false -> Logger.error(t)
            }
        }
    }

    companion object {
        /**
         * One hour, or 3,600,000 ms.
         */
        private val UPDATE_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(1)
    }
}
