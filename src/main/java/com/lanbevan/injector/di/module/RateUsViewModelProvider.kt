/*
 * Returns the RateUsViewModel retained for the activity given as the first parameter. When the
 * store has no entry under RateUsViewModel's canonical name, it builds one from the source string
 * in the second parameter and six dependencies resolved from the scope.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.rateus.RateUsIntentLauncher
import com.lanbevan.rateus.RateUsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.resources5.StringResolver
import retain.RetainStoreFactory
import app.resources3.TimeProvider

object RateUsViewModelProvider : Function2<Scope, ParametersHolder, RateUsViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): RateUsViewModel {
        // Parameters are read by position, so the caller must pass the activity first and the
        // source second.
        val activity = parameters.elementAt<FragmentActivity>(0, FragmentActivity::class)
        val source = parameters.elementAt<String>(1, String::class)

        // The source is captured in the lambda and used only when the view model is created. A
        // later call for the same activity with a different source still returns the first view
        // model, with its original source.
        val retainHandle = RetainStoreFactory.forActivity(activity) {

            RateUsViewModel(
                source = source,
                stringProvider = scope.get<StringResolver>(),
                router = scope.get<RateUsIntentLauncher>(),
                localData = scope.get<LocalData>(),
                time = scope.get<TimeProvider>(),
                schedulers = scope.get<SchedulerProvider>(),
                analytics = scope.get<AnalyticsController>()
            )
        }
        // Reuse the instance retained for this activity, creating it on first request
        val canonicalName = RateUsViewModel::class.java.canonicalName!!
        var retained = retainHandle.store.get(canonicalName)
        if (retained == null) {
            retained = retainHandle.factory.invoke()
            if (retained !is RateUsViewModel) {
                throw RuntimeException("Retain object should be instance of " + RateUsViewModel::class.java.canonicalName)
            }
            retainHandle.store.put(canonicalName, retained)
        }
        return retained as RateUsViewModel
    }
}
