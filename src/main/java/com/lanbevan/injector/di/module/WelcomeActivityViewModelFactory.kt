/*
 * Looks up the WelcomeActivityViewModel retained for the activity in the first Koin parameter. A
 * WelcomeActivityViewModelConstructor over the scope is passed to the retain store's activity
 * lookup. The model's store, keyed by canonical class name, is read first, and a new instance is
 * made, verified and put there only on a miss.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.welcome.WelcomeActivityViewModel
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

internal object WelcomeActivityViewModelFactory :
    (Scope, ParametersHolder) -> WelcomeActivityViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): WelcomeActivityViewModel {
        val fragmentActivity = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
        val componentRepository = RetainStoreFactory.instance
        val model = componentRepository.forActivity(fragmentActivity, WelcomeActivityViewModelConstructor(scope))
        val className = WelcomeActivityViewModel::class.java.canonicalName!!
        // Repeat calls for the same activity and model find this entry and skip construction.
        var viewModel = model.store[className]

        // reuse the retained instance, otherwise create and retain a new one
        if (viewModel == null) {
            viewModel = model.factory()
            if (viewModel is WelcomeActivityViewModel) {
                model.store.put(className, viewModel)
            } else {
                throw RuntimeException("Retain object should be instance of ${WelcomeActivityViewModel::class.java.canonicalName}")
            }
        }
        return viewModel as WelcomeActivityViewModel
    }
}
