package com.lanbevan.injector.di.module

import quasavia.CloudpaymentPurchaseUseCase
import com.lanbevan.injector.utils.QuasaviaRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CloudpaymentPurchaseUseCaseDefinition :
    Function2<Scope, ParametersHolder, CloudpaymentPurchaseUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CloudpaymentPurchaseUseCase {
        // Requests for CloudpaymentPurchaseUseCase receive QuasaviaRepositoryImpl, whose four
        // dependencies resolve by type from this scope.
        return QuasaviaRepositoryImpl(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
