/*
 * Looks up the UserConfigPanelViewModel in a fragment's retain store by canonical class name and
 * returns it, or creates one through the spec's factory, checks its type and stores it first.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.userconfigpanel.UserConfigPanelViewModel
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

internal object UserConfigPanelViewModelFactory : (Scope, ParametersHolder) -> UserConfigPanelViewModel {
    override fun invoke(scope: Scope, parameter: ParametersHolder): UserConfigPanelViewModel {
        // The Fragment is read from the first injection parameter and decides whose retain store
        // is used.
        val fragment = parameter.component1<Fragment>()
        val userConfigPanelViewModelCreator = UserConfigPanelViewModelCreator(scope)
        val retainSpec = RetainStoreFactory.instance
            .forFragment(fragment, userConfigPanelViewModelCreator)
        val canonicalName = UserConfigPanelViewModel::class.java.canonicalName!!
        // Reuse the retained instance, or create one and keep it in the store
        val storedObject = retainSpec.store[canonicalName]
        // Only a null store entry triggers creation; a non-null entry of another type fails at the
        // final cast.
        return (storedObject ?: retainSpec.factory().also {
            if (it !is UserConfigPanelViewModel) {
                throw RuntimeException("Retain object should be instance of ${UserConfigPanelViewModel::class.java.canonicalName}")
            }
            retainSpec.store.put(canonicalName, it)
        }) as UserConfigPanelViewModel
    }
}
