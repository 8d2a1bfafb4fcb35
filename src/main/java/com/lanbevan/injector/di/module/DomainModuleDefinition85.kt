/*
 * Exposes an AutoBankImportUpdater under the DataLoader return type, filling its nine constructor
 * parameters from the Koin scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.bankimport.domain.AutoBankImportUpdater
import com.lanbevan.domain.usecase.DataLoader
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object DomainModuleDefinition85 : Lambda<DataLoader>(2), Function2<Scope, ParametersHolder, DataLoader> {
    /**
     * Because invoke is typed to return DataLoader, callers of this function only see the
     * interface, even though each call constructs the concrete updater with all nine lookups made
     * in argument order.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DataLoader =
        AutoBankImportUpdater(
            bankImportInteractor = scope.get(),
            localData = scope.get(),
            time = scope.get(),
            getAccountAction = scope.get(),
            licenseManager = scope.get(),
            cleanDataDisposable = scope.get(),
            connectStorageContract = scope.get(),
            schedulers = scope.get(),
            bankImportAction = scope.get(),
        )
}
