/*
 * Creates a BankImportCards with no arguments, reading neither the scope nor the parameters, so
 * each invocation returns a fresh instance.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.main.promocards.BankImportCards
import org.koin.core.scope.Scope

internal object BankImportCardsDefinition : (Scope, ParametersHolder) -> BankImportCards {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): BankImportCards = BankImportCards()
}
