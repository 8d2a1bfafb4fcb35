/*
 * Builds a MiniLineChartViewModel for Koin and keeps one instance per activity. The first
 * parameter supplies the activity, and RetainStoreFactory supplies a holder with that activity's
 * store and the given constructor lambda. The store is read under the class's canonical name, and
 * a new instance is built, type-checked and stored only when nothing is found.
 */
package com.lanbevan.injector.di.module

internal object MiniLineChartViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.lanbevan.statistics.line_chart.mini.MiniLineChartViewModel> {
    override fun invoke(_scope: org.koin.core.scope.Scope, _parameters: org.koin.core.parameter.ParametersHolder): com.lanbevan.statistics.line_chart.mini.MiniLineChartViewModel {
        // Koin's elementAt throws NoParameterFoundException when index 0 is absent.
        val activity = _parameters.elementAt<androidx.fragment.app.FragmentActivity>(0, androidx.fragment.app.FragmentActivity::class)
        // Its six dependencies are resolved from _scope only when the lambda is invoked on a miss.
        val retainHolder = retain.RetainStoreFactory.instance.forActivity( activity = activity, factory = { com.lanbevan.statistics.line_chart.mini.MiniLineChartViewModel(
            _scope.get(app.money.MoneyFormatter::class, null, null),
            _scope.get(com.lanbevan.domain.FlowSet::class, null, null),
            _scope.get(com.lanbevan.domain.actions.GetAmountAction::class, null, null),
            _scope.get(com.lanbevan.domain.actions.BudgetPeriodsHelper::class, null, null),
            _scope.get(com.lanbevan.statistics.StatisticsInteractor::class, null, null),
            _scope.get(com.lanbevan.statistics.ViewStateHelper::class, null, null)
        ) } )
        // Reuse the instance retained under the class name, creating it on first request
        val canonicalName = com.lanbevan.statistics.line_chart.mini.MiniLineChartViewModel::class.java.canonicalName!!
        var retained: retain.RetainedObject? = retainHolder.store.get(canonicalName)
        if (retained == null) {
            retained = retainHolder.factory.invoke()
            if (retained !is com.lanbevan.statistics.line_chart.mini.MiniLineChartViewModel) {
                throw RuntimeException("Retain object should be instance of "
                        + com.lanbevan.statistics.line_chart.mini.MiniLineChartViewModel::class.java.canonicalName)
            }
            retainHolder.store.put(canonicalName, retained)
        }
        // A stored entry is returned without the type check above. An entry of another type under
        // this key fails this cast with a ClassCastException.
        return retained as com.lanbevan.statistics.line_chart.mini.MiniLineChartViewModel
    }
}
