/*
 * Builds a DebugConfigImpl from two scope-resolved dependencies and exposes it as PrefsStorage,
 * ignoring the parameters holder.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.core.debug.DebugConfigImpl
import com.lanbevan.domain.utils.PrefsStorage
import org.koin.core.scope.Scope

internal object DebugConfigDefinition : (Scope, ParametersHolder) -> PrefsStorage {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PrefsStorage =
        DebugConfigImpl(scope.get(), scope.get())
}
