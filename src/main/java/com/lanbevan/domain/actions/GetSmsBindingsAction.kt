/*
 * Exposes SMS bindings from the DAO as streams that emit one initial query result and then query
 * again whenever the entity monitor reports a change to SmsBindingEntity. Each stream merges a
 * one-shot fromCallable on the computation scheduler with the filtered change notifications, then
 * drops consecutive equal results. The shared smsBindings list is replayed to late subscribers,
 * while the per-id and per-account streams are built anew on each call. The count and emptiness
 * helpers run one query without watching for changes.
 */
package com.lanbevan.domain.actions

import model.DaoEntity
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.SmsBindingDAO
import com.lanbevan.database.entity.SmsBindingEntity
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.fromCallable
import com.lanbevan.domain.utils.observeTypes
import app.resources3.Maybe
import app.resources3.Options
import app.mapper.toSmsBindingModel
import app.model.SmsBinding
import io.reactivex.Observable
import io.reactivex.Single
import com.lanbevan.domain.AppSchedulers

public class GetSmsBindingsAction(
    private val entityMonitor: DatabaseLifecycleListener,
    private val smsBindingDAO: SmsBindingDAO,
) {
    /**
     * Built once in init; replay(1).refCount() shares one upstream among all subscribers, hands
     * late subscribers the latest list, and disconnects when the last subscriber leaves.
     */
    public val smsBindings: Observable<List<SmsBinding>>

    init {
        // initial query, then re-query whenever sms bindings change
        smsBindings = Observable.merge(
            Observable.fromCallable {
                smsBindingDAO.listAll().map { entity ->
                    SmsBinding(entity.id, entity.accountId, entity.address, entity.query, entity.startDate)
                }
            }.subscribeOn(AppSchedulers.computationScheduler()),
            entityMonitor.observeTypes()
                .observeOn(AppSchedulers.computationScheduler())
                .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(SmsBindingEntity::class.java)))
                .map {
                    // Every change to any SmsBindingEntity reloads the full list;
                    // distinctUntilChanged then hides reloads that produced an equal list.
                    smsBindingDAO.listAll().map { entity ->
                        SmsBinding(entity.id, entity.accountId, entity.address, entity.query, entity.startDate)
                    }
                },
        ).distinctUntilChanged()
            .replay(1)
            .refCount()
    }

    public fun findBindingById(id: String): Observable<Maybe<SmsBinding>> = Observable.merge(
        Observable.fromCallable {
            // A missing row is passed to Options.fromNullable as null, so the stream keeps
            // emitting after the binding is deleted instead of failing.
            Options.fromNullable<SmsBinding>(smsBindingDAO.findById(id)?.toSmsBindingModel())
        }.subscribeOn(AppSchedulers.computationScheduler()),
        entityMonitor.observeTypes()
            .observeOn(AppSchedulers.computationScheduler())
            .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(SmsBindingEntity::class.java)))
            .map {
                Options.fromNullable<SmsBinding>(smsBindingDAO.findById(id)?.toSmsBindingModel())
            },
    ).distinctUntilChanged()

    public fun observeBindingsByAccount(accountId: String): Observable<List<SmsBinding>> = Observable.merge(
        Observable.fromCallable {
            smsBindingDAO.listByAccountId(accountId).map { entity -> entity.toSmsBindingModel() }
        }.subscribeOn(AppSchedulers.computationScheduler()),
        entityMonitor.observeTypes()
            .observeOn(AppSchedulers.computationScheduler())
            .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(SmsBindingEntity::class.java)))
            .map {
                smsBindingDAO.listByAccountId(accountId).map { entity -> entity.toSmsBindingModel() }
            },
    ).distinctUntilChanged()

    /**
     * Counts by loading the whole list, and emits only once with no change tracking.
     */
    public fun getCountAll(): Single<Int> = fromCallable {
        smsBindingDAO.listAll().size
    }

    public fun getCountForAccount(accountId: String): Single<Int> = fromCallable {
        smsBindingDAO.listByAccountId(accountId).size
    }

    /**
     * Queries on the calling thread, unlike the other members, which schedule their work through
     * Rx.
     */
    public fun hasBindings(accountId: String): Boolean = smsBindingDAO.listByAccountId(accountId).isNotEmpty()
}
