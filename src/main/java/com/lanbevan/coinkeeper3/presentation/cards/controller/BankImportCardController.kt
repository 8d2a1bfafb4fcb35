/*
 * Decides what a tap or a sync request on an account card leads to: a sync of an existing banking
 * connection, an unsupported-bank screen, a license screen, or a new bank import started through
 * the router. Progress is kept as a set of card ids in processingIdsSubject, which observers read
 * through getProcessingPromocards. A card id is added when an import reports Loading or a sync
 * starts, and removed when an import reports Failed or a sync finishes or fails. Every
 * subscription is added to the caller's CompositeDisposable, so disposing it cancels the work.
 * Errors go to handlers that rethrow or log depending on an app-wide flag.
 */
package com.lanbevan.coinkeeper3.presentation.cards.controller

import app.analytics.BankImportAnalyticsTracker
import app.bank.icon.isBankingEnabled
import account.bubbles.BankImportRouter2 as BankImportRouter
import account.bubbles.Status2
import io.reactivex.Observable
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainFlowable
import com.lanbevan.domain.AppState
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.Synchronizer
import com.lanbevan.domain.actions.AccountOperationsAction
import com.lanbevan.domain.actions.BankImportAction
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.MethodResolver
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.usecase.LicenseAwareBankChecker
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import app.resources3.Log2
import app.model.AccountCard

class BankImportCardController(
    private val localData: LocalData,
    private val bankImportRouter: BankImportRouter,
    private val bankImportUseCase: LicenseAwareBankChecker,
    private val analyticsHelper: BankImportAnalyticsTracker,
    private val accountHasOperationsAction: AccountOperationsAction,
    private val synchronizer: Synchronizer,
    private val schedulers: SchedulerProvider,
    private val bankImportAction: BankImportAction
) : PromocardsInteractor {

    /**
     * Starts with an empty set, so value is normally non-null. The orEmpty calls still guard
     * against a null value. Updates always publish a new set built from the current one. For
     * example, {"a"} plus Loading for "b" becomes {"a","b"}, and a later Failed for "b" becomes
     * {"a"}. Adding an id that is already present, or removing one that is absent, leaves the set
     * unchanged.
     */
    private var processingIdsSubject = BehaviorSubject.createDefault<Set<String>>(emptySet())
    val processingIds: Observable<Set<String>> = processingIdsSubject

    /**
     * Exposes the same subject as processingIds, so both show the same updates.
     */
    override fun getProcessingPromocards(): Observable<Set<String>> = processingIds

    /**
     * Handle card click — may sync, start bank import OR show license.
     */
    fun onCardClick(card: AccountCard, compositeDisposable: CompositeDisposable) {
        val bankId = card.bankId
        // An already enabled banking connection takes priority over every other check, so such
        // cards only run a sync.
        if (bankId.isBankingEnabled()) {
            syncAfterImport(card, compositeDisposable)
            return
        }

        if (bankImportAction.isUnsupportedBank(bankId)) {
            bankImportRouter.openUnsupportedBank()
            return
        }

        // The license check runs only for a non-null bankId. With a null id, the flow falls
        // through to startBankImport with bankId null.
        if (bankId != null && !bankImportUseCase.isBankImportAllowed(card.accountId, bankId)) {
            analyticsHelper.logConnectionStart(card.accountId, Value.CARD_BTN)
            bankImportRouter.openBankLicense(card.accountId, bankId)
            return
        }

        // Each status the router emits changes the processing set, or starts the operations check
        // on Idle.
        val bankImportDisposable = bankImportRouter.startBankImport(
            accountId = card.accountId,
            bankId = bankId,
            externalCardId = card.externalId,
            accountName = card.name,
            analyticAction = MethodResolver.methodFromBankImport(true),
            cardBankId = card.bankId,
            method = Value.METHOD_MANUAL.value,
            userId = localData.userId
        )
            .subscribe({ status ->
                when (status) {
                    is Status2.Idle -> {
                        // firstOrError takes only the first emission of observeHasOperations. If
                        // that stream completes without emitting, the error goes to
                        // OperationsErrorHandler instead.
                        analyticsHelper.logConnectionStart(card.accountId, Value.CARD_BTN)
                        (
                                accountHasOperationsAction.observeHasOperations(card.accountId)
                            ).ioToMainFlowable().firstOrError()
                                .subscribe(
                                    OperationsCheckConsumer(card, compositeDisposable),
                                    OperationsErrorHandler
                                ).addTo(
                            compositeDisposable
                        )

                    }

                    is Status2.Loading -> {
                        // Marks the card as processing while the import reports Loading.
                        processingIdsSubject.onNext(processingIdsSubject.value.orEmpty() + setOf(card.id))
                    }

                    is Status2.Failed -> {
                        // Clears the processing mark for this card when the import reports Failed.
                        processingIdsSubject.onNext(processingIdsSubject.value.orEmpty() - setOf(card.id))
                    }
                }
            }, CardErrorHandler)
        // Ties the import subscription to the caller's lifecycle, so disposing the caller's
        // CompositeDisposable cancels it.
        bankImportDisposable.addTo(compositeDisposable)
    }

    private object CardErrorHandler : Consumer<Throwable> {
        // Rethrows while the app flag is set, otherwise only logs the error.
        override fun accept(e: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw e
            } else {
                Log2.error(e)
            }
        }
    }

    /**
     * Handle sync — syncs if banking is enabled, otherwise starts bank import when it is allowed.
     */
    fun onCardSync(card: AccountCard, compositeDisposable: CompositeDisposable) {
        val bankId = card.bankId
        if (bankId.isBankingEnabled()) {
            syncAfterImport(card, compositeDisposable)
            return
        }

        // Unlike onCardClick, an unsupported or unlicensed bank ends here silently, with no screen
        // and no analytics event.
        if (bankImportAction.isUnsupportedBank(bankId)) return
        if (bankId != null && !bankImportUseCase.isBankImportAllowed(card.accountId, bankId)) return

        // Uses the same router call as onCardClick, but ignores Idle, so no operations check
        // follows a sync-triggered import.
        val bankImportDisposable = bankImportRouter.startBankImport(
            accountId = card.accountId,
            bankId = bankId,
            externalCardId = card.externalId,
            accountName = card.name,
            analyticAction = MethodResolver.methodFromBankImport(true),
            cardBankId = card.bankId,
            method = Value.METHOD_MANUAL.value,
            userId = localData.userId
        )
            .subscribe({ status ->
                when (status) {
                    is Status2.Loading -> {
                        processingIdsSubject.onNext(processingIdsSubject.value.orEmpty() + setOf(card.id))
                    }

                    is Status2.Failed -> {
                        processingIdsSubject.onNext(processingIdsSubject.value.orEmpty() - setOf(card.id))
                    }

                    else -> {}
                }
            }, ImportErrorHandler)
        bankImportDisposable.addTo(compositeDisposable)
    }

    private object ImportErrorHandler : Consumer<Throwable> {
        // Rethrows while the app flag is set, otherwise only logs the error.
        override fun accept(e: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw e
            } else {
                Log2.error(e)
            }
        }
    }

    /**
     * An inner class, so it can reach the outer bankImportRouter when the operations result
     * arrives.
     */
    private inner class OperationsCheckConsumer(
        private val card: AccountCard,
        private val compositeDisposable: CompositeDisposable
    ) : Consumer<Boolean> {
        override fun accept(hasOperations: Boolean) {
            // Passes the caller's disposable on, so any work the router starts here shares the
            // card's lifecycle.
            bankImportRouter.routeOperationsCheck(
                hasOperations, card.accountId, compositeDisposable
            )
        }
    }

    private object OperationsErrorHandler : Consumer<Throwable> {
        // Rethrows while the app flag is set, otherwise only logs the error.
        override fun accept(e: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw e
            } else {
                Log2.error(e)
            }
        }
    }

    private fun syncAfterImport(card: AccountCard, compositeDisposable: CompositeDisposable) {
        // The id is added before the sync subscribes, so observers see the card as processing at
        // once. Both the success and error callbacks remove it again.
        processingIdsSubject.onNext(processingIdsSubject.value.orEmpty() + setOf(card.id))
        (
            synchronizer.runSync()
                .subscribeOn(schedulers.io())
                .subscribe({
                    // The orEmpty calls turn a null external or resolved account id into an empty
                    // string before it is logged.
                    analyticsHelper.logEvent(
                        EventName.BANK_IMPORT_SYNC_SUCCESS,
                        card.name,
                        bankImportAction.getExternalAccountId(card.id).orEmpty(),
                        bankImportAction.resolveAccountId(
                            card.id, card.bankId
                        ).orEmpty(),
                        Value.ENABLE_BANKING.value,
                        MethodResolver.methodFromBankImport(true),
                        Value.METHOD_MANUAL.value
                    )
                    // Clears the processing mark only after the success event has been logged.
                    processingIdsSubject.onNext(processingIdsSubject.value.orEmpty() - setOf(card.id))
                }, { e ->
                    processingIdsSubject.onNext(processingIdsSubject.value.orEmpty() - setOf(card.id))
                    // The id is cleared before this call because the handler may rethrow. If it
                    // were cleared afterwards, a rethrow would leave the card marked as
                    // processing.
                    SyncErrorHandler.accept(e)
                })).addTo(
            compositeDisposable
        )
    }

    /**
     * This handler is only called from inside the sync error callback, not passed directly to
     * subscribe.
     */
    private object SyncErrorHandler : Consumer<Throwable> {
        // Rethrows while the app flag is set, otherwise only logs the error.
        override fun accept(e: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw e
            } else {
                Log2.error(e)
            }
        }
    }
}
