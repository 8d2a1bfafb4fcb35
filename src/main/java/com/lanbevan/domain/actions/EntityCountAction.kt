/*
 * Exposes a count that starts from a caller-supplied value and changes with database changes that
 * involve operation entities. It also acts as a database provider, returning the same listener it
 * watches.
 */
package com.lanbevan.domain.actions

import model.DaoEntity
import io.reactivex.Observable
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.domain.utils.CallCounter
import com.lanbevan.domain.utils.DatabaseProvider
import com.lanbevan.domain.utils.IncrementingCallable
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicInteger

class EntityCountAction(
    private val entityMonitor: DatabaseLifecycleListener
) : DatabaseProvider
{
    override fun getDatabase(): DatabaseLifecycleListener = entityMonitor

    fun observeCount(
        initialValue: Int
    ): Observable<Int> {
        // One counter shared by the initial emission and every change notification.
        val counter = AtomicInteger(initialValue)
        // The first source emits once on subscription, and the second emits once for each change
        // that passes the type filter. distinctUntilChanged drops repeated values, so a change
        // that leaves the value the same emits nothing.
        return Observable.merge(
            Observable.fromCallable(IncrementingCallable(counter))
                .subscribeOn(Schedulers.io()),
            entityMonitor.observeTypes()
                .observeOn(Schedulers.io())
                .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(OperationEntity::class.java)))
                .map (CallCounter(counter))
        ).distinctUntilChanged()
    }
}
