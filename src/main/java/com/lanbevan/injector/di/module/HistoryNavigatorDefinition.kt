package com.lanbevan.injector.di.module

import app.navigation.history.HistoryNavigator
import bh.a_2
import org.koin.core.scope.Scope

/**
 * Creates a fresh HistoryNavigator on every call; the parameters are never read.
 */
internal object HistoryNavigatorDefinition : (Scope, a_2) -> HistoryNavigator {
    override fun invoke(
        scope: Scope,
        it: a_2
    ): HistoryNavigator = HistoryNavigator(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
