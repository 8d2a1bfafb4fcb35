/*
 * Exposes the profile currency as a shared stream: one read on subscription, plus a reread on io
 * whenever the database monitor reports a ProfileEntity change.
 */
package com.lanbevan.domain.actions

import model.DaoEntity
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.entity.ProfileEntity
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
class ProfileCurrencyObservable(
    entityMonitor: DatabaseLifecycleListener,
    profileCurrencyHelper: ProfileCurrencyProvider,
) {

    private val currencyHelper = profileCurrencyHelper

    /**
     * distinctUntilChanged drops rereads that give the same currency. replay(1).refCount() shares
     * one upstream, hands late subscribers the latest value, and disconnects when the last
     * subscriber leaves.
     */
    val currencyObservable = Observable.merge(
        Observable.fromCallable { currencyHelper.getCurrency() }.subscribeOn(Schedulers.io()),
        entityMonitor.observeTypes().observeOn(Schedulers.io())
            .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(ProfileEntity::class.java)))
            .map { currencyHelper.getCurrency() }
    ).distinctUntilChanged()
        .replay(1)
        .refCount()

    /**
     * Emits the replayed value if there is one, otherwise waits for the first read.
     */
    fun getCurrencyOnce(): Single<String> {
        return currencyObservable.firstOrError()
    }
}
