/*
 * Exposes the auto-categorization flag from ProfilePropertyHelper as a shared stream that re-reads
 * the flag after each ProfilePropertyEntity change. It also offers a synchronous read and a
 * deferred write.
 */
package com.lanbevan.domain.actions

import model.DaoEntity
import io.reactivex.Completable
import io.reactivex.Observable
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.entity.ProfilePropertyEntity
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import io.reactivex.schedulers.Schedulers
class ProfileEnabledState(
    private val helper: ProfilePropertyHelper,
    entityMonitor: DatabaseLifecycleListener
) {

    // Current value first, then re-read whenever a ProfilePropertyEntity changes; shared between subscribers.
    val enabledObservable: Observable<Boolean> = Observable.merge(
        Observable.fromCallable {
            isEnabled()
        }.subscribeOn(Schedulers.io()),
        entityMonitor.observeTypes()
            .observeOn(Schedulers.io())
            .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(ProfilePropertyEntity::class.java)))
            .map {
                // distinctUntilChanged below stops a change to some other property from
                // re-emitting the same flag.
                isEnabled()
            }
    )
        .distinctUntilChanged()
        .replay(1)
        .refCount()

    /**
     * Synchronous read. enabledObservable calls it on Schedulers.io().
     */
    fun isEnabled() = helper.isAutoCategorizationEnabled()

    /**
     * Nothing is written until the Completable is subscribed. With no scheduler attached, the
     * write runs on the subscribing thread.
     */
    fun setEnabled(isEnabled: Boolean) = Completable.fromAction {
        helper.setAutoCategorizationEnabled(isEnabled)
    }
}
