package com.lanbevan.injector.analytics

import android.content.Context
import android.provider.Settings
import com.lanbevan.domain.analytics.AnalyticsParam
import com.lanbevan.domain.utils.PreferencesStore
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import app.resources3.Log2

class DeviceIdProvider(
    private val context: Context,
    private val platformInfo: PreferencesStore
) : AnalyticsParam {
    override fun getKey() =
        try {
            // A RuntimeException from the lookup is logged and null is returned.
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: RuntimeException) {
            Log2.error(e)
            null
        }

    // Advertising id only when Google services are available and ad tracking is not limited
    override fun getLabel() =
        if (platformInfo.observeAuthorized().blockingGet()) {
            // blockingGet waits for the observed value. This call blocks, and its exceptions
            // are not caught here.
            AdvertisingIdClient.getAdvertisingIdInfo(context)
                .takeIf { !it.isLimitAdTrackingEnabled }?.id
        } else null
}
