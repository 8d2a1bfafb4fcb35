package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.dao.OperationTagDAO
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.domain.actions.IxleVexOperationsAction
import com.lanbevan.domain.usecase.LicenseAwareBankChecker
import org.koin.core.scope.Scope

/**
 * IxleVexOperationsAction takes seven dependencies, resolved from the scope in the order written
 * because Kotlin evaluates arguments left to right. One missing definition makes the whole
 * construction throw.
 */
internal object DomainModule182 : Function2<Scope, ParametersHolder, IxleVexOperationsAction> {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): IxleVexOperationsAction = IxleVexOperationsAction(
    entityMonitor = scope.get<DatabaseLifecycleListener>(),
    operationDAO = scope.get<OperationDAO>(),
    operationTagDAO = scope.get<OperationTagDAO>(),
    accountDAO = scope.get<AccountDAO>(),
    tagDAO = scope.get<TagDAO>(),
    transactionRunner = scope.get<TransactionRunner>(),
    bankImportUseCase = scope.get<LicenseAwareBankChecker>(),
  )
}
