package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.ProfileRepository

import org.koin.core.scope.Scope

/**
 * BudgetPeriodsHelperFactory also resolves ProfileRepository, so a failure to resolve ProfileDAO
 * or LocalData shows up there too.
 */
internal object ActivityRepositoryFactory : (Scope, ParametersHolder) -> ProfileRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileRepository =
        ProfileRepository(
            entityMonitor = scope.get<DatabaseLifecycleListener>(),
            profileDAO = scope.get<ProfileDAO>(),
            localData = scope.get<LocalData>()
        )
}
