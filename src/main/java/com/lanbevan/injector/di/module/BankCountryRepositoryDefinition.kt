package com.lanbevan.injector.di.module

import app.bank.BankCountryRepository
import bh.ParametersHolder
import com.lanbevan.network.backend.ServerApiWrapper
import org.koin.core.scope.Scope
import prefs.AppConfig

/**
 * ServerApiWrapper and AppConfig are both looked up whenever Koin invokes this definition, not
 * when the module loads.
 */
private object BankCountryRepositoryDefinition : (Scope, ParametersHolder) -> BankCountryRepository {
    override fun invoke(Scope: Scope, ParametersHolder: ParametersHolder): BankCountryRepository =
        BankCountryRepository(
            Scope.get<ServerApiWrapper>(),
            Scope.get<AppConfig>()
        )
}
