/*
 * Constructs a BankImportAccountsUnbindUseCase from a get-account action and a save-account
 * action, both resolved from the Koin scope at the moment Koin invokes this factory.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.usecase.BankImportAccountsUnbindUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object DomainModuleDefinition83 : Lambda<BankImportAccountsUnbindUseCase>(2), Function2<Scope, ParametersHolder, BankImportAccountsUnbindUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BankImportAccountsUnbindUseCase =
        BankImportAccountsUnbindUseCase(
            getAccountAction = scope.get(),
            saveAccountAction = scope.get(),
        )
}
