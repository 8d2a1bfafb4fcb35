/*
 * Builds an UpdateProfileAction from profileDAO, localData and transactions, all resolved from the
 * Koin scope by declared type. Lookup parameters are ignored, so nothing can be passed in per
 * call.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.actions.UpdateProfileAction
import org.koin.core.scope.Scope

internal object UpdateProfileActionFactory : (Scope, ParametersHolder) -> UpdateProfileAction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateProfileAction {
        return UpdateProfileAction(
            profileDAO = scope.get(),
            localData = scope.get(),
            transactions = scope.get(),
        )
    }
}
