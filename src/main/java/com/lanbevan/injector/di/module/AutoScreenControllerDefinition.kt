/*
 * Supplies a Koin definition that builds an AutoScreenControllerImpl and ignores the parameters
 * holder.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.example.autoscreencontroller.AutoScreenControllerImpl
import com.example.autoscreencontroller.AutoScreenController
import org.koin.core.scope.Scope

internal object AutoScreenControllerDefinition :
    Function2<Scope, ParametersHolder, AutoScreenController> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): AutoScreenController {
        // Each scope.get() resolves the type Kotlin infers from the matching constructor
        // parameter. If any of these ten types has no binding in the scope, resolution throws.
        return AutoScreenControllerImpl(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
