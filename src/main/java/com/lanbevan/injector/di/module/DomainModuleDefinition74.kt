/*
 * Supplies a CategoryLimitReachedUseCase to Koin by fetching its license manager and
 * unlocked-categories-count action from the scope, and Koin throws here if either type has no
 * definition.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.usecase.CategoryLimitReachedUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object DomainModuleDefinition74 : Lambda<CategoryLimitReachedUseCase>(2), Function2<Scope, ParametersHolder, CategoryLimitReachedUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CategoryLimitReachedUseCase =
        CategoryLimitReachedUseCase(
            licenseManager = scope.get(),
            unlockedCategoriesCountAction = scope.get(),
        )
}
