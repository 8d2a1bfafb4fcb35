/*
 * Builds an EnsureLicenseUseCase. It resolves the server API wrapper, the category-unlock use case
 * and the signup use case from the scope and passes them by name.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.usecase.EnsureLicenseUseCase
import com.lanbevan.domain.usecase.SignupUseCase
import com.lanbevan.domain.usecase.UnlockAllCategoriesUseCase
import com.lanbevan.network.backend.ServerApiWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EnsureLicenseUseCaseDefinition : Function2<Scope, ParametersHolder, EnsureLicenseUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder) : EnsureLicenseUseCase {
        val serverApiWrapper = p1.get<ServerApiWrapper>()
        val unlockAllCategoriesUseCase = p1.get<UnlockAllCategoriesUseCase>()
        val authenticateUseCase = p1.get<SignupUseCase>()

        // UnlockAllCategoriesUseCase fills updateLicenseUseCase, and the SignupUseCase, held
        // locally as authenticateUseCase, fills signupAction.
        return EnsureLicenseUseCase(
            apiWrapper = serverApiWrapper,
            updateLicenseUseCase = unlockAllCategoriesUseCase,
            signupAction = authenticateUseCase
        )
    }
}
