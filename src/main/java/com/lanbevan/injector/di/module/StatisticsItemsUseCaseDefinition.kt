/*
 * Creates StatisticsItemsUseCase from LocalData and a TypedLookup passed as its serializer. Both
 * are taken from the Koin scope each time the definition runs, and nothing is read from the
 * parameters.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.LocalData
import com.lanbevan.domain.usecase.StatisticsItemsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.resources3.TypedLookup

// Definition for com.lanbevan.domain.usecase.StatisticsItemsUseCase
object StatisticsItemsUseCaseDefinition : (Scope, ParametersHolder) -> StatisticsItemsUseCase {
    override operator fun invoke(scope: Scope, params: ParametersHolder): StatisticsItemsUseCase = StatisticsItemsUseCase(
        localData = scope.get<LocalData>(),
        serializer = scope.get<TypedLookup>()
    )
}
