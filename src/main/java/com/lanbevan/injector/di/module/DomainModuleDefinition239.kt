/*
 * Koin definition building a SendBankLogAction from the scope's default LocalData and
 * ServerApiWrapper; the BankLogUploader definition resolves it as logAction.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.SendBankLogAction
import com.lanbevan.network.backend.ServerApiWrapper
import org.koin.core.scope.Scope

internal object DomainModuleDefinition239 : (Scope, ParametersHolder) -> SendBankLogAction {
    override fun invoke(
        it: Scope,
        params: ParametersHolder
    ): SendBankLogAction {
        // Positional arguments must follow the constructor's order.
        return SendBankLogAction(
            it.get<LocalData>(null, null),
            it.get<ServerApiWrapper>(null, null)
        )
    }
}
