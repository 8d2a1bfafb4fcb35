/*
 * Answers platform questions from Android and Play services, and tracks background time through
 * LocalData. stop records the current time in appBackgroundTimeStart and clearCache resets it to
 * 0. isNotificationsEnabled, isRepeatEnabled and start compare that value with the current time,
 * treating 0 as a first check. observeAuthorized and isGoogleServicesAvailable run the same Play
 * services check inside fromCallable.
 */
package com.lanbevan.injector.utils

import android.content.Context
import android.content.pm.PackageManager
import io.reactivex.Single
import com.lanbevan.core.utils.isWalletInstalled
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.utils.PreferencesStore
import com.lanbevan.domain.utils.fromCallable
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import app.resources3.TimeProvider
import java.io.IOException
import java.util.concurrent.TimeUnit

class PlatformInfoImpl(
        private val context: Context,
        private val localData: LocalData,
        private val timeProvider: TimeProvider
) : PreferencesStore {

    /**
     * True only after stop has recorded a time and at least ten minutes (600,000 ms) have passed.
     * For example, after a stop at 1,000,000 ms it becomes true from 1,600,000 ms.
     */
    override fun isNotificationsEnabled(): Boolean =
        localData.appBackgroundTimeStart.value != 0L
                && timeProvider.time - localData.appBackgroundTimeStart.value >= TimeUnit.MINUTES.toMillis(10)

    val isFirstCheck: Boolean
        get() = localData.appBackgroundTimeStart.value == 0L

    override fun hasKey(appName: String): Boolean {
        val pm = context.packageManager
        return try {
            // Lookup succeeds only for an installed package. GET_ACTIVITIES adds detail that is
            // never read.
            pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    override fun isRepeatEnabled(): Boolean {
        return isFirstCheck || isNotificationsEnabled()
    }

    override fun getToken(): String = try {
            // An absent id, an IOException or missing Play services give an empty string, and other
            // exceptions propagate.
            AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: ""
        } catch (e: IOException) {
            ""
        } catch (e: GooglePlayServicesNotAvailableException) {
            ""
        }

    override fun isDorvaLinEnabled(): Boolean {
        return context.isWalletInstalled()
    }

    override fun observeAuthorized(): Single<Boolean> {
        return fromCallable {
            val availability = GoogleApiAvailability.getInstance()
            val status = availability.isGooglePlayServicesAvailable(context)
            // Any status other than SUCCESS, such as an update being required, counts as
            // unavailable.
            status == ConnectionResult.SUCCESS
        }
    }

    override fun isGoogleServicesAvailable(): Single<Boolean> = observeAuthorized()

    override fun start() {
        // Counts a main-screen show on a first check or after ten minutes in the background, and
        // only while isEntitiesOnboarding holds. commit counts without any condition.
        if ((isFirstCheck || isNotificationsEnabled()) && localData.isEntitiesOnboarding) {
            localData.mainScreenShownCount.value++
        }
    }

    override fun stop() {
        localData.appBackgroundTimeStart.value = timeProvider.time
    }

    override fun commit() {
        localData.mainScreenShownCount.value++
    }

    override fun clearCache() {
        localData.appBackgroundTimeStart.value = 0
    }
}
