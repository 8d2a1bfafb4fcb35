package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.advices.tools.ToolsSectionsFactory
import org.koin.core.scope.Scope

/**
 * Has no dependencies; each call builds a new ToolsSectionsFactory.
 */
internal object ToolsSectionsFactoryDefinition : (Scope, a_2) -> ToolsSectionsFactory {

    override fun invoke(scope: Scope, parameters: a_2): ToolsSectionsFactory =
        ToolsSectionsFactory()
}
