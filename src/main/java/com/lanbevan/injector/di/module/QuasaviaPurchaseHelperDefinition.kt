package com.lanbevan.injector.di.module

import quasavia.QuasaviaPurchaseHelper
import com.lanbevan.injector.utils.QuasaviaPurchaseFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QuasaviaPurchaseHelperDefinition :
    Function2<Scope, ParametersHolder, QuasaviaPurchaseHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): QuasaviaPurchaseHelper {
        // QuasaviaPurchaseHelper is fulfilled by QuasaviaPurchaseFactory, built from two
        // dependencies resolved by type.
        return QuasaviaPurchaseFactory(scope.get(), scope.get())
    }
}
