/*
 * Returns the HelpViewModel held in the activity's retain store, and builds one only when none is
 * stored. Unlike the other view model definitions here, its factory constructs HelpViewModel
 * directly from five scope dependencies instead of resolving a separate Koin definition. Those
 * dependencies are resolved only when the factory actually runs.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import retain.RetainedObject
import retain.RetainStoreFactory
import com.lanbevan.coinkeeper3.presentation.profile.help.HelpViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HelpViewModelDefinition : Function2<Scope, ParametersHolder, HelpViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): HelpViewModel {
        // The first parameter must be the FragmentActivity, and a missing value or another type
        // throws.
        val activity: FragmentActivity = parameters.values.first() as FragmentActivity
        val retainSpec = RetainStoreFactory.instance.forActivity(activity) {
            HelpViewModel(
                localData = scope.get(),
                router = scope.get(),
                schedulers = scope.get(),
                analytics = scope.get(),
                languageHelper = scope.get()
            )
        }
        val key = HelpViewModel::class.java.canonicalName!!
        var retainedObject: RetainedObject? = retainSpec.store[key]
        // On a miss the code runs the factory, checks the result's type and stores it under the
        // interface's canonical name, so the next lookup in that store reuses it.
        if (retainedObject == null) {
            retainedObject = retainSpec.factory() as RetainedObject
            if (retainedObject !is HelpViewModel) {
                throw RuntimeException("Retain object should be instance of ${HelpViewModel::class.java.canonicalName}")
            }
            retainSpec.store.put(key, retainedObject)
        }
        return retainedObject as HelpViewModel
    }
}
