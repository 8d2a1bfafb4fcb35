/*
 * Creates the retained object for UserControllerRetainDefinition by asking the captured Koin scope
 * for a ProfileUserViewModelImpl.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.profile.user.controller.ProfileUserViewModelImpl
import org.koin.core.scope.Scope
import retain.RetainedObject

class UserControllerRetainFactory(private val scope: Scope) : () -> RetainedObject {
    override fun invoke(): RetainedObject {
        return scope.get<ProfileUserViewModelImpl>()
    }
}
