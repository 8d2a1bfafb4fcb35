/*
 * Builds a TagCountAction from an entity monitor and the tag DAO, both taken from the Koin scope
 * by declared type. Lookup parameters are ignored.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.actions.TagCountAction
import org.koin.core.scope.Scope

internal object TagCountActionFactory : (Scope, ParametersHolder) -> TagCountAction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TagCountAction {
        return TagCountAction(
            entityMonitor = scope.get(),
            tagDao = scope.get(),
        )
    }
}
