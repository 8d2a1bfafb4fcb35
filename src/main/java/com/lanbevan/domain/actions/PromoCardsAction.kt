/*
 * Keeps promo cards in a BehaviorSubject backed by serialized bytes in file storage and exposes
 * them sorted. Subscribing to cards first loads storage once, then emits the subject's values,
 * while update writes storage and pushes the new list. The storageLoaded flag, guarded by
 * synchronizing on the instance, stops the file from being read after a load or an update.
 */
package com.lanbevan.domain.actions

import com.lanbevan.domain.FileStorage
import com.lanbevan.domain.model.promocards.PromoCard
import com.lanbevan.domain.utils.fromAction
import app.resources3.Log2
import app.resources3.Serializer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Completable
import io.reactivex.Observable
import java.io.IOException

public class PromoCardsAction(
    private val fileStorage: FileStorage,
) {
    private var storageLoaded = false
    private val cardsSubject: BehaviorSubject<List<PromoCard>> = BehaviorSubject.createDefault(emptyList())
    /**
     * startWith runs the load before subscribing to the subject, so the first emission is the
     * stored list, or the default empty list if loading failed.
     */
    public val cards: Observable<List<PromoCard>>
        get() = cardsSubject
            .startWith(fillFromFileIfNeeded().toObservable())
            .map(::sortCards)

    private fun sortCards(it: List<PromoCard>): List<PromoCard> {
        // compareValues puts false before true, so cards that are not red come first.
        val byRed = Comparator<PromoCard> { card1: PromoCard, card2: PromoCard ->
            compareValues(card1.isMainScreenRed(), card2.isMainScreenRed())
        }
        // sort by red, and then by rate
        return it.sortedWith { card1: PromoCard, card2: PromoCard ->
            val redCompare = byRed.compare(card1, card2)
            if (redCompare == 0) {
                // Arguments are swapped so a higher rate comes first within the same red group;
                // rates 2 and 5 end up ordered 5, 2.
                compareValues(card2.rate, card1.rate)
            }
            else {
                redCompare
            }
        }
    }

    @Throws(IOException::class)
    public fun update(newValue: List<PromoCard>) {
        synchronized(this) {
            Log2.debug("[Promo cards] update storage: ${newValue.size}")
            fileStorage.putBytes(STORAGE_KEY, Serializer.serialize(newValue))
            cardsSubject.onNext(newValue)
            storageLoaded = true
        }
    }

    private fun fillFromFileIfNeeded(): Completable = fromAction {
        synchronized(this) {
            if (!storageLoaded) {
                try {
                    fileStorage.getBytes(STORAGE_KEY).let(Serializer::deserialize).let {
                        val list = it as List<PromoCard>
                        cardsSubject.onNext(list)

                        Log2.debug("[Promo cards] cache inited count: ${list.size}")
                    }

                }
                catch (e: Exception) {
                    Log2.info("[Promo cards] cache not inited: $e")
                }
                // Set even when loading failed, so later subscriptions do not retry the read.
                storageLoaded = true
            }
        }

    }

    public fun fillFromFile(): Completable {
        return fillFromFileIfNeeded()
    }

    companion object {
        private const val STORAGE_KEY = "storage_promo_cards"
    }
}
