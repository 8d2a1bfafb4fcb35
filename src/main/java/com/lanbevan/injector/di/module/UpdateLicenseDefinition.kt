/*
 * Provides UpdateLicense with a coroutine dispatcher, the server API wrapper and the license
 * manager. Each is resolved from the Koin scope by the type of its constructor parameter.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.usecase.UpdateLicense

object UpdateLicenseDefinition : Function2<Scope, ParametersHolder, UpdateLicense> {
    override fun invoke(p1: Scope, p2: ParametersHolder): UpdateLicense {
        return UpdateLicense(
            coroutineDispatcher = p1.get(),
            serverApiWrapper = p1.get(),
            licenseManager = p1.get(),
        )
    }

}
