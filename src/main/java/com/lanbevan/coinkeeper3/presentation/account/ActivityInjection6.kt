/*
 * Looks up a CardColorStyler in the application's Koin container, supplying the activity and
 * params as parameters, and returns null when no definition resolves.
 */
package com.lanbevan.coinkeeper3.presentation.account

import org.koin.android.ext.android.getKoin
import androidx.fragment.app.FragmentActivity
import com.lanbevan.core.utils.AppContext
import card.theme.CardColorStyler

class ActivityInjection6(private val appContext: AppContext, private val activity: FragmentActivity, private val params: () -> Array<Any>) : Function0<CardColorStyler?> {
  override operator fun invoke(): CardColorStyler? {
    val koin = appContext.application.getKoin()
    val parameters = ActivityParams6(activity, params)
    // Null asks for the unqualified CardColorStyler binding.
    return koin.getOrNull(
        CardColorStyler::class,
        null,
        parameters)
  }
}
