/*
 * Streams the profile for localData.realProfileId as an Options value, which is empty when no
 * profile row matches. It reads once on subscription and again on io after each ProfileEntity
 * change reported by the database monitor. Consecutive equal results are dropped, and
 * replay(1).refCount() shares the latest value among subscribers.
 */
package com.lanbevan.domain.actions

import model.DaoEntity
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.database.entity.ProfileEntity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.mapper.toProfileModel
import app.model.Profile
import app.resources3.Options

/**
 * for current profile
 */
class ProfileRepository(
    entityMonitor: DatabaseLifecycleListener,
    profileDAO: ProfileDAO,
    localData: LocalData,
) {

    private val profileDao = profileDAO

    private val localData = localData

    private val profileObservable = Observable.merge(
        Observable.fromCallable { Options.fromNullable(profileDao.findById(localData.realProfileId)?.toProfileModel()) }
            .subscribeOn(Schedulers.io()),
        entityMonitor.observeTypes().observeOn(Schedulers.io())
            .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(ProfileEntity::class.java)))
            .map {
                // realProfileId is read again on each event, so a changed id is picked up only
                // when the next ProfileEntity change arrives.
                Options.fromNullable(profileDao.findById(localData.realProfileId)?.toProfileModel())
            }
    ).distinctUntilChanged()
        .replay(1)
        .refCount()

    val optionalProfile get() = profileObservable

    fun observeProfile(): Observable<Profile> {
        // Skips empty values, so subscribers receive nothing while no profile exists instead of a
        // null.
        return optionalProfile.filter { it.isSome() }.map { it.getOrNull() }
    }
}
