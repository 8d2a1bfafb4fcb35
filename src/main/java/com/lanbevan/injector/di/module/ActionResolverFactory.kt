/*
 * Supplies Koin with an ActionResolver backed by SaveParsedSmsActionImpl. The implementation
 * receives ten dependencies from the scope: ID generation, a transaction runner, three DAOs,
 * profile and currency helpers, local data and analytics.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.data.action.SaveParsedSmsActionImpl
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.database.dao.SmsBindingDAO
import com.lanbevan.domain.IdGenerator
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.ActionResolver
import com.lanbevan.domain.actions.ProfilePropertyHelper
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.currency.CurrencyConverter
import com.lanbevan.domain.currency.CurrencyHelper
import org.koin.core.scope.Scope

/**
 * The object's type matches Koin's definition shape, a Scope receiver plus parameters. That lets
 * the object itself be passed where a definition lambda is expected.
 */
object ActionResolverFactory : Function2<Scope, ParametersHolder, ActionResolver> {
    /**
     * The declared return type exposes only ActionResolver to callers of invoke. Each scope.get
     * throws if its type has no definition, so every listed dependency must be registered in the
     * graph.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActionResolver = SaveParsedSmsActionImpl(
            scope.get<IdGenerator>(),
            scope.get<TransactionRunner>(),
            scope.get<OperationDAO>(),
            scope.get<SmsBindingDAO>(),
            scope.get<ProfileDAO>(),
            scope.get<ProfilePropertyHelper>(),
            scope.get<CurrencyConverter>(),
            scope.get<CurrencyHelper>(),
            scope.get<LocalData>(),
            scope.get<AnalyticsController>(),
    )
}
