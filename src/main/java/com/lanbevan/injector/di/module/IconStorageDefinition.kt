/*
 * Binds the IconStorage type to ImageLoaderImpl, whose one dependency Koin resolves by type;
 * consumers receive the instance typed only as IconStorage.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.utils.IconStorage
import com.lanbevan.injector.utils.ImageLoaderImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IconStorageDefinition : Function2<Scope, ParametersHolder, IconStorage> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IconStorage {
        return ImageLoaderImpl(scope.get())
    }
}
