/*
 * Builds a fresh BlockingUpdateDialog from scope-provided local data and activity holder on every
 * call, ignores the parameters, and retains nothing.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.core.utils.BlockingUpdateDialog
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BlockingUpdateDialogDefinition : Function2<Scope, ParametersHolder, BlockingUpdateDialog> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        BlockingUpdateDialog(
            localData = scope.get(),
            activityHolder = scope.get(),
        )
}
