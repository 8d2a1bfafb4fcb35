/*
 * Builds a CategoryFacade by resolving its four collaborators from the Koin scope by type. The
 * parameters holder is ignored, so each call depends only on what the scope can supply.
 */
package com.lanbevan.injector.di.module

import app.categories.CategoryFacade
import com.lanbevan.domain.actions.GetCategoriesAction
import com.lanbevan.domain.actions.SaveUnlockedCategoriesAction
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.usecase.CategoryLimitExceededUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PresentationModule143 : Function2<Scope, ParametersHolder, CategoryFacade> {
    override fun invoke(scope: Scope, params: ParametersHolder): CategoryFacade {
        // All four lookups run before the constructor is called, so a missing binding for any of
        // these types stops construction before a facade exists.
        return CategoryFacade(
                licenseManager = scope.get<LicenseManager>(),
                getCategoriesAction = scope.get<GetCategoriesAction>(),
                saveUnlockedCategoriesAction = scope.get<SaveUnlockedCategoriesAction>(),
                isNeedToLockCategoriesUseCase = scope.get<CategoryLimitExceededUseCase>())
    }
}
