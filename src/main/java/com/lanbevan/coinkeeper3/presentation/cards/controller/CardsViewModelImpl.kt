package com.lanbevan.coinkeeper3.presentation.cards.controller

import app.account.nav.AccountNavigator
import app.cards.ui.AddCardClicked
import app.cards.ui.CardClicked
import app.cards.ui.CardEvent
import app.cards.ui.CardRefresh
import app.cards.ui.CardSelected
import app.cards.ui.CardSettings
import app.cards.ui.CardsUiModel
import app.model.AccountCard
import app.model.AddCard
import app.model.IdentifiedItem
import app.resources3.Log2
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.cards.CardsInteractor
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

/**
 * The account cards of the main screen: the cards with the selected one, and what a tap, a swipe
 * to another card, "add", "settings" and "refresh" do with them.
 */
internal class CardsViewModelImpl(
    private val interactor: CardsInteractor,
    private val cardsImportHelper: CardsImportHelper,
    private val navigator: AccountNavigator,
    private val analytics: AnalyticsController,
    schedulers: SchedulerProvider
) : DisposableViewModel(), CardsController {

    private val stateSubject = BehaviorSubject.createDefault(CardsUiModel.empty())

    init {
        Observable.combineLatest(
            interactor.cards,
            interactor.currentCard,
            interactor.swipeStateStream
        ) { cards: List<IdentifiedItem>, selected: IdentifiedItem, swiped: Boolean ->
            stateSubject.value!!.copy(cards = cards, selectedCard = selected, needShowSwipeHint = !swiped)
        }
            .observeOn(schedulers.ui())
            .subscribe(stateSubject::onNext, Log2::error)
            .addTo(compositeDisposable)
    }

    override fun getState(): Observable<CardsUiModel> = stateSubject.distinctUntilChanged()

    override fun dispatch(event: CardEvent) {
        val selected = stateSubject.value!!.selectedCard
        when (event) {
            is CardSelected -> interactor.markCardSwiped(event.card)
                .andThen(interactor.setCardStackSwipedByUser())
                .subscribe({ }, Log2::error)
                .addTo(compositeDisposable)
            is CardClicked -> if (event.card == AddCard) {
                openNewAccount(event.source.value)
            } else {
                analytics.track(AnalyticsEvent(EventName.CARD_PRESSED, listOf(Param.SOURCE to event.source.value)))
                navigator.openVerticalCards(event.card.id, event.transitionsOptions)
            }
            AddCardClicked -> openNewAccount(null)
            // an account of a partner bank card has the card's own screen
            CardSettings -> (selected as? AccountCard)?.let { card ->
                card.linkedCards.firstOrNull()?.let { navigator.openCardAccount(card.accountId, it.id) } ?: navigator.openEditAccount(card.accountId)
            }
            CardRefresh -> (selected as? AccountCard)?.let {
                cardsImportHelper.handleImportClick(it, false, compositeDisposable)
            }
            else -> {}
        }
    }

    private fun openNewAccount(source: String?) {
        analytics.track(AnalyticsEvent(EventName.CARD_ADD_BTN, listOfNotNull(source?.let { Param.SOURCE to it })))
        navigator.openNewAccount()
    }
}
