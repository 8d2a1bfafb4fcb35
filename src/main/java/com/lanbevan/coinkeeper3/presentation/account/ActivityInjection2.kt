/*
 * Each call asks the application's Koin container for a ControllerFactory, with the activity first
 * among its injection parameters. The result is null when Koin has no matching definition.
 */
package com.lanbevan.coinkeeper3.presentation.account

import org.koin.android.ext.android.getKoin
import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.account.controller.ControllerFactory
import com.lanbevan.core.utils.AppContext

class ActivityInjection2(private val appContext: AppContext, private val activity: FragmentActivity, private val params: () -> Array<Any>) : Function0<ControllerFactory?> {
  override operator fun invoke(): ControllerFactory? {
    val koin = appContext.application.getKoin()
    val parameters = ActivityParams2(activity, params)
    // A null qualifier requests the default binding, and params is not called until Koin invokes
    // the holder.
    return koin.getOrNull(
        ControllerFactory::class,
        null,
        parameters)
  }
}
