package com.lanbevan.injector.di.module

import org.koin.core.scope.Scope

/**
 * Each call builds a new view model and resolves its four dependencies from the scope at that
 * moment, not when this factory is constructed.
 */
internal class PromoBannerViewModelFactory(
    private val scope: Scope
) : Function0<retain.RetainedObject> {
    override fun invoke() = com.lanbevan.coinkeeper3.presentation.main.promoBanner.PromoBannerViewModel(
        scope.get(com.lanbevan.domain.FlowSet::class, null, null),
        scope.get(com.lanbevan.domain.usecase.PromoBannerUseCase::class, null, null),
        scope.get(com.lanbevan.coinkeeper3.presentation.main.router.MainRouter::class, null, null),
        scope.get(com.lanbevan.domain.utils.PreferencesStore::class, null, null)
    )
}
