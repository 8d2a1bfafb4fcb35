/*
 * Resolves an EditOperationTagsViewModelImpl from the application's Koin container for the given
 * activity, with the activity as the first injection parameter followed by whatever the params
 * function returns.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.controller.EditOperationTagsViewModelImpl
import com.lanbevan.core.utils.AppContext
import org.koin.android.ext.android.getKoin

public class InjectFromActivityDefault2(
  private val appContext: AppContext,
  private val activity: FragmentActivity,
  private val params: () -> Array<Any?>,
) : () -> Any? {
  public override fun invoke(): Any? {
    // params is not called here; the builder stores it and calls it only when its own invoke runs.
    val parameters: InjectFromActivityDefault2Params =
        InjectFromActivityDefault2Params(activity, params)
    return appContext.application.getKoin().get(EditOperationTagsViewModelImpl::class,
        null, parameters)
  }
}
