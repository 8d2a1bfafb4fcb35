/*
 * Returns the ColorResolver that Koin, reached through the application, builds with the activity
 * and params as parameters, or null if Koin cannot resolve one.
 */
package com.lanbevan.coinkeeper3.presentation.account

import org.koin.android.ext.android.getKoin
import androidx.fragment.app.FragmentActivity
import app.resources5.ColorResolver
import com.lanbevan.core.utils.AppContext

class ActivityInjection4(private val appContext: AppContext, private val activity: FragmentActivity, private val params: () -> Array<Any>) : Function0<ColorResolver?> {
  override operator fun invoke(): ColorResolver? {
    val koin = appContext.application.getKoin()
    // params is only wrapped here, not called yet.
    val parameters = ActivityParams4(activity, params)
    return koin.getOrNull(
        ColorResolver::class,
        null,
        parameters)
  }
}
