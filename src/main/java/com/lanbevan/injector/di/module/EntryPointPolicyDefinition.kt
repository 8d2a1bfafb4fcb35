/*
 * Builds an EntryPointPolicy from the scope's LocalData and TimeProvider. They are passed
 * positionally in that order, so the order must follow the constructor's parameters.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.LocalData
import com.lanbevan.domain.usecase.EntryPointPolicy
import app.resources3.TimeProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EntryPointPolicyDefinition : Function2<Scope, ParametersHolder, EntryPointPolicy> {
    override fun invoke(p1: Scope, p2: ParametersHolder) : EntryPointPolicy {
        val localData = p1.get<LocalData>()
        val timeProvider = p1.get<TimeProvider>()

        return EntryPointPolicy(localData, timeProvider)
    }
}
