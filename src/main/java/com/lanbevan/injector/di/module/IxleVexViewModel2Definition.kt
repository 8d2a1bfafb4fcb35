package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.profile.ixlevex.IxleVexViewModelImpl as IxleVexViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call builds a new instance. IxleVexViewModelDefinition calls this only from its retain
 * factory.
 */
internal object IxleVexViewModel2Definition : Function2<Scope, ParametersHolder, IxleVexViewModel2> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): IxleVexViewModel2 = IxleVexViewModel2(
        interactor = scope.get(),
        schedulers = scope.get()
    )
}
