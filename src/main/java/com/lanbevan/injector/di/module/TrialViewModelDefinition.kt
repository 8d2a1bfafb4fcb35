/*
 * Builds a TrialViewModel for Koin and retains it per fragment rather than per activity. invoke
 * takes the fragment from the first parameter and an optional story flag from the second. It
 * passes a constructor lambda to RetainStoreFactory.forFragment, then reuses the entry under the
 * canonical class name or creates, checks and stores a new one.
 */
package com.lanbevan.injector.di.module

internal object TrialViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.lanbevan.trial.TrialViewModel> {
    override fun invoke(_scope: org.koin.core.scope.Scope, _parameters: org.koin.core.parameter.ParametersHolder): com.lanbevan.trial.TrialViewModel {
        // values.first() throws NoSuchElementException on an empty parameter list, and the cast
        // throws ClassCastException if the first value is not a Fragment.
        val fragment = _parameters.values.first() as androidx.fragment.app.Fragment
        // The story flag is optional and defaults to false
        val isStory: Boolean = try {
            _parameters.elementAt<Boolean>(1, Boolean::class)
        } catch (e: org.koin.core.error.NoParameterFoundException) {
            false
        }
        // isStory is captured when the lambda first runs. For example, if the first call passes
        // true, a later call with false still gets the stored instance built with true.
        val retainHolder = retain.RetainStoreFactory.instance.forFragment( fragment = fragment, factory = { com.lanbevan.trial.TrialViewModel(
            isStory,
            _scope.get(com.lanbevan.domain.FlowSet::class, null, null),
            _scope.get(com.lanbevan.domain.LocalData::class, null, null),
            _scope.get(com.lanbevan.domain.usecase.LoginUseCase::class, null, null),
            _scope.get(com.lanbevan.domain.usecase.EnsureLicenseUseCase::class, null, null),
            _scope.get(com.lanbevan.domain.usecase.SignupUseCase::class, null, null),
            _scope.get(com.lanbevan.trial.TrialRouter::class, null, null),
            _scope.get(com.lanbevan.domain.analytics.AnalyticsController::class, null, null)
        ) } )
        // Reuse the instance retained under the class name, creating it on first request
        val canonicalName = com.lanbevan.trial.TrialViewModel::class.java.canonicalName!!
        var retained: retain.RetainedObject? = retainHolder.store.get(canonicalName)
        if (retained == null) {
            retained = retainHolder.factory.invoke()
            if (retained !is com.lanbevan.trial.TrialViewModel) {
                throw RuntimeException("Retain object should be instance of "
                        + com.lanbevan.trial.TrialViewModel::class.java.canonicalName)
            }
            retainHolder.store.put(canonicalName, retained)
        }
        return retained as com.lanbevan.trial.TrialViewModel
    }
}
