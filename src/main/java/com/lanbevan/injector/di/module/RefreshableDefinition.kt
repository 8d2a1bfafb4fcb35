package com.lanbevan.injector.di.module

import com.lanbevan.domain.usecase.Refreshable
import com.lanbevan.injector.utils.CrashlyticsInitializer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RefreshableDefinition : Function2<Scope, ParametersHolder, Refreshable> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Refreshable {
        // Callers asking for Refreshable get a CrashlyticsInitializer, since the declared return type
        // hides the concrete class.
        return CrashlyticsInitializer(
            scope.get(),
        )
    }
}
