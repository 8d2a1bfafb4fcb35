/*
 * Constructs a RecentSyncChecker with two dependencies, each resolved from the Koin scope by the
 * type its constructor expects; parameters are ignored.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.usecase.RecentSyncChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecentSyncCheckerDefinition :
    Function2<Scope, ParametersHolder, RecentSyncChecker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RecentSyncChecker {
        return RecentSyncChecker(scope.get(), scope.get())
    }

}
