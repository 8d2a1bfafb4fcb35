package com.lanbevan.injector.di.module

import com.lanbevan.domain.usecase.LoginUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Lookups run top to bottom; the first unresolved type aborts construction before later ones are
 * attempted.
 */
object LoginUseCaseDefinition : Function2<Scope, ParametersHolder, LoginUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LoginUseCase {
        return LoginUseCase(
            apiWrapper = p1.get(),
            tokenHolder = p1.get(),
            updateUserAction = p1.get(),
            updateProfileAction = p1.get(),
            analyticsProperties = p1.get(),
        )
    }

}
