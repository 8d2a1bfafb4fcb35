package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.usecase.UnlockAllCategoriesUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

/**
 * Builds UnlockAllCategoriesUseCase; each scope.get() resolves by the constructor parameter type,
 * so three definitions must exist.
 */
internal object DomainModuleDefinition73 : Lambda<UnlockAllCategoriesUseCase>(2), Function2<Scope, a_2, UnlockAllCategoriesUseCase> {
    override fun invoke(scope: Scope, parameters: a_2): UnlockAllCategoriesUseCase =
        UnlockAllCategoriesUseCase(
            apiWrapper = scope.get(),
            licenseManager = scope.get(),
            unlockAllCategoriesAction = scope.get(),
        )
}
