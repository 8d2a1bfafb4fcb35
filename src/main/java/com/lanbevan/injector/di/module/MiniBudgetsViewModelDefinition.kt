/*
 * Builds a MiniBudgetsViewModel for Koin and keeps one instance per activity. invoke reads the
 * activity from parameter 0 and asks RetainStoreFactory for a holder that pairs that activity's
 * store with a constructor lambda. It then reads the store under the view model's canonical class
 * name and invokes the factory only on a miss. Each newly built instance is type-checked and
 * stored before it is returned.
 */
package com.lanbevan.injector.di.module

internal object MiniBudgetsViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.lanbevan.statistics.budgets_chart.mini.MiniBudgetsViewModel> {
    override fun invoke(_scope: org.koin.core.scope.Scope, _parameters: org.koin.core.parameter.ParametersHolder): com.lanbevan.statistics.budgets_chart.mini.MiniBudgetsViewModel {
        // Missing parameter 0 ends resolution with NoParameterFoundException.
        val activity = _parameters.elementAt<androidx.fragment.app.FragmentActivity>(0, androidx.fragment.app.FragmentActivity::class)
        // The constructor takes ten dependencies, all resolved lazily inside this lambda with no
        // qualifier and no parameters.
        val retainHolder = retain.RetainStoreFactory.instance.forActivity( activity = activity, factory = { com.lanbevan.statistics.budgets_chart.mini.MiniBudgetsViewModel(
            _scope.get(com.lanbevan.domain.actions.GetAmountAction::class, null, null),
            _scope.get(app.money.MoneyFormatter::class, null, null),
            _scope.get(com.lanbevan.core.utils.RuDateFormatter::class, null, null),
            _scope.get(app.resources3.LocaleManager::class, null, null),
            _scope.get(com.lanbevan.domain.FlowSet::class, null, null),
            _scope.get(com.lanbevan.domain.actions.BudgetPeriodsHelper::class, null, null),
            _scope.get(com.lanbevan.statistics.StatisticsInteractor::class, null, null),
            _scope.get(com.lanbevan.domain.actions.GetCategoriesAction::class, null, null),
            _scope.get(com.lanbevan.domain.actions.ProfileRepository::class, null, null),
            _scope.get(com.lanbevan.statistics.ViewStateHelper::class, null, null)
        ) } )
        // Reuse the instance retained under the class name, creating it on first request
        val canonicalName = com.lanbevan.statistics.budgets_chart.mini.MiniBudgetsViewModel::class.java.canonicalName!!
        var retained: retain.RetainedObject? = retainHolder.store.get(canonicalName)
        // Only a null lookup leads to construction, so the factory runs at most once per key while
        // the entry stays in the store.
        if (retained == null) {
            retained = retainHolder.factory.invoke()
            if (retained !is com.lanbevan.statistics.budgets_chart.mini.MiniBudgetsViewModel) {
                throw RuntimeException("Retain object should be instance of "
                        + com.lanbevan.statistics.budgets_chart.mini.MiniBudgetsViewModel::class.java.canonicalName)
            }
            // Storing under the canonical name makes the next resolution for the same activity hit
            // the lookup above and skip construction.
            retainHolder.store.put(canonicalName, retained)
        }
        return retained as com.lanbevan.statistics.budgets_chart.mini.MiniBudgetsViewModel
    }
}
