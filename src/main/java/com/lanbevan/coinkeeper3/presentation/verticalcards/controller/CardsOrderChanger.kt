/*
 * Recomputes order values after a card drag, producing account id and new order pairs inside a
 * Single.
 */
package com.lanbevan.coinkeeper3.presentation.verticalcards.controller

import app.model.AccountCard
import com.lanbevan.domain.utils.fromCallable
import io.reactivex.Single

object CardsOrderChanger {
    fun moveAndNormalizeOrder(cards: List<AccountCard>, oldPosition: Int, newPosition: Int): Single<List<Pair<String, Float>>> {
        return fromCallable {
            // Fewer than two cards yields no pairs, so nothing is saved.
            if (cards.size < 2) {
                emptyList()
            } else {
                cards.toMutableList().apply {
                    val oldCard: AccountCard = removeAt(oldPosition)
                    add(newPosition, oldCard)
                }.let { list ->
                    cards.minBy { it.order }!!.order.toInt().let { min ->
                        list.map { it.accountId } zip (min + cards.size - 1 downTo min + 0).map { it.toFloat() }
                    }
                }
            }
        }
    }
}
