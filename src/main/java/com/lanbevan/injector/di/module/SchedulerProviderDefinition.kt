package com.lanbevan.injector.di.module

import com.lanbevan.domain.FlowSet
import app.data.RxSchedulerProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Definition for com.lanbevan.domain.FlowSet, bound as SchedulerProvider too
object SchedulerProviderDefinition : (Scope, ParametersHolder) -> FlowSet {
    /**
     * Exposes RxSchedulerProvider as FlowSet and SchedulerProvider; params is ignored.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): FlowSet = RxSchedulerProvider()
}
