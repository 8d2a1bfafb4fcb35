/*
 * Provides the SelectAccountViewModel for an activity, reusing the instance held in the activity's
 * retain store under the class's canonical name. Parameters are the FragmentActivity and a List of
 * AccountCategory, and three scope-resolved dependencies complete the constructor.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import app.model.AccountCategory
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.accounts.SelectAccountViewModel
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

internal object SelectAccountViewModelDefinition :
    (Scope, ParametersHolder) -> SelectAccountViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SelectAccountViewModel {
        val activity: FragmentActivity = params.elementAt(0, FragmentActivity::class)
        // The list is read on every call but reaches the constructor only on a store miss; once a
        // model is retained, lists passed later are not applied to it.
        val accounts: List<AccountCategory> = params.elementAt(1, List::class)
        val store = RetainStoreFactory.forActivity(activity) {
            SelectAccountViewModel(
                accounts,
                scope.get(),
                scope.get(),
                scope.get()
            )
        }
        // Reuse the instance retained for this screen, creating it on first request
        val canonicalName = SelectAccountViewModel::class.java.canonicalName!!
        var retained = store.store.get(canonicalName)
        if (retained == null) {
            retained = store.factory.invoke()
            if (retained !is SelectAccountViewModel) {
                throw RuntimeException(
                    "Retain object should be instance of " + SelectAccountViewModel::class.java.canonicalName
                )
            }
            store.store.put(canonicalName, retained)
        }
        return retained as SelectAccountViewModel
    }
}
