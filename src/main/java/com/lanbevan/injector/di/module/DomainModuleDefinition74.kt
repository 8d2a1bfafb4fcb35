package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.usecase.CategoryLimitReachedUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object DomainModuleDefinition74 : Lambda<CategoryLimitReachedUseCase>(2), Function2<Scope, a_2, CategoryLimitReachedUseCase> {
    /**
     * The parameters argument is never read, so values supplied at resolution time have no effect
     * here.
     */
    override fun invoke(scope: Scope, parameters: a_2): CategoryLimitReachedUseCase =
        CategoryLimitReachedUseCase(
            licenseManager = scope.get(),
            getUnlockedCategoriesCountAction = scope.get(),
        )
}
