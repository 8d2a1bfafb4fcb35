/*
 * A factory that ignores both scope and parameters and returns a fresh IndexHolder each time it is
 * invoked.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.advices.IndexHolder
import org.koin.core.scope.Scope

internal object IndexHolderFactory : (Scope, ParametersHolder) -> IndexHolder {
    override fun invoke(scope: Scope, parameter: ParametersHolder): IndexHolder {
        return IndexHolder()
    }
}
