/*
 * Produces a count stream seeded with a caller-supplied number, emitting once from an initial
 * callable and again on each repeatable-operation entity change.
 */
package com.lanbevan.domain.actions

import model.DaoEntity
import io.reactivex.Observable
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.entity.RepeatableOperationEntity
import com.lanbevan.domain.utils.CallCounter
import com.lanbevan.domain.utils.DatabaseProvider
import com.lanbevan.domain.utils.IncrementingCallable
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import java.util.concurrent.atomic.AtomicInteger
import io.reactivex.schedulers.Schedulers
class RepeatableOperationCounter(private val entityMonitor: DatabaseLifecycleListener) : DatabaseProvider {

    // Emits once initially and again whenever repeatable operations change, sharing one counter
    fun watchCount(startingCount: Int): Observable<Int> {
        // A new counter is created for each watchCount call, and every subscription to the
        // returned Observable updates this same counter.
        val counter = AtomicInteger(startingCount)

        return Observable.merge(
            Observable.fromCallable(IncrementingCallable(counter))
                .subscribeOn(Schedulers.io()),
            getDatabase()
                .observeTypes()
                .observeOn(Schedulers.io())
                .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(RepeatableOperationEntity::class.java)))
                .map(CallCounter(counter))
        ).distinctUntilChanged()
    }

    /**
     * Satisfies DatabaseProvider, so the getDatabase() call in watchCount observes the injected
     * listener.
     */
    override fun getDatabase(): DatabaseLifecycleListener = entityMonitor
}
