/*
 * Koin factory that builds a PitchInteractor from eight dependencies resolved in the calling
 * scope, among them category limits, sync, licensing, real-user checks, profile state and budget
 * expenses; parameters are ignored.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.Synchronizer
import com.lanbevan.domain.actions.BudgetExpensesProvider
import com.lanbevan.domain.actions.ProfileEnabledState
import com.lanbevan.domain.actions.ProfileRepository
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.usecase.CategoryLimitExceededUseCase
import com.lanbevan.domain.usecase.RealUserCheckUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pitch.PitchInteractor

object PitchInteractorFactory : Function2<Scope, ParametersHolder, PitchInteractor> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PitchInteractor {
        // ixleVexController is fetched without a type argument, so the scope is queried with the
        // type Kotlin infers from the constructor parameter.
        return PitchInteractor(
            categoryLimitExceededUseCase = scope.get<CategoryLimitExceededUseCase>(),
            synchronizer = scope.get<Synchronizer>(),
            licenseManager = scope.get<LicenseManager>(),
            realUserCheckUseCase = scope.get<RealUserCheckUseCase>(),
            ixleVexController = scope.get(),
            profileEnabledState = scope.get<ProfileEnabledState>(),
            budgetExpensesProvider = scope.get<BudgetExpensesProvider>(),
            profileRepository = scope.get<ProfileRepository>()
        )
    }
}
