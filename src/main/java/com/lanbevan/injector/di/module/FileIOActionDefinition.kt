/*
 * Builds a FileIOAction from the Android Context and the AppSchedulers, both resolved by named
 * type from the scope that Koin passes to this function.
 */
package com.lanbevan.injector.di.module

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.AppSchedulers
import com.lanbevan.domain.actions.FileIOAction
import org.koin.core.scope.Scope

internal object FileIOActionDefinition : (Scope, ParametersHolder) -> FileIOAction {
    override fun invoke(Scope: Scope, ParametersHolder: ParametersHolder): FileIOAction =
        FileIOAction(
            Scope.get<Context>(),
            Scope.get<AppSchedulers>()
        )
}
