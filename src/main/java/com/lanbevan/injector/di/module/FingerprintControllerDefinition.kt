/*
 * Builds a FingerprintController with its single dependency resolved from the scope, ignoring the
 * parameters. Each invoke constructs a new instance.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.passcode.FingerprintController
import org.koin.core.scope.Scope

internal object FingerprintControllerDefinition :
    Function2<Scope, ParametersHolder, FingerprintController> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): FingerprintController {
        return FingerprintController(scope.get())
    }
}
