/*
 * Collects the data and actions behind an operations feed: card selection, operation streams,
 * paged history loads, section expansion state, import prompts and analytics. Most methods hand
 * off to one injected action or use case and add scheduling, mapping or side effects around the
 * call. The selected card id is shared state. getSelectedCard or observeSelectedCard must emit
 * before observeOperations, loadOperations and the expansion readers use it; until then they work
 * with an empty id. A shared isPaging flag makes both load methods return an empty stream while a
 * load is marked as running.
 */
package com.lanbevan.coinkeeper3.presentation.operation.operations.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainCompletable
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainFlowable
import com.lanbevan.domain.CardStateManager
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.DeleteOperationAction
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.ListOperationsAction
import com.lanbevan.domain.actions.OperationRepository
import com.lanbevan.domain.actions.OperationsQueryAction
import com.lanbevan.domain.actions.RestoreOperationAction
import com.lanbevan.domain.actions.SaveImportPromptShownAction
import com.lanbevan.domain.actions.UpdateOperationIsNeverSeenAction
import com.lanbevan.domain.actions.AccountOperationsAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.bank_import.BankImportStorage
import com.lanbevan.domain.budget.BudgetService
import com.lanbevan.domain.history_search.HistorySearchUseCase
import com.lanbevan.domain.history_search.SearchSettings
import com.lanbevan.domain.OperationHistory
import com.lanbevan.domain.model.statistics.StatisticsItem
import com.lanbevan.domain.operation.EditOperationUseCase
import com.lanbevan.domain.usecase.StatisticsItemsUseCase
import com.lanbevan.domain.usecase.ImportState
import com.lanbevan.domain.usecase.ImportStateUseCase
import com.lanbevan.domain.usecase.SmsBindingUseCase2
import com.lanbevan.domain.utils.ImportMethod
import com.lanbevan.domain.utils.fromAction
import app.analytics.BankImportAnalyticsTracker
import app.ixrinix.ImportIxleVexHandler
import tariff.Operation
import app.model.Account
import app.model.IdentifiedItem
import app.list.items.SetBalanceTooltip
import java.math.BigDecimal
import java.util.Date
import java.util.concurrent.TimeUnit

class OperationsInteractor(
    private val cardStateManager: CardStateManager,
    private val getAccountUnspecifiedOperationsAction: ListOperationsAction,
    private val getAllUnspecifiedOperationsAction: OperationsQueryAction,
    private val getFutureOperationsAction: OperationRepository,
    private val pagingLoader: OperationHistory,
    private val deleteOperationAction: DeleteOperationAction,
    private val restoreOperationAction: RestoreOperationAction,
    private val cancelImportPromptAction: SaveImportPromptShownAction,
    private val updateOperationIsNeverSeenAction: UpdateOperationIsNeverSeenAction,
    private val needToShowImportPromptUseCase: ImportStateUseCase,
    private val connectSmsUseCase: SmsBindingUseCase2,
    private val operationUseCase: EditOperationUseCase,
    private val budgetService: BudgetService,
    private val localData: LocalData,
    private val analytics: AnalyticsController,
    private val analyticsImportHelper: BankImportAnalyticsTracker,
    private val getAccountAction: GetAccountAction,
    private val enableIxleVexOnImportCreationInteractor: ImportIxleVexHandler,
    private val accountHasOperationsAction: AccountOperationsAction,
    private val connectStorageContract: BankImportStorage,
    private val statisticsUseCase: StatisticsItemsUseCase,
    private val historySearchUseCase: HistorySearchUseCase
) {

    /**
     * Written only by the doOnNext of observeSelectedCard and getSelectedCard. It is read when a
     * stream is built or mapped, so a stream that was already built keeps the id it read.
     */
    private var selectedCardId: String = ""

    /**
     * While true, both load methods return Observable.empty(), so the caller sees completion with
     * no list instead of a second overlapping page request.
     */
    private var isPaging = false

    /** Set once the user dismisses the bank import hint; kept for this session only. */
    private val bankImportDismissed = BehaviorSubject.createDefault(false)

    /**
     * fromAction defers the write until subscription. Nothing shown here sets the subject back to
     * false, so once dismissed it stays dismissed for this object's lifetime.
     */
    fun dismissBankImport(): Completable = Completable.fromAction { bankImportDismissed.onNext(true) }

    /**
     * Being a BehaviorSubject, a new observer gets the current value at once: false before any
     * dismissal, true after.
     */
    fun observeBankImportDismissedInSession(): Observable<Boolean> = bankImportDismissed

    /** The selected card, remembered for the section and load methods; unlike getSelectedCard, no timeout. */
    fun observeSelectedCard(): Observable<IdentifiedItem> = cardStateManager.getSelectedCard().doOnNext { selectedCardId = it.id }

    /** The card whose totals the feed shows. */
    fun getTotalCard(): Observable<IdentifiedItem> = cardStateManager.getSelectedCard()

    fun trackOperation(operation: Operation, cardAnalyticsName: String, analyticsValue: Value?)
            = operationUseCase.editCardOperation(operation, cardAnalyticsName, analyticsValue)

    fun getAccount(accountId: String): Account = getAccountAction.getAccount(accountId)

    /**
     * Paged history load driven by search settings; it shares the isPaging guard with
     * loadOperations.
     */
    fun loadOperationsBySearch(
        searchingSettings: SearchSettings,
        isRefresh: Boolean = false,
        unspecifiedAvailable: Boolean = false
    ): Observable<List<Operation>> {
        // The flag is checked when the method is called, but it is raised only when the returned
        // stream is subscribed.
        return if (isPaging) {
            Observable.empty()
        } else {
            pagingLoader.loadOperationsWithSettings(
                searchingSettings,
                isRefresh,
                unspecifiedAvailable
            )
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { isPaging = true }
                .doFinally {
                    // doFinally runs on completion, error and disposal, so a cancelled or failed
                    // load still lowers the flag.
                    isPaging = false
                }
        }
    }

    fun editOperation(operationId: String?) =
        operationUseCase.editOperation(operationId, false)

    /**
     * Only the full class name of SetBalanceTooltip changes anything. Any other name completes
     * without storing a value.
     */
    fun cancelTooltip(tooltipClassName: String): Completable {
        return Completable.fromAction {
            when (tooltipClassName) {
                SetBalanceTooltip::class.java.name -> {
                    localData.isSetBalanceTooltipCancelled = true
                }
            }
        }
    }

    /**
     * doOnSubscribe logs the connection start before the binding request runs. The availability
     * check starts only if the binding completes, and its callback does nothing.
     */
    fun connectSms(accountId: String): Completable {
        return connectSmsUseCase.requestSmsBinding(accountId).doOnComplete {
            enableIxleVexOnImportCreationInteractor.startIxleVexCheck(onCanGoNext = {})
        }.doOnSubscribe {
            analyticsImportHelper.logConnectionStart(accountId, Value.ACCOUNT_PROMO_TIP)
        }.ioToMainCompletable()
    }

    /**
     * andThen subscribes to the budget recalculation only after the delete completes. If the
     * delete fails, budgets are not recalculated and the error reaches the caller.
     */
    fun deleteOperation(operationId: String): Completable =
        deleteOperationAction.delete(operationId).andThen(
            budgetService.recalculateBudgetsAsync()
        ).ioToMainCompletable()

    /**
     * Uses selectedCardId, so a card must have been selected through getSelectedCard or
     * observeSelectedCard first, or an empty id is passed to the loader.
     */
    fun loadOperations(
        startDate: Date,
        endDate: Date,
        searchingValue: String,
        unspecifiedAvailable: Boolean,
        futureAvailable: Boolean
    ): Observable<List<Operation>> {
        return if (isPaging) {
            Observable.empty()
        } else {
            pagingLoader.loadOperations(
                startDate, endDate, selectedCardId, searchingValue,
                unspecifiedAvailable, futureAvailable
            )
                .subscribeOn(Schedulers.io())
                .doFinally {
                    // Lowers the shared flag on completion, error or disposal of this load.
                    isPaging = false
                }
        }
    }

    fun restoreOperation(operationId: String): Completable =
        restoreOperationAction.restore(operationId).ioToMainCompletable()

    fun hasUnspecifiedOperations(accountId: String): Observable<Boolean> =
        getAllUnspecifiedOperationsAction.hasAnyNeverSeenOperations(accountId)

    /**
     * Inverts the query's answer: true means the account has no unspecified never-seen operations.
     */
    fun isUnspecifiedEmpty(accountId: String) = getAllUnspecifiedOperationsAction.hasAnyUnspecifiedNeverSeenOperations(accountId).map { !it }

    /**
     * RxJava's timeout covers the first item and every gap between items. If the shared stream
     * stays quiet longer than applyTimeout, it ends with an error; 0 (the history feed's) sets none.
     */
    fun getSelectedCard(applyTimeout: Long = 200): Observable<IdentifiedItem> =
        cardStateManager.getSelectedCard()
            .let { if (applyTimeout > 0) it.timeout(applyTimeout, TimeUnit.MILLISECONDS) else it }
            .doOnNext {
                // Stores the id before the item reaches subscribers, so a subscriber's follow-up
                // work reads this card.
                selectedCardId = it.id
            }
            .ioToMainFlowable()

    /**
     * The source is chosen once, from selectedCardId at call time. A later card change does not
     * switch it; the method has to be called again.
     */
    fun observeOperations(startDate: Date, endDate: Date): Observable<List<Operation>> {
        // This id selects the query over all operations instead of the per-account listing.
        val source = if (selectedCardId == "common_card") {
            getAllUnspecifiedOperationsAction.getAllOperations(startDate, endDate)
        } else {
            getAccountUnspecifiedOperationsAction.listOperations(startDate, endDate, selectedCardId)
        }
        val searchingSource = historySearchUseCase.getSearchingValueObservable()
        // combineLatest waits until both streams have emitted once. After that, each new
        // operations list or search value runs filterOperations again on the latest list. The
        // search value itself is ignored and only triggers the refilter.
        return Observable.combineLatest(source, searchingSource, BiFunction { operations, _ ->
            return@BiFunction historySearchUseCase.filterOperations(operations)
        })
            .subscribeOn(Schedulers.io())
    }

    fun needToShowImportPrompt(accountId: String): Observable<ImportState> =
        needToShowImportPromptUseCase.observeState(accountId)
            .subscribeOn(Schedulers.io())

    /**
     * True only while the stored import method equals the BANK id.
     */
    fun observeBankImportSelected(): Observable<Boolean> =
        localData.selectedImportMethodValue
            .stream
            .map { it == ImportMethod.BANK.id }

    fun updateOperationsNeverSeen(operationIds: List<String>): Completable =
        updateOperationIsNeverSeenAction.update(operationIds).ioToMainCompletable()

    fun accountHasOperations(accountId: String): Observable<Boolean> =
        accountHasOperationsAction.observeHasOperations(accountId)

    fun cancelImportPrompt(accountId: String): Completable =
        cancelImportPromptAction.save(accountId).ioToMainCompletable()

    fun observeImportEnabled(): Observable<Boolean> =
        localData.setBalanceTooltipCancelledStream

    fun observeFutureOperations(startDate: Date, endDate: Date): Observable<List<Operation>> =
        getFutureOperationsAction.watchUnspecified(startDate, endDate)

    // A card without a stored state counts as expanded, unless no state is stored at all
    fun isFutureExpanded(): Observable<Boolean> =
        localData.cardFutureExpandedStream.map {
            // An empty map means no card has a saved state, so the section is collapsed. For
            // example, with {} the result is false for any card.
            if (it.isEmpty()) {
                return@map false
            }
            // Example: with {"a" to false} and card "b" selected, the result is true.
            if (!it.containsKey(selectedCardId)) {
                return@map true
            }
            // The value stored for the card decides the result: for card "a" in the example it is
            // false. A null value is treated as collapsed.
            it[selectedCardId] ?: false
        }

    fun isStorageConnected(accountId: String?) =
        connectStorageContract.getStoredValue(accountId)

    /**
     * Takes the first selected card. If none arrives within 200 ms, the timeout error fails the
     * Completable and nothing is written. The doOnNext in getSelectedCard sets selectedCardId
     * before the action runs, so isFutureExpanded reads the same card.
     */
    fun toggleFutureSection(): Completable =
        getSelectedCard(200)
            .firstOrError()
            .flatMapCompletable {
                return@flatMapCompletable Completable.fromAction {
                    // blockingFirst blocks the running thread until the expansion stream emits,
                    // then stores the opposite. With an empty map, false is read and true is
                    // stored.
                    localData.setCardFutureExpanded(it.id, !isFutureExpanded().blockingFirst())
                }
            }

    fun toggleUnspecifiedSection(): Completable =
        getSelectedCard(200)
            .firstOrError()
            .flatMapCompletable {
                return@flatMapCompletable Completable.fromAction {
                    // Reads the current state for the card just selected and stores its negation,
                    // following the same map rules as isFutureExpanded.
                    val isExpanded = !observeUnspecifiedExpanded().blockingFirst()
                    localData.setCardUnspecifiedExpanded(it.id, isExpanded)
                    // The event reports "open" when the new state is expanded and "close"
                    // otherwise, always for the new-operations section.
                    analytics.track(
                        AnalyticsEvent(
                            EventName.FEED_SECTION_CHANGED, listOf(
                                Param.CHANGED to if (isExpanded) Value.CHANGE_OPEN.value else Value.CHANGE_CLOSE.value,
                                Param.SECTION to Value.SECTION_NEW.value,
                            )
                        )
                    )
                }
            }

    /**
     * Same rules as isFutureExpanded, applied to the unspecified-section map: empty map gives
     * false, a missing card gives true, and null gives false.
     */
    fun observeUnspecifiedExpanded(): Observable<Boolean> =
        localData.cardUnspecifiedExpandedStream.map {
            if (it.isEmpty()) {
                return@map false
            }
            if (!it.containsKey(selectedCardId)) {
                return@map true
            }
            it[selectedCardId] ?: false
        }

    fun observeBudgetsEnabled(): Observable<Boolean> =
        localData.budgetsEnabledPreference.stream

    fun cancelCommonInfo(): Completable =
        fromAction {
            // Sets the flag that observeCommonInfoClosed streams.
            localData.isCommonCardInfoClosedByUser.value = true
        }

    /**
     * distinctUntilChanged drops repeated values, so setting true twice emits only once.
     */
    fun observeCommonInfoClosed(): Observable<Boolean> =
        localData.isCommonCardInfoClosedByUser
            .stream
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())

    fun observeAccountBalanceZero(accountId: String): Observable<Boolean> =
        getAccountAction.observeAccount(accountId).map {
            it.balance == BigDecimal.ZERO
        }

    /**
     * Hidden items are removed and the order of the remaining items is kept, so an all-hidden list
     * emits an empty list.
     */
    fun observeStatisticsItems(): Observable<List<StatisticsItem>> =
        statisticsUseCase.statistics
            .map { list ->
                return@map list.filter {
                    !it.isHidden
                }
            }

}
