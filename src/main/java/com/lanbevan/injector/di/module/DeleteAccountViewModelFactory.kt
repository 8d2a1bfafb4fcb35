/*
 * Gives back the DeleteAccountViewModel kept for an activity, and builds it only when the retained
 * store has nothing under its class name. The activity passed as the first parameter and a
 * DeleteAccountViewModelConstructor bound to the scope select the retained model. A newly built
 * object is type-checked before it is stored.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.profile.deleteaccount.DeleteAccountViewModel
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

internal object DeleteAccountViewModelFactory :
    (Scope, ParametersHolder) -> DeleteAccountViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): DeleteAccountViewModel {
        // Only index 0 is read, and elementAt throws if no activity was passed.
        val fragmentActivity = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
        val componentRepository = RetainStoreFactory.instance
        val model = componentRepository.forActivity(fragmentActivity, DeleteAccountViewModelConstructor(scope))
        // An imported named class has a canonical name, so the non-null assertion holds.
        val className = DeleteAccountViewModel::class.java.canonicalName!!
        var viewModel = model.store[className]

        // reuse the retained instance, otherwise create and retain a new one
        if (viewModel == null) {
            viewModel = model.factory()
            if (viewModel is DeleteAccountViewModel) {
                model.store.put(className, viewModel)
            } else {
                throw RuntimeException("Retain object should be instance of ${DeleteAccountViewModel::class.java.canonicalName}")
            }
        }
        return viewModel as DeleteAccountViewModel
    }
}
