/*
 * Builds a SalePitchUseCase from the license manager, tariffs bundle action, local data and time
 * provider, all resolved eagerly from the scope.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.TariffsBundleAction
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.usecase.SalePitchUseCase
import app.resources3.TimeProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SalePitchUseCaseDefinition : Function2<Scope, ParametersHolder, SalePitchUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder) : SalePitchUseCase {
        val licenseManager = p1.get<LicenseManager>()
        val tariffsBundleAction = p1.get<TariffsBundleAction>()
        val localData = p1.get<LocalData>()
        val timeProvider = p1.get<TimeProvider>()

        // TariffsBundleAction fills tariffsAction and TimeProvider fills time. Named arguments
        // keep this mapping independent of the constructor's parameter order.
        return SalePitchUseCase(
            licenseManager = licenseManager,
            tariffsAction = tariffsBundleAction,
            localData = localData,
            time = timeProvider
        )
    }
}
