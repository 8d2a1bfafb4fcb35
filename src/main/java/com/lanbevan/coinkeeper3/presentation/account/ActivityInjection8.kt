/*
 * Fetches a DecimalFormatter from the application's Koin container, parameterised with the
 * activity and params, and gives null when Koin finds no definition.
 */
package com.lanbevan.coinkeeper3.presentation.account

import org.koin.android.ext.android.getKoin
import androidx.fragment.app.FragmentActivity
import com.lanbevan.core.utils.AppContext
import app.money.DecimalFormatter

class ActivityInjection8(private val appContext: AppContext, private val activity: FragmentActivity, private val params: () -> Array<Any>) : Function0<DecimalFormatter?> {
  override operator fun invoke(): DecimalFormatter? {
    val koin = appContext.application.getKoin()
    // Wrapping defers params until Koin reads the parameters.
    val parameters = ActivityParams8(activity, params)
    return koin.getOrNull(
        DecimalFormatter::class,
        null,
        parameters)
  }
}
