package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.usecase.BankImportAccountsUnbindUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object DomainModuleDefinition83 : Lambda<BankImportAccountsUnbindUseCase>(2), Function2<Scope, a_2, BankImportAccountsUnbindUseCase> {
    /**
     * Depends on both the get and save account actions; a missing definition for either prevents
     * construction.
     */
    override fun invoke(scope: Scope, parameters: a_2): BankImportAccountsUnbindUseCase =
        BankImportAccountsUnbindUseCase(
            getAccountAction = scope.get(),
            saveAccountAction = scope.get(),
        )
}
