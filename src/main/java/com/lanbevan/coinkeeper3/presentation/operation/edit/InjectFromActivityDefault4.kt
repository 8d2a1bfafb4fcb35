/*
 * Looks up an EditOperationDependency in the application's Koin container, giving Koin a builder
 * whose parameters are the activity followed by the caller's params, and returns it untyped as
 * Any?.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import androidx.fragment.app.FragmentActivity
import com.lanbevan.core.utils.AppContext
import dependency.EditOperationDependency
import org.koin.android.ext.android.getKoin

public class InjectFromActivityDefault4(
  private val appContext: AppContext,
  private val activity: FragmentActivity,
  private val params: () -> Array<Any?>,
) : () -> Any? {
  public override fun invoke(): Any? {
    val parameters: InjectFromActivityDefault4Params =
        InjectFromActivityDefault4Params(activity, params)
    return appContext.application.getKoin().get(EditOperationDependency::class,
        null, parameters)
  }
}
