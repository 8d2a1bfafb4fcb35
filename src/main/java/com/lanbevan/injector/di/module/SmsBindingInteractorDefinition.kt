/*
 * Builds an SmsBindingInteractor from seven scope dependencies and ignores the parameters. Each
 * named argument is resolved by the type of the constructor parameter it fills, so a new
 * constructor parameter needs a matching Koin definition.
 */
package com.lanbevan.injector.di.module

import sms.binding.SmsBindingInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SmsBindingInteractorDefinition : Function2<Scope, ParametersHolder, SmsBindingInteractor> {
    override fun invoke(scope: Scope, params: ParametersHolder): SmsBindingInteractor {
        return SmsBindingInteractor(
            getSmsBindingsAction = scope.get(),
            deleteSmsBindingAction = scope.get(),
            updateSmsBindingAction = scope.get(),
            bindingHasOperationsAction = scope.get(),
            loadOldSmsUseCase = scope.get(),
            reactiveActivities = scope.get(),
            analytics = scope.get()
        )
    }
}
