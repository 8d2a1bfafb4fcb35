/*
 * Returns the CommonInfoViewModel retained for an activity, and creates and stores one the first
 * time. The activity comes from the first Koin parameter. It goes, together with a
 * CommonInfoViewModelConstructor over the scope, to the retain store's activity lookup, whose
 * store is keyed by the view model's canonical class name.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.profile.commoninfo.CommonInfoViewModel
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

internal object CommonInfoViewModelFactory :
    (Scope, ParametersHolder) -> CommonInfoViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): CommonInfoViewModel {
        val fragmentActivity = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
        val componentRepository = RetainStoreFactory.instance
        val model = componentRepository.forActivity(fragmentActivity, CommonInfoViewModelConstructor(scope))
        val className = CommonInfoViewModel::class.java.canonicalName!!
        var viewModel = model.store[className]

        // reuse the retained instance, otherwise create and retain a new one
        if (viewModel == null) {
            viewModel = model.factory()
            if (viewModel is CommonInfoViewModel) {
                model.store.put(className, viewModel)
            } else {
                throw RuntimeException("Retain object should be instance of ${CommonInfoViewModel::class.java.canonicalName}")
            }
        }
        // A stored entry under that name that is not a CommonInfoViewModel would fail this cast.
        return viewModel as CommonInfoViewModel
    }
}
