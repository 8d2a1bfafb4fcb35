/*
 * Builds an UnlockAllCategoriesUseCase for Koin by resolving its three constructor dependencies
 * from the given scope, each get call taking its target type from the parameter it fills.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.usecase.UnlockAllCategoriesUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object DomainModuleDefinition73 : Lambda<UnlockAllCategoriesUseCase>(2), Function2<Scope, ParametersHolder, UnlockAllCategoriesUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UnlockAllCategoriesUseCase =
        UnlockAllCategoriesUseCase(
            serverApiWrapper = scope.get(),
            licenseManager = scope.get(),
            unlockAllCategoriesAction = scope.get(),
        )
}
