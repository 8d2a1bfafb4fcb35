/*
 * A factory that ignores its parameters and builds a new BankImportCardHandler on each call.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.main.promocards.BankImportCardHandler
import org.koin.core.scope.Scope

internal object BankImportCardHandlerFactory : (Scope, ParametersHolder) -> BankImportCardHandler {
    override fun invoke(scope: Scope, parameter: ParametersHolder): BankImportCardHandler {
        // reactiveActivities is looked up by type in the given scope each time this runs.
        return BankImportCardHandler(reactiveActivities = scope.get())
    }
}
