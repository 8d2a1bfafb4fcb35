/*
 * Koin factory that builds a ForgotPasswordInteractor whose password reset use case is resolved
 * from the calling scope; definition parameters are ignored.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.usecase.PasswordResetUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.interactor.ForgotPasswordInteractor

object ForgotPasswordInteractorFactory : Function2<Scope, ParametersHolder, ForgotPasswordInteractor> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ForgotPasswordInteractor {
        return ForgotPasswordInteractor(
            passwordReset = scope.get<PasswordResetUseCase>()
        )
    }
}
