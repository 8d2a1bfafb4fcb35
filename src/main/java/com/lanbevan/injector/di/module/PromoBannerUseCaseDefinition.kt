/*
 * Builds a PromoBannerUseCase from an AppState.instance value plus eight scope lookups; only
 * LocalData and AnalyticsController name their types.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.AppState
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.usecase.PromoBannerUseCase
import org.koin.core.scope.Scope

internal object PromoBannerUseCaseDefinition : (Scope, ParametersHolder) -> PromoBannerUseCase {
    /**
     * The first argument is read straight from AppState.instance when this function runs, not
     * resolved through the scope.
     */
    override fun invoke(Scope: Scope, ParametersHolder: ParametersHolder): PromoBannerUseCase =
        PromoBannerUseCase(
            AppState.instance.isSecondFlag(),
            Scope.get(),
            Scope.get(),
            Scope.get(),
            Scope.get<LocalData>(),
            Scope.get(),
            Scope.get(),
            Scope.get<AnalyticsController>(),
            Scope.get()
        )
}
