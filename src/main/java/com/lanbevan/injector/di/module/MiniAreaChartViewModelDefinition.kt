/*
 * Builds a MiniAreaChartViewModel for Koin and keeps one instance per activity in a retain store.
 * A repeated resolution for the same activity returns the stored instance instead of a new one.
 * The invoke method takes the activity from the parameters and hands a constructor lambda to
 * RetainStoreFactory. It then looks in the holder's store under the view model's canonical class
 * name, and creates and stores an instance only when that key is absent.
 */
package com.lanbevan.injector.di.module

internal object MiniAreaChartViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.lanbevan.statistics.area_chart.mini.MiniAreaChartViewModel> {
    override fun invoke(_scope: org.koin.core.scope.Scope, _parameters: org.koin.core.parameter.ParametersHolder): com.lanbevan.statistics.area_chart.mini.MiniAreaChartViewModel {
        // The activity must be the first parameter. Koin's elementAt throws
        // NoParameterFoundException when index 0 is missing.
        val activity = _parameters.elementAt<androidx.fragment.app.FragmentActivity>(0, androidx.fragment.app.FragmentActivity::class)
        // The nine dependencies are resolved from _scope only when this lambda is invoked, not
        // when it is passed to forActivity.
        val retainHolder = retain.RetainStoreFactory.instance.forActivity( activity = activity, factory = { com.lanbevan.statistics.area_chart.mini.MiniAreaChartViewModel(
            _scope.get(app.money.MoneyFormatter::class, null, null),
            _scope.get(com.lanbevan.domain.FlowSet::class, null, null),
            _scope.get(com.lanbevan.core.utils.RuDateFormatter::class, null, null),
            _scope.get(app.resources3.LocaleManager::class, null, null),
            _scope.get(com.lanbevan.domain.actions.BudgetPeriodsHelper::class, null, null),
            _scope.get(com.lanbevan.statistics.StatisticsInteractor::class, null, null),
            _scope.get(com.lanbevan.statistics.area_chart.AreaChartProvider::class, null, null),
            _scope.get(com.lanbevan.domain.actions.ProfileRepository::class, null, null),
            _scope.get(com.lanbevan.statistics.ViewStateHelper::class, null, null)
        ) } )
        // Reuse the instance retained under the class name, creating it on first request
        val canonicalName = com.lanbevan.statistics.area_chart.mini.MiniAreaChartViewModel::class.java.canonicalName!!
        var retained: retain.RetainedObject? = retainHolder.store.get(canonicalName)
        if (retained == null) {
            retained = retainHolder.factory.invoke()
            // A factory result of any other type is rejected with a RuntimeException before it can
            // be stored under this key.
            if (retained !is com.lanbevan.statistics.area_chart.mini.MiniAreaChartViewModel) {
                throw RuntimeException("Retain object should be instance of "
                        + com.lanbevan.statistics.area_chart.mini.MiniAreaChartViewModel::class.java.canonicalName)
            }
            retainHolder.store.put(canonicalName, retained)
        }
        return retained as com.lanbevan.statistics.area_chart.mini.MiniAreaChartViewModel
    }
}
