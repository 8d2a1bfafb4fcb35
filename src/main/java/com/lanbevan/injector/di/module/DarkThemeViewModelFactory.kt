/*
 * Returns the DarkThemeViewModel retained for an activity. It is built from LocalData and FlowSet
 * resolved in the Koin scope, and this method calls the factory only when that activity's retain
 * store has no entry under the class's canonical name.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.profile.darktheme.DarkThemeViewModel
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.LocalData
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

internal object DarkThemeViewModelFactory : (Scope, ParametersHolder) -> DarkThemeViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): DarkThemeViewModel {
        // The activity must be the first parameter: an empty holder makes first() throw, and a
        // value of any other type fails the cast.
        val activity: FragmentActivity = params.values.first() as FragmentActivity
        val boxedFactory = RetainStoreFactory.forActivity(activity) {
            DarkThemeViewModel(
                localData = scope.get(LocalData::class, null, null),
                schedulers = scope.get(FlowSet::class, null, null)
            )
        }
        // Reuse the instance retained for this activity, creating it on first use
        val key = DarkThemeViewModel::class.java.canonicalName!!
        var box = boxedFactory.store.get(key)
        if (box == null) {
            box = boxedFactory.factory()
            // Only a freshly built object reaches this type check, so an object of the wrong type
            // is never put in the store.
            if (box !is DarkThemeViewModel) {
                throw RuntimeException(
                    "Retain object should be instance of " + DarkThemeViewModel::class.java.canonicalName)
            }
            boxedFactory.store.put(key, box)
        }
        return box as DarkThemeViewModel
    }
}
