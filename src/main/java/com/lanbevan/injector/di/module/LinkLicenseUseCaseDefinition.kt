/*
 * Wires LinkLicenseUseCase with seven collaborators from the scope: the server API wrapper, the
 * token holder, the user and profile update actions, the analytics updater and local data. The
 * license-update use case is also resolved through Koin, so its own definition must be registered
 * too.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.usecase.LinkLicenseUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LinkLicenseUseCaseDefinition : Function2<Scope, ParametersHolder, LinkLicenseUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LinkLicenseUseCase {
        return LinkLicenseUseCase(
            serverApiWrapper = p1.get(),
            tokenHolder = p1.get(),
            updateUserAction = p1.get(),
            updateProfileAction = p1.get(),
            analyticsPropertiesUpdater = p1.get(),
            localData = p1.get(),
            updateLicenseUseCase = p1.get(),
        )
    }
}
