/*
 * Provides the WelcomeViewModel retained for a fragment rather than an activity, using the retain
 * store's fragment lookup with a WelcomeViewModelConstructor over the scope. The fragment is the
 * first Koin parameter. An instance is created and stored under the canonical class name only when
 * none is kept.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.welcome.WelcomeViewModel
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

internal object WelcomeViewModelFactory :
    (Scope, ParametersHolder) -> WelcomeViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): WelcomeViewModel {
        val fragment = params.elementAt<Fragment>(0, Fragment::class)
        val componentRepository = RetainStoreFactory.instance
        val model = componentRepository.forFragment(fragment, WelcomeViewModelConstructor(scope))
        val className = WelcomeViewModel::class.java.canonicalName!!
        var viewModel = model.store[className]

        // reuse the retained instance, otherwise create and retain a new one
        if (viewModel == null) {
            viewModel = model.factory()
            if (viewModel is WelcomeViewModel) {
                model.store.put(className, viewModel)
            } else {
                throw RuntimeException("Retain object should be instance of ${WelcomeViewModel::class.java.canonicalName}")
            }
        }
        return viewModel as WelcomeViewModel
    }
}
