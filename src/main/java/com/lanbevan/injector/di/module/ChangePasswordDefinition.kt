/*
 * Resolves a ChangePasswordViewModel kept in a fragment's retain store. It is built through
 * ChangePasswordViewModelFactory only when the store holds nothing under the class-name key, and
 * that stored object is returned on later calls.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import com.lanbevan.changepassword.ChangePasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory
import retain.RetainedObject

object ChangePasswordDefinition : Function2<Scope, ParametersHolder, ChangePasswordViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChangePasswordViewModel {
        // The fragment must be the first parameter; it selects which retain store is used.
        val fragment = params.elementAt<Fragment>(0, Fragment::class)
        val holder = RetainStoreFactory.forFragment(fragment, ChangePasswordViewModelFactory(scope))
        // Reuse the instance retained for this owner, creating it on first request
        val key = ChangePasswordViewModel::class.java.canonicalName!!
        var retained: RetainedObject? = holder.store.get(key)
        if (retained == null) {
            retained = holder.factory.invoke()
            // The type is checked before the put, so a mismatched object is never stored and later
            // cast.
            if (retained !is ChangePasswordViewModel) {
                throw RuntimeException(
                    "Retain object should be instance of " + ChangePasswordViewModel::class.java.canonicalName
                )
            }
            holder.store.put(key, retained)
        }
        return retained as ChangePasswordViewModel
    }
}
