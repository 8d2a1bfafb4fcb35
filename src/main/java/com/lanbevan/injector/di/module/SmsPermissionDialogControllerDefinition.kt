/*
 * Builds an SmsPermissionDialogController from the activity holder and strings in the scope; the
 * parameters are unused, so it can be resolved without arguments.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.navigation.SmsPermissionDialogController

object SmsPermissionDialogControllerDefinition : Function2<Scope, ParametersHolder, SmsPermissionDialogController> {
    override fun invoke(scope: Scope, params: ParametersHolder): SmsPermissionDialogController {
        return SmsPermissionDialogController(
            activityHolder = scope.get(),
            strings = scope.get()
        )
    }
}
