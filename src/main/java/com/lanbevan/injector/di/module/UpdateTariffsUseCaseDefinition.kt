/*
 * Builds an UpdateTariffsUseCase from seven dependencies. Six are resolved from the scope at once,
 * in the order written, while the TariffsBundleAction is passed as a Lazy.
 */
package com.lanbevan.injector.di.module

import app.resources3.LocaleManager
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.HasDisposable
import com.lanbevan.domain.TokenHolder
import com.lanbevan.domain.actions.TariffsBundleAction
import com.lanbevan.domain.usecase.TariffsTestGroupUseCase
import com.lanbevan.domain.usecase.UpdateTariffsUseCase
import com.lanbevan.network.backend.ServerApiWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateTariffsUseCaseDefinition : Function2<Scope, ParametersHolder, UpdateTariffsUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder) : UpdateTariffsUseCase {
        val serverApiWrapper = p1.get<ServerApiWrapper>()
        val tokenHolder = p1.get<TokenHolder>()
        val localeManager = p1.get<LocaleManager>()
        // Deferring this lookup means the bundle action is resolved only when the use case first
        // reads the Lazy. The scope must still be usable at that point, and a lookup failure
        // surfaces at that read rather than while the use case is built.
        val tariffsBundleAction = lazy { p1.get<TariffsBundleAction>() }
        val flowSet = p1.get<FlowSet>()
        val hasDisposable = p1.get<HasDisposable>()
        val tariffsTestGroupUseCase = p1.get<TariffsTestGroupUseCase>()

        // Named arguments rename LocaleManager to locale, HasDisposable to clearDataDisposable and
        // TariffsTestGroupUseCase to tariffsGroup.
        return UpdateTariffsUseCase(
            api = serverApiWrapper,
            tokenHolder = tokenHolder,
            locale = localeManager,
            action = tariffsBundleAction,
            schedulers = flowSet,
            clearDataDisposable = hasDisposable,
            tariffsGroup = tariffsTestGroupUseCase
        )
    }
}
