/*
 * Builds the card list and the selected card as shared reactive streams. The account list and a
 * total-balance common card are combined into one list, and the first item of that list seeds the
 * selection. selectedCardId then drives selectedCardShared, which switches to the stream of
 * whichever card is chosen. The streams are lazy and replayed with refCount, so subscribers share
 * one upstream subscription and each new subscriber gets the latest value.
 */
package com.lanbevan.domain

import com.lanbevan.domain.actions.AccountOverviewProvider
import com.lanbevan.domain.actions.AccountSummaryAction
import com.lanbevan.domain.actions.GetBalanceAction
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import app.model.AddCard
import app.model.Balance
import app.model.CommonCard
import app.model.IdentifiedItem

class CardStateManager(
    getCardsAction: AccountOverviewProvider,
    getCardAction: AccountSummaryAction,
    getTotalBalanceAction: GetBalanceAction
) {

    private val cardsAction = getCardsAction
    private val cardAction = getCardAction
    private val totalBalanceAction = getTotalBalanceAction
    /**
     * Holds the last selected id and replays it to new subscribers; it is empty until a select
     * call or the first card list.
     */
    private val selectedCardId = BehaviorSubject.create<String>()

    private val cardsShared: Observable<List<IdentifiedItem>> by lazy {
        // Emits only after both the accounts and the common card have emitted. The selection seed
        // in doOnNext runs on every list but sets an id only once, when none is held.
        Observable.combineLatest<List<IdentifiedItem>, CommonCard, List<IdentifiedItem>>(
            cardsAction.getAccounts(),
            this.commonCardShared,
            { cards, commonCard ->
                // The common card goes first; the add-card placeholder is left out
                val allCards: List<IdentifiedItem> = listOf<IdentifiedItem>(commonCard).plus(cards)
                // minus removes only the first item equal to AddCard.
                allCards.minus(AddCard).toList()
            }
        )
            .doOnNext { if (!selectedCardId.hasValue()) selectedCardId.onNext(it.first().id) }
            .distinctUntilChanged()
            .replay(1)
            .refCount()
    }

    private val commonCardShared: Observable<CommonCard> by lazy {
        buildTotalBalance().replay(1).refCount()
    }

    private val selectedCardShared: Observable<IdentifiedItem> by lazy {
        // distinctUntilChanged keeps a repeated selection of the same id from restarting its
        // stream, and switchMap drops the previous card's stream whenever a new id arrives.
        this.selectedCardId
            .distinctUntilChanged()
            .switchMap<IdentifiedItem> { this.getSelectedCardOrCommon(it) }
            .replay(1)
            .refCount()
    }

    private fun buildTotalBalance(): Observable<CommonCard> {
        return totalBalanceAction.balance.map { toCommonCard(it) }
    }

    /**
     * The flag is true whenever the total differs from withoutExcepted, e.g. 100 against 80.
     */
    private fun toCommonCard(balance: Balance): CommonCard {
        return CommonCard(
            balance.total,
            balance.withoutExcepted,
            balance.total != balance.withoutExcepted,
            balance.profileCurrency,
            "#363c43"
        )
    }

    private fun getSelectedCardOrCommon(id: String): Observable<out IdentifiedItem> {
        return when(id) {
            "add_card" -> Observable.just(AddCard)
            "common_card" -> this.commonCardShared
            else -> cardAction.watchAccountSummary(id)
        }
    }

    fun getCards() = cardsShared

    fun getSelectedCard() = selectedCardShared

    fun selectCommonCard() {
        selectedCardId.onNext("common_card")
    }

    fun selectCard(cardId: String): Completable {
        // fromAction defers the change until the Completable is subscribed.
        return Completable.fromAction {
            selectedCardId.onNext(cardId)
        }
    }
}
