/*
 * Resolves a CategoriesController from the application's Koin container, passing a parameter
 * builder that places the given activity ahead of the caller's params; the result is returned as
 * Any?, so invoke's type does not show it.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.operation.edit.categories.controller.CategoriesController
import com.lanbevan.core.utils.AppContext
import org.koin.android.ext.android.getKoin

public class InjectFromActivityDefault6(
  private val appContext: AppContext,
  private val activity: FragmentActivity,
  private val params: () -> Array<Any?>,
) : () -> Any? {
  public override fun invoke(): Any? {
    val parameters: InjectFromActivityDefault6Params =
        InjectFromActivityDefault6Params(activity, params)
    return appContext.application.getKoin().get(CategoriesController::class,
        null, parameters)
  }
}
