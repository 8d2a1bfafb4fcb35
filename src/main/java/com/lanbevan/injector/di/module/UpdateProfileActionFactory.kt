package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.actions.UpdateProfileAction
import org.koin.core.scope.Scope

/**
 * The object holds no state, so concurrent resolutions can share it without per-call data.
 */
internal object UpdateProfileActionFactory : (Scope, a_2) -> UpdateProfileAction {
    override fun invoke(scope: Scope, parameters: a_2): UpdateProfileAction {
        return UpdateProfileAction(
            profileDAO = scope.get(),
            localData = scope.get(),
            transactionRunner = scope.get(),
        )
    }
}
