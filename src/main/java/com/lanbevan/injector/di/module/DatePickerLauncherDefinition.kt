/*
 * Builds a DatePickerLauncher around the activity holder from the scope; the parameters are
 * ignored, so none need to be passed.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.utils.DatePickerLauncher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DatePickerLauncherDefinition : Function2<Scope, ParametersHolder, DatePickerLauncher> {
    override fun invoke(scope: Scope, params: ParametersHolder): DatePickerLauncher {
        return DatePickerLauncher(
            activityHolder = scope.get()
        )
    }
}
