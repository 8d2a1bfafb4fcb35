/*
 * Assembles an ImportIxleVexHandler from seven scope dependencies and ignores the parameters.
 */
package com.lanbevan.injector.di.module

import app.ixrinix.IxleVexSettings
import app.ixrinix.ImportIxleVexHandler
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.GetSmsBindingsAction
import com.lanbevan.domain.analytics.AnalyticsController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ImportIxleVexHandlerDefinition : Function2<Scope, ParametersHolder, ImportIxleVexHandler> {
    override fun invoke(scope: Scope, params: ParametersHolder): ImportIxleVexHandler {
        // Only smsIxleVexEnabledDialog omits a type argument, so its lookup type is inferred from
        // the constructor parameter. The others are requested by the named types, which must
        // match, or be subtypes of, what the constructor takes.
        return ImportIxleVexHandler(
            smsIxleVexEnabledDialog = scope.get(),
            getSmsBindingsAction = scope.get<GetSmsBindingsAction>(),
            getAccountAction = scope.get<GetAccountAction>(),
            schedulers = scope.get<FlowSet>(),
            localData = scope.get<LocalData>(),
            ixleVexInteractor = scope.get<IxleVexSettings>(),
            analytics = scope.get<AnalyticsController>()
        )
    }
}
