/*
 * Resolves a CurrencyHelper from the application's Koin container, handing Koin a parameter
 * builder rather than built parameters; the builder puts the activity first, so with empty params
 * the activity is the only parameter.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import androidx.fragment.app.FragmentActivity
import com.lanbevan.core.utils.AppContext
import com.lanbevan.domain.currency.CurrencyHelper
import org.koin.android.ext.android.getKoin

public class InjectFromActivityDefault14(
  private val appContext: AppContext,
  private val activity: FragmentActivity,
  private val params: () -> Array<Any?>,
) : () -> Any? {
  public override fun invoke(): Any? {
    val parameters: InjectFromActivityDefault14Params =
        InjectFromActivityDefault14Params(activity, params)
    return appContext.application.getKoin().get(CurrencyHelper::class,
        null, parameters)
  }
}
