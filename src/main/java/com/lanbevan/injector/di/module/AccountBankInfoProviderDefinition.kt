/*
 * Builds an AccountBankInfoProvider for Koin from two scope lookups: the DAO by its named type,
 * and a second dependency whose type Kotlin infers from the constructor.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.database.dao.AccountEBBankDAO
import com.lanbevan.domain.actions.AccountBankInfoProvider
import org.koin.core.scope.Scope

internal object AccountBankInfoProviderDefinition : (Scope, ParametersHolder) -> AccountBankInfoProvider {
    override fun invoke(Scope: Scope, ParametersHolder: ParametersHolder): AccountBankInfoProvider =
        AccountBankInfoProvider(
            Scope.get<AccountEBBankDAO>(),
            Scope.get()
        )
}
