/*
 * Turns reminder-operation changes into a counter stream. It emits once at subscription and once
 * per change notification for reminder entities. Both draw from a single AtomicInteger seeded with
 * the caller's start value, and consecutive equal values are suppressed.
 */
package com.lanbevan.domain.actions

import model.DaoEntity
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.entity.RemindOperationEntity
import com.lanbevan.domain.utils.CallCounter
import com.lanbevan.domain.utils.DatabaseProvider
import com.lanbevan.domain.utils.IncrementingCallable
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicInteger

class ReminderCounterAction(private val entityMonitor: DatabaseLifecycleListener) : DatabaseProvider {

    override fun getDatabase(): DatabaseLifecycleListener = entityMonitor

    fun watchCounter(initialCount: Int): Observable<Int> {
        // Created per call, so every watchCounter stream counts independently from its own
        // initialCount.
        val countHolder = AtomicInteger(initialCount)
        // Shadows the field and reads the listener through the DatabaseProvider method.
        val entityMonitor = getDatabase()

        return Observable.merge(
                Observable.fromCallable(IncrementingCallable(countHolder)).subscribeOn(Schedulers.io()),
                entityMonitor.observeTypes().observeOn(Schedulers.io())
                        .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(RemindOperationEntity::class.java)))
                        .map(CallCounter(countHolder))
        ).distinctUntilChanged()
    }
}
