/*
 * Returns a fresh ExperimentRandom built with no arguments, so neither the scope nor the
 * parameters are read when Koin invokes this definition.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.experiments.ExperimentRandom
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExperimentRandomDefinition :
    Function2<Scope, ParametersHolder, ExperimentRandom> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExperimentRandom {
        return ExperimentRandom()
    }
}
