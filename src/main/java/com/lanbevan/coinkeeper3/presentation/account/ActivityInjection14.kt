/*
 * Resolves a BankImportAnalyticsTracker from the application-wide Koin container and passes the
 * activity plus params as injection parameters. It yields null instead of throwing when no
 * definition matches.
 */
package com.lanbevan.coinkeeper3.presentation.account

import org.koin.android.ext.android.getKoin
import app.analytics.BankImportAnalyticsTracker
import androidx.fragment.app.FragmentActivity
import com.lanbevan.core.utils.AppContext

class ActivityInjection14(private val appContext: AppContext, private val activity: FragmentActivity, private val params: () -> Array<Any>) : Function0<BankImportAnalyticsTracker?> {
  override operator fun invoke(): BankImportAnalyticsTracker? {
    val koin = appContext.application.getKoin()
    val parameters = ActivityParams14(activity, params)
    // A null qualifier picks the unqualified definition.
    return koin.getOrNull(
        BankImportAnalyticsTracker::class,
        null,
        parameters)
  }
}
