package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.coinkeeper3.presentation.main.promocards.BankImportCardHandler
import org.koin.core.scope.Scope

/**
 * Creates a new handler on every call with the scope's navigator. The parameter is unused.
 */
internal object BankImportCardHandlerFactory : (Scope, a_2) -> BankImportCardHandler {
    override fun invoke(scope: Scope, parameter: a_2): BankImportCardHandler {
        return BankImportCardHandler(navigator = scope.get())
    }
}
