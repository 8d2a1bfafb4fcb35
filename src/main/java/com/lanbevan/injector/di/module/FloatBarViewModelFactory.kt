/*
 * Supplies the FloatBarViewModel retained for an activity. The activity is taken from the first
 * Koin parameter, and a FloatBarViewModelConstructor bound to the scope is handed to the retain
 * store's activity lookup. The returned model's store is then checked under the class's canonical
 * name, and a new instance is built and saved only when that entry is null.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.main.floatbar.FloatBarViewModel
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

internal object FloatBarViewModelFactory :
    (Scope, ParametersHolder) -> FloatBarViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): FloatBarViewModel {
        val fragmentActivity = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
        val componentRepository = RetainStoreFactory.instance
        val model = componentRepository.forActivity(fragmentActivity, FloatBarViewModelConstructor(scope))
        val className = FloatBarViewModel::class.java.canonicalName!!
        var viewModel = model.store[className]

        // reuse the retained instance, otherwise create and retain a new one
        if (viewModel == null) {
            viewModel = model.factory()
            // The type check stops an object of the wrong class from being saved under this key.
            if (viewModel is FloatBarViewModel) {
                model.store.put(className, viewModel)
            } else {
                throw RuntimeException("Retain object should be instance of ${FloatBarViewModel::class.java.canonicalName}")
            }
        }
        return viewModel as FloatBarViewModel
    }
}
