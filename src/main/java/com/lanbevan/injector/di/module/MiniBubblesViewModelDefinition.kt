/*
 * Builds a MiniBubblesViewModel for Koin and keeps one instance per activity. It uses the same
 * retain-store lookup as the other mini chart definitions: the activity comes from parameter 0,
 * and a constructor lambda goes to RetainStoreFactory. An instance is created and put in the store
 * only when no entry exists under the canonical class name.
 */
package com.lanbevan.injector.di.module

internal object MiniBubblesViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.lanbevan.statistics.bubbles.mini.MiniBubblesViewModel> {
    override fun invoke(_scope: org.koin.core.scope.Scope, _parameters: org.koin.core.parameter.ParametersHolder): com.lanbevan.statistics.bubbles.mini.MiniBubblesViewModel {
        // Throws NoParameterFoundException if the caller passes no parameters.
        val activity = _parameters.elementAt<androidx.fragment.app.FragmentActivity>(0, androidx.fragment.app.FragmentActivity::class)
        // The seven _scope lookups inside the lambda happen only when it is invoked on a store
        // miss.
        val retainHolder = retain.RetainStoreFactory.instance.forActivity( activity = activity, factory = { com.lanbevan.statistics.bubbles.mini.MiniBubblesViewModel(
            _scope.get(com.lanbevan.core.utils.RuDateFormatter::class, null, null),
            _scope.get(app.money.MoneyFormatter::class, null, null),
            _scope.get(app.resources3.LocaleManager::class, null, null),
            _scope.get(app.chart.ItemPageProvider::class, null, null),
            _scope.get(com.lanbevan.domain.FlowSet::class, null, null),
            _scope.get(com.lanbevan.domain.actions.ProfileRepository::class, null, null),
            _scope.get(com.lanbevan.statistics.ViewStateHelper::class, null, null)
        ) } )
        // Reuse the instance retained under the class name, creating it on first request
        val canonicalName = com.lanbevan.statistics.bubbles.mini.MiniBubblesViewModel::class.java.canonicalName!!
        var retained: retain.RetainedObject? = retainHolder.store.get(canonicalName)
        if (retained == null) {
            retained = retainHolder.factory.invoke()
            if (retained !is com.lanbevan.statistics.bubbles.mini.MiniBubblesViewModel) {
                throw RuntimeException("Retain object should be instance of "
                        + com.lanbevan.statistics.bubbles.mini.MiniBubblesViewModel::class.java.canonicalName)
            }
            retainHolder.store.put(canonicalName, retained)
        }
        // An entry already in the store skips the type check above. A value of another type stored
        // under this key therefore fails here with a ClassCastException.
        return retained as com.lanbevan.statistics.bubbles.mini.MiniBubblesViewModel
    }
}
