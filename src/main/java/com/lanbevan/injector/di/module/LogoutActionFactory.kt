/*
 * Wraps a Koin scope as a zero-argument function that returns LogoutAction on demand.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.actions.LogoutAction
import org.koin.core.scope.Scope

internal class LogoutActionFactory(private val scope: Scope) : (() -> LogoutAction) {

    override fun invoke(): LogoutAction {
        return scope.get<LogoutAction>(null, null)
    }

}
