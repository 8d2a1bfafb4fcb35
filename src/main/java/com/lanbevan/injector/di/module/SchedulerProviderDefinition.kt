package com.lanbevan.injector.di.module

import com.lanbevan.domain.SchedulerProvider
import app.data.RxSchedulerProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Definition for com.lanbevan.domain.SchedulerProvider
object SchedulerProviderDefinition : (Scope, ParametersHolder) -> SchedulerProvider {
    /**
     * Exposes RxSchedulerProvider only through the SchedulerProvider type; params is ignored.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): SchedulerProvider = RxSchedulerProvider()
}
