package com.lanbevan.injector.di.module

import androidx.fragment.app.j_2
import bh.a_2
import com.lanbevan.coinkeeper3.presentation.main.promoBanner.PromoBannerViewModel
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

/**
 * Resolves one PromoBannerViewModel per activity store and creates it only when the store has none
 * under its key.
 */
internal object PromoBannerViewModelFactory : (Scope, a_2) -> PromoBannerViewModel {
    override fun invoke(scope: Scope, parameter: a_2): PromoBannerViewModel {
        val activity = parameter.component1<j_2>()
        val promoBannerViewModelCreator = PromoBannerViewModelCreator(scope)
        val retainSpec = RetainStoreFactory.instance
            .forActivity(activity, promoBannerViewModelCreator)
        // The class's canonical name is the store key, so a store holds at most one instance of
        // this type.
        val canonicalName = PromoBannerViewModel::class.java.canonicalName!!
        // Reuse the retained instance, or create one and keep it in the store
        val storedObject = retainSpec.store[canonicalName]
        return (storedObject ?: retainSpec.factory().also {
            // A creator that returns another type throws here, so a wrong-typed object is never
            // stored.
            if (it !is PromoBannerViewModel) {
                throw RuntimeException("Retain object should be instance of ${PromoBannerViewModel::class.java.canonicalName}")
            }
            retainSpec.store[canonicalName] = it
        }) as PromoBannerViewModel
    }
}
