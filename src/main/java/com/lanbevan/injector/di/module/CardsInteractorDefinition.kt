/*
 * Builds the CardsInteractor by resolving six dependencies from the scope, each by named type,
 * covering card state, local data, operation and SMS binding actions, licensing and operation
 * editing.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.CardStateManager
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.GetOperationsAction
import com.lanbevan.domain.actions.GetSmsBindingsAction
import com.lanbevan.domain.cards.CardsInteractor
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.operation.EditOperationUseCase
import org.koin.core.scope.Scope

internal object CardsInteractorDefinition : (Scope, ParametersHolder) -> CardsInteractor {
    /**
     * Every type argument is named, so a retyped or reordered constructor parameter shows up as a
     * compile error rather than a wrong injection.
     */
    override fun invoke(Scope: Scope, ParametersHolder: ParametersHolder): CardsInteractor =
        CardsInteractor(
            Scope.get<CardStateManager>(),
            Scope.get<LocalData>(),
            Scope.get<GetOperationsAction>(),
            Scope.get<GetSmsBindingsAction>(),
            Scope.get<LicenseManager>(),
            Scope.get<EditOperationUseCase>()
        )
}
