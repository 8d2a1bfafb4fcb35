/*
 * Supplies PromoBannerViewModel instances to Koin, kept per activity through RetainStoreFactory.
 * The class itself is the factory: each invoke builds a fresh view model from four scope lookups.
 * Its companion object is the Koin definition. The definition wraps a factory around the given
 * scope, gets the activity's holder, and reuses the entry under the canonical class name or stores
 * a newly built one.
 */
package com.lanbevan.injector.di.module

import org.koin.core.scope.Scope
import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.main.promoBanner.PromoBannerViewModel
import retain.RetainStoreFactory

/**
 * As a Function0 of RetainedObject, an instance can be handed directly to forActivity as the
 * factory.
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

    companion object : (Scope, ParametersHolder) -> PromoBannerViewModel {
        override fun invoke(scope: Scope, parameter: ParametersHolder): PromoBannerViewModel {
            // component1 takes the first parameter, which must be the FragmentActivity.
            val activity = parameter.component1<FragmentActivity>()
            val promoBannerViewModelCreator = PromoBannerViewModelFactory(scope)
            val retainSpec = RetainStoreFactory.instance
                .forActivity(activity, promoBannerViewModelCreator)
            val canonicalName = PromoBannerViewModel::class.java.canonicalName!!
            // Reuse the retained instance, or create one and keep it in the store
            val storedObject = retainSpec.store[canonicalName]
            // The elvis branch runs the factory only on a miss. A non-null stored object skips the
            // type check and goes straight to the final cast.
            return (storedObject ?: retainSpec.factory().also {
                if (it !is PromoBannerViewModel) {
                    throw RuntimeException("Retain object should be instance of ${PromoBannerViewModel::class.java.canonicalName}")
                }
                retainSpec.store.put(canonicalName, it)
            }) as PromoBannerViewModel
        }
    }
}
