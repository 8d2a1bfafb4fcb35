/*
 * Resolves the OrderExternalCardTopViewModel so that one instance is retained per activity. The
 * activity comes from the first parameter. RetainStoreFactory.forActivity pairs that activity's
 * store with a builder for the view model, which takes five scope dependencies. The store is
 * checked under the class's canonical name before anything is built, so later resolutions for the
 * same activity return the stored object.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import retain.RetainStoreFactory
import com.lanbevan.coinkeeper3.presentation.externalcards_order.OrderExternalCardTopViewModel
import org.koin.core.scope.Scope

internal object OrderExternalCardTopViewModelDefinition :
    Function2<Scope, ParametersHolder, OrderExternalCardTopViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): OrderExternalCardTopViewModel {
        // elementAt with a class reads the first parameter and casts it, so callers must pass the
        // activity first; a missing or mistyped value throws here.
        val activity: FragmentActivity = params.elementAt(0, FragmentActivity::class)

        val retainHolder = RetainStoreFactory.forActivity(activity) {
            OrderExternalCardTopViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            )
        }
        // Reuse the instance retained for this activity, creating it on first access
        val canonicalName = OrderExternalCardTopViewModel::class.java.canonicalName!!
        var retained = retainHolder.store.get(canonicalName)
        if (retained == null) {
            retained = retainHolder.factory()
            // A factory result of another type is rejected before it reaches the store. This keeps
            // the final cast valid for every entry saved by this definition.
            if (retained !is OrderExternalCardTopViewModel) {
                throw RuntimeException(
                    "Retain object should be instance of " + OrderExternalCardTopViewModel::class.java.canonicalName
                )
            }
            retainHolder.store.put(canonicalName, retained)
        }
        return retained as OrderExternalCardTopViewModel
    }
}
