/*
 * Holds the state for checking and correcting account balances. The idle action loads account
 * cards together with the ids of promocards being processed. CacheBalance events record typed
 * balances that differ from the stored ones, and the loading action saves those edits and then
 * closes the sheet. Row and edit changes pass through recalculateTotal, which mixes stored amounts
 * with edited ones. isSaving blocks a second save while one runs, and needToClose, once set,
 * blocks further edits and saves.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.check_balances

import app.model.AccountCard
import app.money.DecimalFormatter
import app.money.MoneyFormatter
import app.resources3.Log2
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import com.lanbevan.coinkeeper3.presentation.account.interactor.EditAccountInteractor
import com.lanbevan.coinkeeper3.presentation.cards.controller.CardsImportHelper
import com.lanbevan.coinkeeper3.presentation.cards.controller.PromocardsInteractor
import com.lanbevan.coinkeeper3.presentation.main.promocards.WizardCardRouter
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppSchedulers
import com.lanbevan.domain.AppState
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.cards.CardsInteractor
import com.lanbevan.domain.currency.CurrencyHelper
import com.lanbevan.domain.usecase.LicenseAwareBankChecker
import com.lanbevan.domain.utils.fromAction
import io.reactivex.functions.Consumer
import java.math.BigDecimal
import io.reactivex.rxkotlin.addTo

class EnterBalancesViewModel internal constructor(
    private val cardsInteractor: CardsInteractor,
    private val schedulers: AppSchedulers,
    private val editAccountInteractor: EditAccountInteractor,
    private val decimalFormatter: DecimalFormatter,
    private val wizardCardRouter: WizardCardRouter,
    private val progressCardsUseCase: PromocardsInteractor,
    private val bankImportUseCase: LicenseAwareBankChecker,
    private val cardsImportHelper: CardsImportHelper,
    private val currencyHelper: CurrencyHelper,
    private val amountFormatter: MoneyFormatter,
    private val analytics: AnalyticsController
) : StatefulViewModel<CheckBalancesState, Event>(schedulers) {

    /**
     * Set when a save starts and cleared only if the save fails, so a repeated loading action
     * during or after a successful save does nothing.
     */
    private var isSaving = false

    init {
        // Turns each list of processing ids into a CardsInProgressEvent on the main scheduler for
        // the life of the view model.
        progressCardsUseCase.getProcessingPromocards()
            .map { CardsInProgressEvent(it) }
            .observeOn(schedulers.main())
            .subscribe(::sendEvent, SubscribeErrorLogger)
            .addTo(compositeDisposable)
    }

    override fun createInitialState(): CheckBalancesState = CheckBalancesState(
        data = emptyList(),
        accountsIdsToUpdate = HashMap(),
        needToClose = false,
        isIdle = true,
        total = ""
    )

    // Edited balances replace the account totals; an unparsable edit counts as zero
    private fun recalculateTotal(state: CheckBalancesState): CheckBalancesState {
        // Example: rows A with stored 100 and B with stored 50 and edits {B: "70"} give 170; edits
        // {B: "abc"} give 100.
        val total = state.data.map {
            if (it.account.accountId in state.accountsIdsToUpdate.keys) {
                (state.accountsIdsToUpdate[it.account.accountId]?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
            } else {
                it.account.totalAmount
            }
        }.fold(BigDecimal.ZERO) { acc, amount ->
            acc + amount
        }
        // The summed amount is formatted with currencyHelper's default currency.
        return state.copy(total = amountFormatter.formatCurrency(total, currencyHelper.getDefaultCurrency()))
    }

    /**
     * Each branch either starts work or goes through updateState, whose lambda returns the next
     * state, or the same one to ignore the event.
     */
    override fun handleEvent(event: Event) {
        // combineLatest emits only after both the card list and the processing ids have emitted
        // once, then rebuilds all rows on each later emission; only AccountCard items are kept,
        // and the result ends the idle phase.
        when (event) {
            is CheckBalancesIdleAction -> Observable.combineLatest(
                cardsInteractor.cards.applyObservableSchedulers(),
                progressCardsUseCase.getProcessingPromocards().observeOn(schedulers.main()),
                { accounts, inProgressCardsIds ->
                    accounts
                        .filterIsInstance(AccountCard::class.java)
                        .map {
                            // A row counts as bank connected when the license-aware checker allows
                            // import for that account and bank.
                            val isBankConnected = bankImportUseCase.isBankImportAllowed(it.accountId, it.bankId)
                            val isCardInProgress = inProgressCardsIds.contains(it.accountId)
                            // An amount equal to BigDecimal.ZERO leaves currentBalance null rather
                            // than formatting it.
                            val balance = it.totalAmount.takeIf { it != BigDecimal.ZERO }
                            EnterBalanceData(
                                account = it,
                                isBankConnected = isBankConnected,
                                currentBalance = balance?.let { amountFormatter.formatFull(balance) },
                                isRefreshInProgress = isCardInProgress) }
                })
                .applyObservableSchedulers()
                .subscribe({ accounts ->
                    updateState { recalculateTotal(it.copy(data = accounts, isIdle = false)) }
                }, CombinedErrorLogger)
                .addTo(compositeDisposable)
            is CacheBalance -> updateState {
                // Once closing has begun, typed balances are ignored.
                if (it.needToClose) return@updateState it
                val updatedData = mutableListOf<EnterBalanceData>()
                // This is the state's own HashMap, changed in place rather than copied.
                val accountsToUpdate = it.accountsIdsToUpdate
                it.data.forEach { data ->
                    var iterationData: EnterBalanceData = data
                    if (data.account.accountId == event.accountId) {
                        // The stored amount and the entry are compared as text, so "100" and
                        // "100.00" count as different.
                        // An entry typed back to the stored amount is no longer an edit.
                        if (data.account.totalAmount.toString() != event.newBalance) {
                            accountsToUpdate[event.accountId] = event.newBalance
                        } else {
                            accountsToUpdate.remove(event.accountId)
                        }
                        // Only the matching row is rebuilt; its shown balance follows the typed
                        // text and becomes null when the text does not parse as a number.
                        iterationData = data.copy(
                            currentBalance = event.newBalance.toBigDecimalOrNull()
                                ?.let { amount -> amountFormatter.formatFull(amount) }
                        )
                    }
                    updatedData += iterationData
                }
                // Example: with stored 100, typing "120" adds an edit and raises the total by 20;
                // typing "100" again removes the edit.
                recalculateTotal(it.copy(data = updatedData, accountsIdsToUpdate = accountsToUpdate))
            }
            CheckBalancesLoadingAction -> {
                // Ignored after closing or while saving, so a repeated tap does not save again.
                if (currentState!!.needToClose || isSaving) return
                val needToUpdateIds = currentState!!.accountsIdsToUpdate.keys
                val needToUpdateAccounts = currentState!!.data
                    .map { data -> data.account }
                    .filter { it.accountId in needToUpdateIds }
                // Edited accounts are added to bank-connected rows, so 2 edits and 3 connected
                // rows report 5, and an account that is both is counted twice.
                val updatedCount = needToUpdateAccounts.size + currentState!!.data.count { it.isBankConnected }
                analytics.track(AnalyticsEvent(
                    eventName = EventName.WIDGET_ASSETS_BALANCE_BTN,
                    args = listOf(
                        Param.AC_BALANCE to updatedCount.toString()
                    )
                ))
                if (needToUpdateAccounts.isNotEmpty()) {
                    isSaving = true
                    // Each edit is parsed with decimalFormatter; text that parses to null gets an
                    // empty completable, so that account is skipped without failing the merge.
                    // Each save subscribes on the io scheduler.
                    needToUpdateAccounts
                        .map { account ->
                            currentState!!.accountsIdsToUpdate[account.accountId]
                                ?.let {
                                    decimalFormatter.parseBigDecimal(it)
                                }?.let {
                                    editAccountInteractor.save(
                                        account.accountId,
                                        account.icon,
                                        account.name,
                                        it,
                                        account.color,
                                        true,
                                        true)
                                        .subscribeOn(Schedulers.io())
                                } ?: fromAction { }
                        }
                        .let {
                            // The merge completes once every save does. The first error goes to
                            // the error callback, which clears isSaving so a later loading action
                            // can retry.
                            Completable.merge(it)
                        }
                        .applyCompletableSchedulers()
                        .subscribe({
                            // Closing happens only after every save succeeds.
                            updateState { it.copy(needToClose = true) }
                            wizardCardRouter.completeSnippetsSheet()
                        }, { err ->
                            isSaving = false
                            MergeErrorLogger.accept(err)
                        }).addTo(compositeDisposable)
                } else {
                    // With nothing edited, the sheet closes at once without saving.
                    updateState { it.copy(needToClose = true) }
                    wizardCardRouter.completeSnippetsSheet()
                }
            }
            is CardsInProgressEvent -> updateState {
                // Before the first list loads there are no rows, so progress updates are dropped.
                // After that, each row's refresh flag follows the latest ids.
                if (it.isIdle) return@updateState it
                val updatedData = it.data.map { data ->
                    data.copy(isRefreshInProgress = event.ids.contains(data.account.accountId))
                }
                recalculateTotal(it.copy(data = updatedData))
            }
            is ImportEvent -> {
                // The import is handed to cardsImportHelper along with this view model's composite
                // disposable.
                cardsImportHelper.handleImportClick(event.card.account, false, compositeDisposable)
            }
        }
    }

    /**
     * Rethrows the error when AppState.instance.isFirstFlag() returns true and otherwise logs it
     * through Log2. This one handles the combined card stream.
     */
    private object CombinedErrorLogger : Consumer<Throwable> {
        override fun accept(err: Throwable) {
            if (AppState.instance.isFirstFlag()) throw err
            Log2.error(err)
        }
    }

    /**
     * Same behaviour, used for the save merge.
     */
    private object MergeErrorLogger : Consumer<Throwable> {
        override fun accept(err: Throwable) {
            if (AppState.instance.isFirstFlag()) throw err
            Log2.error(err)
        }
    }

    /**
     * Same behaviour, used for the processing-promocards subscription in init.
     */
    private object SubscribeErrorLogger : Consumer<Throwable> {
        override fun accept(err: Throwable) {
            if (AppState.instance.isFirstFlag()) throw err
            Log2.error(err)
        }
    }
}
