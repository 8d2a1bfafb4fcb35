/*
 * Returns the AccountSelectionViewModel retained for a fragment, and builds and stores one on the
 * first request. Parameters are read by position and wrapped with the scope in
 * AccountSelectionViewModelConstructor. That constructor goes to the retain store's fragment
 * lookup, and the resulting model's store is keyed by the view model's canonical class name.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.bankimport.account_selection.AccountSelectionViewModel
import org.koin.core.error.NoParameterFoundException
import org.koin.core.scope.Scope
import retain.RetainStoreFactory
import app.resources3.Maybe

internal object AccountSelectionViewModelFactory :
    (Scope, ParametersHolder) -> AccountSelectionViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): AccountSelectionViewModel {
        // Parameters are read by position, and elementAt throws when an index is missing.
        val fragment = params.elementAt<Fragment>(0, Fragment::class)
        val bankId = params.elementAt<String>(1, String::class)
        val ck3AccountId = params.elementAt<Maybe<String>>(2, Maybe::class)
        // the fourth parameter is optional and defaults to false
        val isStory = try {
            // With only three parameters, index 3 is absent, so Koin throws
            // NoParameterFoundException and isStory becomes false.
            params.elementAt<Boolean>(3, Boolean::class)
        } catch (ignored: NoParameterFoundException) {
            false
        }
        val componentRepository = RetainStoreFactory.instance
        val model = componentRepository.forFragment(fragment, AccountSelectionViewModelConstructor(bankId, ck3AccountId, isStory, scope))
        val className = AccountSelectionViewModel::class.java.canonicalName!!
        var viewModel = model.store[className]

        // reuse the retained instance, otherwise create and retain a new one
        if (viewModel == null) {
            viewModel = model.factory()
            if (viewModel is AccountSelectionViewModel) {
                model.store.put(className, viewModel)
            } else {
                throw RuntimeException("Retain object should be instance of ${AccountSelectionViewModel::class.java.canonicalName}")
            }
        }
        // The cast holds for a new instance, which was checked above; a stored entry of another
        // type under this key would fail here instead.
        return viewModel as AccountSelectionViewModel
    }
}
