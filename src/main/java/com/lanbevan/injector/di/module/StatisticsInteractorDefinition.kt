/*
 * Builds a new StatisticsInteractor from ten scope lookups on every resolution. No retain store is
 * involved, so any reuse depends on how Koin registers this definition.
 */
package com.lanbevan.injector.di.module

internal object StatisticsInteractorDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.lanbevan.statistics.StatisticsInteractor> {
    /**
     * OperationCardMapper is requested twice, as the third and the last argument. Whether both get
     * the same object depends on that type's own Koin definition.
     */
    override fun invoke(_scope: org.koin.core.scope.Scope, _parameters: org.koin.core.parameter.ParametersHolder) = com.lanbevan.statistics.StatisticsInteractor(
        _scope.get(com.lanbevan.statistics.StatisticsViewModel::class, null, null),
        _scope.get(app.money.MoneyFormatter::class, null, null),
        _scope.get(app.operations.cards.OperationCardMapper::class, null, null),
        _scope.get(com.lanbevan.core.interactor.CategoriesInteractor::class, null, null),
        _scope.get(app.chart.StatisticsAdapterFactory::class, null, null),
        _scope.get(com.lanbevan.domain.actions.ProfileCurrencyObservable::class, null, null),
        _scope.get(com.lanbevan.domain.currency.CurrencyTranslationsStorage::class, null, null),
        _scope.get(app.resources5.ColorResolver::class, null, null),
        _scope.get(com.lanbevan.domain.actions.GetOperationsByTagsAction::class, null, null),
        _scope.get(app.operations.cards.OperationCardMapper::class, null, null)
    )
}
