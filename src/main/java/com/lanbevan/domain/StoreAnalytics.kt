/*
 * On the io scheduler, checks whether the platform services are available and saves one of two
 * store labels as an analytics property; errors go to DebugRethrowErrorHandler2.
 */
package com.lanbevan.domain

import com.lanbevan.domain.analytics.AnalyticsProperties
import com.lanbevan.domain.utils.DebugRethrowErrorHandler2
import com.lanbevan.domain.utils.PreferencesStore
import io.reactivex.schedulers.Schedulers
class StoreAnalytics(
    private val platformInfo: PreferencesStore,
    private val analyticsPropertiesUpdater: AnalyticsProperties
) {
    fun checkGooglePlayServices() {
        platformInfo.isGoogleServicesAvailable()
            .subscribeOn(Schedulers.io())
            .subscribe({
                val storeValue = if (it) "GooglePlay" else "AppGallery"
                analyticsPropertiesUpdater.store.saveValue(storeValue)
            }, DebugRethrowErrorHandler2)
    }
}
