package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.core.debug.DebugConfigImpl
import com.lanbevan.domain.utils.PrefsStorage
import org.koin.core.scope.Scope

/**
 * Binds DebugConfigImpl as the PrefsStorage; the parameters go unused.
 */
internal object DebugConfigDefinition : (Scope, a_2) -> PrefsStorage {

    override fun invoke(scope: Scope, parameters: a_2): PrefsStorage =
        DebugConfigImpl(scope.get(), scope.get())
}
