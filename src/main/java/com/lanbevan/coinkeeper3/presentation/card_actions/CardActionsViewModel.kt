package com.lanbevan.coinkeeper3.presentation.card_actions

import app.analytics.BankImportAnalyticsTracker
import app.model.AccountCard
import app.resources3.Log2 as Log
import app.model.AddCard
import app.model.CommonCard
import app.model.IdentifiedItem
import com.lanbevan.coinkeeper3.presentation.card_actions.CardActionsUiModel.Companion.forAllActionsCard
import com.lanbevan.coinkeeper3.presentation.card_actions.CardActionsUiModel.Companion.forCommonCard
import com.lanbevan.coinkeeper3.presentation.card_actions.CardActionsUiModel.Companion.forRoundedCard
import com.lanbevan.coinkeeper3.presentation.cards.controller.BankImportCardController
import com.lanbevan.coinkeeper3.presentation.main.floatbar.RdoHelper
import com.lanbevan.coinkeeper3.presentation.main.router.MainRouter
import com.lanbevan.coinkeeper3.presentation.operation.operations.interactor.OperationsInteractor
import com.lanbevan.coinkeeper3.presentation.sms.DorvaLinHelper
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppSchedulers
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.cards.CardsInteractor
import com.lanbevan.domain.usecase.LicenseAwareBankChecker
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

/**
 * The actions under the selected card of the main screen (expense, income, transfer, history and,
 * with [withImport], the bank-import refresh and settings; without it, "all actions" opens the
 * sheet that has them). The list follows the selected card, the cards being imported and whether
 * bank import is on.
 */
open class CardActionsViewModel(
    private val getAccountAction: GetAccountAction,
    private val interactor: CardsInteractor,
    private val operationsInteractor: OperationsInteractor,
    private val progressCardsUseCase: BankImportCardController,
    private val bankImportUseCase: LicenseAwareBankChecker,
    schedulers: FlowSet,
    private val mainRouter: MainRouter,
    private val reactiveActivities: Navigator,
    private val rdoHelper: RdoHelper,
    private val analytics: AnalyticsController,
    private val analyticsHelper: BankImportAnalyticsTracker,
    private val dorvaLinHelper: DorvaLinHelper,
    private val withImport: Boolean = false
) : StatefulViewModel<CardActionsUiModel, CardAction>(schedulers as? SchedulerProvider ?: AppSchedulers) {

    init {
        Observable.combineLatest(
            interactor.currentCard,
            progressCardsUseCase.processingIds,
            bankImportUseCase.isBankImportEnabled()
        ) { card: IdentifiedItem, inProgress: Set<String>, importEnabled: Boolean ->
            Triple(card, inProgress, importEnabled)
        }
            .applyObservableSchedulers()
            .subscribe({ (card, inProgress, importEnabled) ->
                updateState { it.forCard(card, inProgress, importEnabled) }
            }, { Log.error(it) })
            .addTo(compositeDisposable)
    }

    private fun CardActionsUiModel.forCard(
        card: IdentifiedItem,
        inProgress: Set<String>,
        importEnabled: Boolean
    ): CardActionsUiModel {
        val refresh = NewActivityCardActions.refreshAction(card, inProgress, importEnabled)
        val actions = listOf(
            NewActivityCardActions.EXPENSE,
            NewActivityCardActions.INCOME,
            NewActivityCardActions.TRANSFER,
            NewActivityCardActions.HISTORY
        ) + if (withImport) listOf(refresh, NewActivityCardActions.SETTINGS) else listOf(NewActivityCardActions.ALL_ACTIONS)
        val importAllowed = card is AccountCard && bankImportUseCase.isBankImportAllowed(card.accountId, card.bankId)
        val model = copy(
            isBankImportEnabled = importEnabled,
            inProgressCardsIds = inProgress,
            importAllowed = importAllowed,
            isIdle = false
        )
        return when (card) {
            is AddCard -> model.forRoundedCard(card, listOf(NewActivityCardActions.ADD))
            is CommonCard -> model.forCommonCard(card, actions - NewActivityCardActions.SETTINGS)
            is AccountCard -> model.forAllActionsCard(card, actions)
            else -> model.copy(actions = actions, card = card)
        }
    }

    override fun handleEvent(event: CardAction) {
        val card = currentState?.card
        when (event) {
            CardFreeze.INSTANCE -> rdoHelper.createExpense(card, Value.ACTIONS_MENU, false)
            CardDelete.INSTANCE -> rdoHelper.createIncome(card, Value.TYPE_INCOME)
            CardRename.INSTANCE -> rdoHelper.createIncome(card, Value.TYPE_TRANSFER)
            CardLimitsEdit.INSTANCE -> {
                val accountId = (card as? AccountCard)?.accountId
                analyticsHelper.logConnectionStart(accountId.orEmpty(), Value.ACTIONS_MENU)
                reactiveActivities.launchBankImport(accountId)
                    .subscribe({ }, { Log.error(it) })
                    .addTo(compositeDisposable)
            }
            // the host's callback moves Home's views: it runs on the main thread, not on this model's scheduler
            is HistoryAction -> AndroidSchedulers.mainThread().scheduleDirect { event.doOnHistoryClick() }
            is AllActions -> mainRouter.showActionsBottomSheet(event.doOnHistoryClick)
        }
    }

    override fun createInitialState() = CardActionsUiModel()
}
