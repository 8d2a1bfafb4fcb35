/*
 * Constructs the ConnectDataStorage from an inferred first dependency and the Android Context;
 * BankImportStorageDefinition and ClearableDefinition both obtain their objects by resolving this
 * type.
 */
package com.lanbevan.injector.di.module

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.bank_import.ConnectDataStorage
import org.koin.core.scope.Scope

internal object ConnectDataStorageDefinition : (Scope, ParametersHolder) -> ConnectDataStorage {
    override fun invoke(Scope: Scope, ParametersHolder: ParametersHolder): ConnectDataStorage =
        ConnectDataStorage(
            Scope.get(),
            Scope.get<Context>()
        )
}
