/*
 * Builds one shared stream of card list UI models from interactor data and dispatched events. The
 * data branch combines cards and the selected card into a NewDataAction, while the effects branch
 * handles order-button taps, add-card taps, card picks and drag reorders, and its reorder branch
 * emits nothing. Both merge into state, which the reorder branch reads back to get the current
 * cards, so state has to be built lazily. The stream replays its latest model to late subscribers.
 */
package com.lanbevan.coinkeeper3.presentation.verticalcards.controller

import app.model.AccountCard
import app.model.AddCard
import app.model.IdentifiedItem
import com.lanbevan.coinkeeper3.presentation.verticalcards.CardSelected
import com.lanbevan.coinkeeper3.presentation.verticalcards.CardsReordered
import com.lanbevan.coinkeeper3.presentation.verticalcards.VerticalCardsEmptyAction
import com.lanbevan.coinkeeper3.presentation.verticalcards.VerticalCardsEvent
import com.lanbevan.coinkeeper3.presentation.verticalcards.VerticalCardsUiModel
import com.lanbevan.coinkeeper3.utils.extensions.flatMapIgnoringResults
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.SaveAccountAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.bank.BankId
import com.lanbevan.domain.utils.operationType
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class VerticalCardsViewModelImpl(
    interactor: VerticalCardsInteractor,
    router: VerticalCardsRouter,
    schedulerProvider: SchedulerProvider,
    private val saveAccountAction: SaveAccountAction,
    private val analytics: AnalyticsController
) : DisposableViewModel(), VerticalCardsController {
    /**
     * PublishSubject keeps no history, so events dispatched while state has no subscriber are
     * never handled.
     */
    private val events: PublishSubject<VerticalCardsEvent> = PublishSubject.create()
    private val effects: Observable<VerticalCardsAction>
    /**
     * Emits only once both interactor streams have emitted; repeated equal selections are dropped
     * before combining.
     */
    private val data: Observable<VerticalCardsAction> =
        Observable.combineLatest(
            interactor.cards(),
            interactor.selectedCard().distinctUntilChanged()
        ) { cards, selectedCard ->
            newAction(cards, selectedCard)
        }
    override fun getState() = state

    @get:JvmName("lazyState") // its private getter would clash with getState() on the JVM
    private val state: Observable<VerticalCardsUiModel> by lazy {
        Observable.merge(effects, data)
            .scan(VerticalCardsUiModel.Companion.idle(), { _, action -> action.toUiModel() })
            .distinctUntilChanged()
            .trackObservable()
            .replay(1)
            .refCount()
    }

    init {
        effects = Observable.mergeArray(
            events.ofType(VerticalCardsEmptyAction::class.java)
                .flatMapIgnoringResults {
                    trackOrderButton()
                    router.openBankCardOrder()
                },
            events.ofType(CardSelected::class.java)
                .filter { it.card == AddCard }
                .flatMapIgnoringResults {
                    analytics.track(AnalyticsEvent(EventName.CARD_ADD_BTN, listOf(Param.SOURCE to Value.ADD_CARD_SOURCE_VERTICAL.value)))
                    router.openAddCard()
                },
            events.ofType(CardSelected::class.java)
                .filter { it.card != AddCard }
                .flatMap {
                    analytics.track(AnalyticsEvent(EventName.CARD_MINI_PRESSED, listOf(Param.NAME to it.card.operationType)))
                    // router.close runs only after the selection completes and a 20 ms wait on the
                    // io scheduler.
                    interactor.selectAccountCard(it.card.id)
                        .delay(20L, TimeUnit.MILLISECONDS, schedulerProvider.io())
                        .doOnComplete(router::close)
                        .toObservable()
                },
            events.ofType(CardsReordered::class.java)
                .observeOn(schedulerProvider.ui())
                .map { it.oldPosition to it.newPosition }
                .flatMap { state.reorderCards(it) }
                .flatMapCompletable { it.saveOrder() }
                .andThen(Observable.empty<VerticalCardsAction>())
        )
    }

    private fun trackOrderButton() {
        analytics.track(AnalyticsEvent(EventName.BANK_CARD_ORDER_BTN, listOf(Param.BANK to BankId.AKBARS.id, Param.SOURCE to Value.VERTICAL_LIST.value)))
    }

    private fun newAction(cards: List<IdentifiedItem>, selectedCard: IdentifiedItem) =
        NewDataAction(cards.reorderForDisplay(), selectedCard)

    private fun VerticalCardsAction.toUiModel(): VerticalCardsUiModel {
        return when(this) {
            is NewDataAction -> VerticalCardsUiModel(
                false,
                cards, selectedCard
            )
        }
    }

    override fun dispatch(event: VerticalCardsEvent) = events.onNext(event)

    // region order change
    private fun Observable<VerticalCardsUiModel>.reorderCards(indexPair: Pair<Int, Int>) = take(1)
        .map { model ->
            Triple(
                model.cards.filterIsInstance<AccountCard>(),
                indexPair.first,
                indexPair.second
            )
        }

    /**
     * Reverses the list and moves the part after AddCard to the front: [A, B, AddCard, C] becomes
     * [B, A, C, AddCard]. Without AddCard, indexOf gives -1 and the result is simply the reversed
     * list.
     */
    private fun List<IdentifiedItem>.reorderForDisplay(): MutableList<IdentifiedItem> {
        val list = reversed().toMutableList()
        mutableListOf<IdentifiedItem>()
            .apply {
                addAll(list.subList(list.indexOf(AddCard) + 1, list.size))
                addAll(list.subList(0, list.indexOf(AddCard) + 1))
            }
            .let { return it }
    }

    private fun Triple<List<AccountCard>, Int, Int>.saveOrder(): CompletableSource =
        CardsOrderChanger.moveAndNormalizeOrder(first, second, third).flatMapCompletable(saveAccountAction::updateCardAccountOrders)
    // endregion
}
