/*
 * Streams one bank card as a model. It reads the card once on the io scheduler, then reads it
 * again on io each time the database listener reports a change that passes the BankCardEntity type
 * filter. Results equal to the last one emitted are suppressed.
 */
package com.lanbevan.domain.actions

import model.DaoEntity
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.BankCardDAO
import com.lanbevan.database.entity.BankCardEntity
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.mapper.BankCardMapper
import app.model.BankCard
import app.resources3.Maybe
import app.resources3.Options.fromNullable

class BankCardStreamProvider(
    private val bankCardDAO: BankCardDAO,
    private val monitor: DatabaseLifecycleListener,
) {

    fun observeBankCard(
        cardId: String,
    ): Observable<Maybe<BankCard>> {
        val types = arrayOf<Class<out DaoEntity>>(BankCardEntity::class.java)
        return Observable.merge(
            Observable.fromCallable {
                // first throws NoSuchElementException when no stored card has this id, and the
                // merged stream ends with that error; the re-read below behaves the same way.
                val bankCard = bankCardDAO.listAll().first { it.id == cardId }
                fromNullable<BankCard>(BankCardMapper.toModelOrNull(bankCard))
            }.subscribeOn(Schedulers.io()),
            monitor.observeTypes()
                .observeOn(Schedulers.io())
                .filter(TypeFilter(types))
                .map {
                    val bankCard = bankCardDAO.listAll().first { it.id == cardId }
                    fromNullable<BankCard>(BankCardMapper.toModelOrNull(bankCard))
                }
        ).distinctUntilChanged()
    }
}
