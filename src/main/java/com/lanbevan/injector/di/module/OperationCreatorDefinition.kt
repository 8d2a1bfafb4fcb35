/*
 * Wires an OperationCreator from six scope lookups: the operation and profile DAOs, the
 * IdGenerator and LocalData, plus a CurrencyConverter passed as currencyRateService and a
 * CorrectionTagProvider passed as correctionTagHelper.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.domain.IdGenerator
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.OperationCreator
import com.lanbevan.domain.actions.CorrectionTagProvider
import com.lanbevan.domain.currency.CurrencyConverter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Definition for com.lanbevan.domain.OperationCreator
object OperationCreatorDefinition : (Scope, ParametersHolder) -> OperationCreator {
    /**
     * The lookups run in argument order on every invoke. If any binding is missing, Koin throws
     * and no creator is built.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): OperationCreator = OperationCreator(
        operationDAO = scope.get<OperationDAO>(),
        idGenerator = scope.get<IdGenerator>(),
        localData = scope.get<LocalData>(),
        currencyRateService = scope.get<CurrencyConverter>(),
        profileDAO = scope.get<ProfileDAO>(),
        correctionTagHelper = scope.get<CorrectionTagProvider>()
    )
}
