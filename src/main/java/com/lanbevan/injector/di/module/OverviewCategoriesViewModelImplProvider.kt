/*
 * Adapts a Koin scope into a RetainedObject factory; each invoke resolves
 * OverviewCategoriesViewModelImpl from that scope.
 */
package com.lanbevan.injector.di.module

import retain.RetainedObject
import com.lanbevan.overview.OverviewCategoriesViewModelImpl
import org.koin.core.scope.Scope

internal class OverviewCategoriesViewModelImplProvider(
    private val scope: Scope
) : () -> RetainedObject {
    override fun invoke(): RetainedObject = scope.get<OverviewCategoriesViewModelImpl>()
}
