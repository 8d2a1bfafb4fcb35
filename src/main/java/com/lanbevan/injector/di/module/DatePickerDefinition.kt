/*
 * Builds a DatePicker2 from the activity holder resolved out of the Koin scope, and does not use
 * the parameters.
 */
package com.lanbevan.injector.di.module

import app.datepicker.DatePicker2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DatePickerDefinition : Function2<Scope, ParametersHolder, DatePicker2> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): DatePicker2 = DatePicker2(
        activityHolder = scope.get()
    )
}
