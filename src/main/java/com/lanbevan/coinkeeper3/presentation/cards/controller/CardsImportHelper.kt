package com.lanbevan.coinkeeper3.presentation.cards.controller

import account.bubbles.BankImportRouter2
import app.model.AccountCard
import app.resources3.Log2
import com.lanbevan.coinkeeper3.presentation.sms.DorvaLinHelper
import com.lanbevan.coinkeeper3.utils.extensions.applySchedulersSingle
import com.lanbevan.domain.AppState
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.MethodResolver
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.cards.CardsInteractor
import com.lanbevan.domain.usecase.LicenseAwareBankChecker
import com.lanbevan.domain.utils.PermissionState
import com.lanbevan.domain.utils.fromAction
import io.reactivex.rxkotlin.addTo

internal class CardsImportHelper(
    private val interactor: CardsInteractor,
    private val bankImportRouter: BankImportRouter2,
    private val analytics: AnalyticsController,
    private val schedulers: FlowSet,
    private val bankImportUseCase: LicenseAwareBankChecker,
    private val progressCardsUseCase: BankImportCardController,
    private val internetCheck: PermissionState,
    private val smsHelper: DorvaLinHelper
) {

    fun handleImportClick(
        card: AccountCard,
        takeOnlyConnected: Boolean,
        compositeDisposable: io.reactivex.disposables.CompositeDisposable
    ) {
        // This is logged on every click, before enablement is known. The sync-button event follows
        // only when import is allowed.
        analytics.track(
            AnalyticsEvent(
                EventName.CARD_SCREEN_BTN,
                mapOf(Param.ACTIONS_MENU_BTN to Value.REFRESH.value)
            )
        )

        // Both flags travel as a pair, so the later step can branch on each without asking the
        // interactor again.
        interactor.isBankImportEnabled()
            .firstOrError()
            .map { isBankImportEnabled ->
                isBankImportEnabled to isImportAllowed(isBankImportEnabled, card)
            }
            .applySchedulersSingle(schedulers)
            .flatMapCompletable { (isBankImportEnabled, isAllowed) ->
                if (isAllowed) trackImportClick(card, isBankImportEnabled)
                // Only tracking depends on isAllowed; this branch runs either way.
                fromAction {
                    // Branches are tried in order, so the internet check wins over any import
                    // start.
                    when {
                        !internetCheck.isDenied() -> bankImportRouter.postCheckConnectionDialog()
                        // takeOnlyConnected only matters with bank import on. Otherwise SMS import
                        // starts regardless.
                        isBankImportEnabled && takeOnlyConnected ->
                            progressCardsUseCase.onCardSync(card, compositeDisposable)
                        isBankImportEnabled -> progressCardsUseCase.onCardClick(card, compositeDisposable)
                        else -> smsHelper.tryUpdateDorvaLin(card)
                    }
                }
            }
            .subscribe(NoOpAction, LogErrorConsumer)
            .addTo(compositeDisposable)
    }

    /**
     * With bank import, the license is checked for the account and bank. Otherwise the card just
     * needs an SMS binding.
     */
    private fun isImportAllowed(isBankImportEnabled: Boolean, card: AccountCard) =
        if (isBankImportEnabled) {
            bankImportUseCase.isBankImportAllowed(card.accountId, card.bankId)
        } else {
            interactor.hasSmsBindingForCard(card)
        }

    /**
     * BANK gets the card's bankId, NONE if that is null, or DORVALIN when bank import is off.
     */
    private fun trackImportClick(card: AccountCard, isBankImportEnabled: Boolean) {
        analytics.track(
            AnalyticsEvent(
                EventName.BANK_IMPORT_SYNC_BTN,
                mapOf(
                    Param.CARD to card.name,
                    Param.IMPORT to MethodResolver.methodFromBankImport(isBankImportEnabled),
                    Param.BANK to if (isBankImportEnabled) card.bankId ?: Value.NONE.value else Value.DORVALIN.value
                )
            )
        )
    }

    /**
     * Completion needs no handling, since the work runs inside the chosen branch.
     */
    private object NoOpAction : io.reactivex.functions.Action {
        override fun run() {

        }
    }

    // Rethrows the error when the flag is set, otherwise logs it.
    private object LogErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) {
            if (AppState.instance.isFirstFlag()) throw t else Log2.error(t)
        }
    }
}
