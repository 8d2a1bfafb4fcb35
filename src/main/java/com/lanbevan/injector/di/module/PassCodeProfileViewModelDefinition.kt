/*
 * Builds a new PassCodeProfileViewModelImpl from five dependencies resolved by type from the Koin
 * scope, and ignores the parameters. PassCodeViewModelDefinition requests this type only from its
 * retain factory.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.profile.passcode.PassCodeProfileViewModelImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PassCodeProfileViewModelDefinition
    : Function2<Scope, ParametersHolder, PassCodeProfileViewModelImpl> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PassCodeProfileViewModelImpl {
        return PassCodeProfileViewModelImpl(
            analytics = scope.get(),
            localData = scope.get(),
            passCodeRoute = scope.get(),
            passCodeConfirmation = scope.get(),
            schedulers = scope.get()
        )
    }
}
