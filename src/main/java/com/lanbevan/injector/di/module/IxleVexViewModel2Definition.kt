package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.profile.ixlevex.IxleVexViewModelImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call builds a new instance. IxleVexViewModelDefinition calls this only from its retain
 * factory.
 */
internal object IxleVexViewModel2Definition : Function2<Scope, ParametersHolder, IxleVexViewModelImpl> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): IxleVexViewModelImpl = IxleVexViewModelImpl(
        interactor = scope.get(),
        schedulers = scope.get()
    )
}
