package com.lanbevan.domain.actions

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.UserDAO
import com.lanbevan.database.entity.UserEntity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.utils.TypeFilter
import model.DaoEntity
import com.lanbevan.domain.utils.observeTypes
import app.mapper.toUserModel
import app.model.User
import app.resources3.EmptyOption
import app.resources3.Maybe
import app.resources3.Some

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
class GetCurrentUserAction(
    private val entityMonitor: DatabaseLifecycleListener,
    private val userDAO: UserDAO,
    private val localData: LocalData
) {
    /**
     * Both the first read and each UserEntity change go through findById(...)!!, so this throws
     * when no user row matches localData.userId. Use observeUserOptional where the profile may
     * be missing.
     */
    fun observeUser(): Observable<User> {
        return Observable.merge(
            Observable.fromCallable { userDAO.findById(localData.userId)!!.toUserModel() }
                .subscribeOn(Schedulers.io()),
            entityMonitor.observeTypes()
                .observeOn(Schedulers.io())
                .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(UserEntity::class.java)))
                .map { userDAO.findById(localData.userId)!!.toUserModel() }
        )
            .distinctUntilChanged()
    }

    fun observeUserOptional(): Observable<Maybe<User>> {
        return Observable.merge(
            Observable.fromCallable { getUser() }.subscribeOn(Schedulers.io()),
            entityMonitor.observeTypes()
                .observeOn(Schedulers.io())
                .filter(
                    TypeFilter(
                        arrayOf<Class<out DaoEntity>>(
                            UserEntity::class.java
                        )
                    )
                )
                .map { getUser() }
        )
            .distinctUntilChanged()
    }

    /**
     * Reads localData.userId on every call, so a changed profile id is picked up. A missing row
     * gives EmptyOption instead of throwing.
     */
    fun getUser(): Maybe<User> {
        return userDAO.findById(localData.userId)?.run {
            Some(toUserModel())
        } ?: (EmptyOption.INSTANCE as Maybe<User>)
    }
}
