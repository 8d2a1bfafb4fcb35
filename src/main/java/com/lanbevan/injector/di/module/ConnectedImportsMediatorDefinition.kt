/*
 * Builds a ConnectedImportsMediator from a BankImportStorage and a BankImportAction; the storage
 * is looked up through its interface type, a lookup that BankImportStorageDefinition can answer
 * with ConnectDataStorage.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.actions.BankImportAction
import com.lanbevan.domain.bank_import.BankImportStorage
import com.lanbevan.domain.bank_import.ConnectedImportsMediator
import org.koin.core.scope.Scope

internal object ConnectedImportsMediatorDefinition : (Scope, ParametersHolder) -> ConnectedImportsMediator {
    override fun invoke(Scope: Scope, ParametersHolder: ParametersHolder): ConnectedImportsMediator =
        ConnectedImportsMediator(
            Scope.get<BankImportStorage>(),
            Scope.get<BankImportAction>()
        )
}
