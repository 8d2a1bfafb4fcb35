/*
 * Answers a BankImportStorage lookup with the ConnectDataStorage resolved from the same scope,
 * which compiles only because ConnectDataStorage is a subtype of BankImportStorage.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.bank_import.BankImportStorage
import com.lanbevan.domain.bank_import.ConnectDataStorage
import org.koin.core.scope.Scope

internal object BankImportStorageDefinition : (Scope, ParametersHolder) -> BankImportStorage {
    // Exposes the shared ConnectDataStorage instance under this interface.
    override fun invoke(Scope: Scope, ParametersHolder: ParametersHolder): BankImportStorage =
        Scope.get<ConnectDataStorage>()

}
