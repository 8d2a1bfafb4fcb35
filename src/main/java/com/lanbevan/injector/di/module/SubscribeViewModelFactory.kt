/*
 * Returns the SubscribeViewModel retained for an activity. The router, strings, interactor, locale
 * provider and FlowSet schedulers are resolved from the Koin scope inside the factory lambda. This
 * method calls the lambda only when the activity's retain store has no entry under the class's
 * canonical name; otherwise it returns the stored instance as is.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import app.resources5.StringResolver
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.utils.LocaleLanguageProvider
import com.lanbevan.subscribe.SubscribeInteractor
import com.lanbevan.subscribe.SubscribeRouter
import com.lanbevan.subscribe.SubscribeViewModel
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

internal object SubscribeViewModelFactory : (Scope, ParametersHolder) -> SubscribeViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SubscribeViewModel {
        // The activity must be the first parameter: an empty holder makes first() throw, and a
        // value of any other type fails the cast.
        val activity: FragmentActivity = params.values.first() as FragmentActivity
        val boxedFactory = RetainStoreFactory.forActivity(activity) {
            SubscribeViewModel(
                router = scope.get(SubscribeRouter::class, null, null),
                strings = scope.get(StringResolver::class, null, null),
                interactor = scope.get(SubscribeInteractor::class, null, null),
                languageHelper = scope.get(LocaleLanguageProvider::class, null, null),
                schedulers = scope.get(FlowSet::class, null, null)
            )
        }
        // Reuse the instance retained for this activity, creating it on first use
        val key = SubscribeViewModel::class.java.canonicalName!!
        var box = boxedFactory.store.get(key)
        if (box == null) {
            box = boxedFactory.factory()
            if (box !is SubscribeViewModel) {
                throw RuntimeException(
                    "Retain object should be instance of " + SubscribeViewModel::class.java.canonicalName)
            }
            // The instance is stored only after the type check, so the next call for this activity
            // finds it instead of building another.
            boxedFactory.store.put(key, box)
        }
        return box as SubscribeViewModel
    }
}
