/*
 * Creates an IdGenerator with a no-argument constructor and reads nothing from the scope or the
 * parameters.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.IdGenerator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Definition for com.lanbevan.domain.IdGenerator
object IdGeneratorDefinition : (Scope, ParametersHolder) -> IdGenerator {
    override operator fun invoke(scope: Scope, params: ParametersHolder): IdGenerator = IdGenerator()
}
