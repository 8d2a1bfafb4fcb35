/*
 * Builds a TagListAction for Koin from four dependencies resolved from the scope: TagDAO,
 * MainTagTagDAO, the DatabaseLifecycleListener and LocalData.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.MainTagTagDAO
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.TagListAction

import org.koin.core.scope.Scope

internal object TagListActionFactory : (Scope, ParametersHolder) -> TagListAction {
    /**
     * Arguments resolve in written order, so a missing TagDAO is reported before the other three
     * are looked up.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TagListAction =
        TagListAction(
            tagDAO = scope.get<TagDAO>(),
            mainTagTagDAO = scope.get<MainTagTagDAO>(),
            entityMonitor = scope.get<DatabaseLifecycleListener>(),
            localData = scope.get<LocalData>()
        )
}
