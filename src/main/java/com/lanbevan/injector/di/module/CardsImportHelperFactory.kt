/*
 * Builds a CardsImportHelper for a Koin definition. Each of its eight constructor arguments is
 * resolved from the given scope by the type it expects. The parameters holder is not read and is
 * there only to match the definition signature.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.cards.controller.CardsImportHelper
import org.koin.core.scope.Scope

internal object CardsImportHelperFactory : (Scope, ParametersHolder) -> CardsImportHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardsImportHelper {
        return CardsImportHelper(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
