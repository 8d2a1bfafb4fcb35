/*
 * Supplies a BankImportChecker by resolving its local data, account action, schedulers and locale
 * provider from the scope, and each get call chooses its definition by the type of the parameter
 * it fills.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.usecase.BankImportChecker
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object DomainModuleDefinition82 : Lambda<BankImportChecker>(2), Function2<Scope, ParametersHolder, BankImportChecker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BankImportChecker =
        BankImportChecker(
            localData = scope.get(),
            accountAction = scope.get(),
            schedulers = scope.get(),
            localeProvider = scope.get(),
        )
}
