/*
 * Produces a NotificationUseCase whose two constructor arguments are fetched from the Koin scope
 * by their declared types, ignoring any definition parameters.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.usecase.NotificationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationUseCaseDefinition :
    Function2<Scope, ParametersHolder, NotificationUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationUseCase {
        return NotificationUseCase(scope.get(), scope.get())
    }
}
