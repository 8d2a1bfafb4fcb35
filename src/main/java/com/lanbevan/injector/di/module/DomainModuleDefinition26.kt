/*
 * Koin definition that builds a ChangeImportMethodUseCase from LocalData, a Clearable, the
 * bank-account unbind use case, a SchedulerProvider and the SMS-binding delete action, all
 * resolved by type from the scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.DeleteSmsBindingAction
import com.lanbevan.domain.usecase.BankImportAccountsUnbindUseCase
import com.lanbevan.domain.usecase.ChangeImportMethodUseCase
import com.lanbevan.domain.utils.Clearable
import org.koin.core.scope.Scope

internal object DomainModuleDefinition26 : (Scope, ParametersHolder) -> ChangeImportMethodUseCase {
    override fun invoke(
        it: Scope,
        params: ParametersHolder
    ): ChangeImportMethodUseCase {
        // The scope's unqualified Clearable binding becomes bankImportConnectClean, so whichever
        // default Clearable is registered is the one used.
        return ChangeImportMethodUseCase(
            localData = it.get<LocalData>(null, null),
            bankImportConnectClean = it.get<Clearable>(null, null),
            bankImportAccountsUnbindUseCase = it.get<BankImportAccountsUnbindUseCase>(null, null),
            schedulers = it.get<SchedulerProvider>(null, null),
            deleteSmsBindingAction = it.get<DeleteSmsBindingAction>(null, null)
        )
    }
}
