/*
 * Resolves an AmountController from the application's Koin container; its injection parameters are
 * the activity followed by the params function's array, built by InjectFromActivityDefault8Params
 * rather than here.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.operation.edit.amount.controller.AmountController
import com.lanbevan.core.utils.AppContext
import org.koin.android.ext.android.getKoin

public class InjectFromActivityDefault8(
  private val appContext: AppContext,
  private val activity: FragmentActivity,
  private val params: () -> Array<Any?>,
) : () -> Any? {
  public override fun invoke(): Any? {
    val parameters: InjectFromActivityDefault8Params =
        InjectFromActivityDefault8Params(activity, params)
    return appContext.application.getKoin().get(AmountController::class,
        null, parameters)
  }
}
