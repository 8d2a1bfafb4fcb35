/*
 * Gives a fragment its PromoCodeViewModel and keeps one instance in the retain store tied to that
 * fragment, not to the activity. The view model and its ten scope dependencies are created only
 * when the store has nothing under the PromoCodeViewModel class name. Otherwise the stored model
 * is returned unchanged.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import retain.RetainStoreFactory
import com.lanbevan.promocode.PromoCodeViewModel
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object PromoCodeViewModelFactory {
    operator fun invoke(scope: Scope, params: ParametersHolder): PromoCodeViewModel {
        // The one expected parameter is the Fragment whose retain store is used.
        val (fragment: Fragment) = params
        val holder = RetainStoreFactory.instance.forFragment(fragment) {
                PromoCodeViewModel(
                    internetCheck = scope.get(),
                    analytics = scope.get(),
                    apiWrapper = scope.get(),
                    promoTariffBundleAction = scope.get(),
                    platformInfo = scope.get(),
                    localData = scope.get(),
                    isRegisteredUseCase = scope.get(),
                    purchaseHelper = scope.get(),
                    scheduler = scope.get(),
                    reactiveActivities = scope.get()
                )
            }
        // Reuse the instance retained under the class name, or create and retain a new one.
        val canonicalName = PromoCodeViewModel::class.java.canonicalName!!
        var retained = holder.store.get(canonicalName)
        if (retained == null) {
            retained = holder.factory.invoke()
            if (retained !is PromoCodeViewModel) {
                throw RuntimeException(
                    "Retain object should be instance of " + PromoCodeViewModel::class.java.canonicalName
                )
            }
            // Storing the model before returning it sends the next call for this fragment's store
            // down the reuse branch above.
            holder.store.put(canonicalName, retained)
        }
        return retained as PromoCodeViewModel
    }
}
