/*
 * Builds CategoryLimitExceededUseCase from the license manager and the unlocked-category count
 * action, both taken from the calling scope. Each get call picks its binding by the declared type
 * of the parameter it fills.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.usecase.CategoryLimitExceededUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CategoryLimitExceededUseCaseDefinition : Function2<Scope, ParametersHolder, CategoryLimitExceededUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CategoryLimitExceededUseCase {
        return CategoryLimitExceededUseCase(
            licenseManager = p1.get(),
            unlockedCategoriesCountAction = p1.get(),
        )
    }

}
