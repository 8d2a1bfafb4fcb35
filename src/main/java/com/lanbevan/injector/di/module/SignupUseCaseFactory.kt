/*
 * Builds a SignupUseCase from eight collaborators resolved from the Koin scope, among them
 * UpdateUserAction and UpdateProfileAction. Resolving this use case therefore also resolves those
 * two actions and everything they depend on.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.usecase.SignupUseCase
import org.koin.core.scope.Scope

internal object SignupUseCaseFactory : (Scope, ParametersHolder) -> SignupUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignupUseCase {
        return SignupUseCase(
            serverApiWrapper = scope.get(),
            userDAO = scope.get(),
            languageHelper = scope.get(),
            tokenHolder = scope.get(),
            updateUserAction = scope.get(),
            updateProfileAction = scope.get(),
            licenseManager = scope.get(),
            cloudpaymentPurchaseHelper = scope.get(),
        )
    }
}
