/*
 * Returns the LaunchViewModel retained for an activity, creating it in that activity's retain
 * store on first request and returning the stored instance afterwards. Its analytics,
 * notification, deep-link, local-data and remote-config dependencies are looked up in the Koin
 * scope inside the factory lambda, which this method calls only when the store has no entry for
 * the key.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.usecase.DeepLinkSettings
import com.lanbevan.domain.usecase.NotificationUseCase
import com.lanbevan.domain.usecase.ObservableProvider
import com.lanbevan.launch.LaunchViewModel
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

internal object LaunchViewModelFactory :
    (Scope, ParametersHolder) -> LaunchViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ):
            LaunchViewModel {
        val activity: FragmentActivity = params.values.first() as FragmentActivity
        val boxedFactory = RetainStoreFactory.forActivity(activity) {
            // The argument-less get() calls for schedulerProvider and reactiveActivities take
            // their type from the constructor parameter they fill. AnalyticsController is looked
            // up twice, once for analytics and once for analyticsController.
            LaunchViewModel(
                analytics = scope.get(AnalyticsController::class, null, null),
                notificationUseCase = scope.get(NotificationUseCase::class, null, null),
                deepLinkUseCase = scope.get(DeepLinkSettings::class, null, null),
                schedulerProvider = scope.get(),
                localData = scope.get(LocalData::class, null, null),
                analyticsController = scope.get(AnalyticsController::class, null, null),
                remoteConfigUpdateUseCase = scope.get(ObservableProvider::class, null, null),
                reactiveActivities = scope.get()
            )
        }
        // Reuse the instance retained for this activity, creating it on first use
        val key = LaunchViewModel::class.java.canonicalName!!
        var box = boxedFactory.store.get(key)
        if (box == null) {
            box = boxedFactory.factory()
            if (box !is LaunchViewModel) {
                throw RuntimeException(
                    "Retain object should be instance of " + LaunchViewModel::class.java.canonicalName)
            }
            boxedFactory.store.put(key, box)
        }
        // An entry already stored under this key but of another type passes the null check, so it
        // fails this cast rather than the type check above.
        return box as LaunchViewModel
    }
}
