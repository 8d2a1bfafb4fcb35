/*
 * Supplies a factory that builds a fresh ActivityResultDispatcher on every call, ignoring both the
 * scope and the passed parameters.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.core.activity.ActivityResultDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ActivityResultDispatcherFactory : Function2<Scope, ParametersHolder, ActivityResultDispatcher>{
    override fun invoke(
        factory: Scope,
        it: ParametersHolder
    ): ActivityResultDispatcher {
        return ActivityResultDispatcher()
    }
}
