package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.SendBankLogAction
import com.lanbevan.network.backend.ServerApiWrapper
import org.koin.core.scope.Scope

/**
 * Arguments are positional, so their order must follow the SendBankLogAction constructor's
 * parameter order.
 */
internal object DomainModuleDefinition239 : (Scope, a_2) -> SendBankLogAction {
    override fun invoke(
        it: Scope,
        params: a_2
    ): SendBankLogAction {
        return SendBankLogAction(
            it.get<LocalData>(null, null),
            it.get<ServerApiWrapper>(null, null)
        )
    }
}
