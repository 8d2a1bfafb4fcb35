package com.lanbevan.domain.actions

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.UserDAO
import com.lanbevan.database.entity.UserEntity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import mapper.toUserModel
import app.model.User
import app.resources3.EmptyOption
import app.resources3.Maybe
import app.resources3.Some

class GetCurrentUserAction(
    private val entityMonitor: DatabaseLifecycleListener,
    private val userDAO: UserDAO,
    private val localData: LocalData
) {
    /**
     * Both the first read and each UserEntity change go through findById(...)!!, so this throws
     * when no user row matches localData.profileId. Use observeUserOptional where the profile may
     * be missing.
     */
    fun observeUser(): be.p_2<User> {
        return be.p_2.z0(
            be.p_2.r0 { userDAO.findById(localData.profileId)!!.toUserModel() }
                .g1(oe.a_2.c()),
            entityMonitor.observeTypes()
                .F0(oe.a_2.c())
                .b0(TypeFilter(*arrayOf(UserEntity::class.java)))
                .y0 { userDAO.findById(localData.profileId)!!.toUserModel() }
        )
            .J()
    }

    fun observeUserOptional(): be.p_2<Maybe<User>> {
        return be.p_2.z0(
            be.p_2.r0 { getUser() }.g1(oe.a_2.c()),
            entityMonitor.observeTypes()
                .F0(oe.a_2.c())
                .b0(
                    TypeFilter(
                        *arrayOf(
                            UserEntity::class.java
                        )
                    )
                )
                .y0 { getUser() }
        )
            .J()
    }

    /**
     * Reads localData.profileId on every call, so a changed profile id is picked up. A missing row
     * gives EmptyOption instead of throwing.
     */
    fun getUser(): Maybe<User> {
        return userDAO.findById(localData.profileId)?.run {
            Some(toUserModel())
        } ?: EmptyOption
    }
}
