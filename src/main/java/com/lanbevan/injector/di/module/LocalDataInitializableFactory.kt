package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.utils.Initializable
import initializers.LocalDataInitializer
import org.koin.core.scope.Scope

/**
 * Exposed as Initializable; each call wraps LocalData in a new LocalDataInitializer.
 */
object LocalDataInitializableFactory : (Scope, a_2) -> Initializable {

    override fun invoke(scope: Scope, params: a_2): Initializable {
        return LocalDataInitializer(scope.get(LocalData::class))
    }
}
