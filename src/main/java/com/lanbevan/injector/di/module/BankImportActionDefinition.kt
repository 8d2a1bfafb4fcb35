/*
 * Wires a BankImportAction to LocalData and an AccountBankInfoProvider, both resolved by named
 * type from the scope, in the order the BankImportAction constructor expects.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.AccountBankInfoProvider
import com.lanbevan.domain.actions.BankImportAction
import org.koin.core.scope.Scope

internal object BankImportActionDefinition : (Scope, ParametersHolder) -> BankImportAction {
    override fun invoke(Scope: Scope, ParametersHolder: ParametersHolder): BankImportAction =
        BankImportAction(
            Scope.get<LocalData>(),
            Scope.get<AccountBankInfoProvider>()
        )
}
