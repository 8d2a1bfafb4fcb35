/*
 * Answers a Clearable lookup with the ConnectDataStorage resolved from the same scope, which
 * compiles only because ConnectDataStorage is a subtype of Clearable.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.bank_import.ConnectDataStorage
import com.lanbevan.domain.utils.Clearable
import org.koin.core.scope.Scope

internal object ClearableDefinition : (Scope, ParametersHolder) -> Clearable {
    // Exposes the shared ConnectDataStorage instance under this interface.
    override fun invoke(Scope: Scope, ParametersHolder: ParametersHolder): Clearable =
        Scope.get<ConnectDataStorage>()
}
