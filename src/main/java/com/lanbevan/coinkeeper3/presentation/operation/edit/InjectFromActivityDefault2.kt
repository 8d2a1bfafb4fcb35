package com.lanbevan.coinkeeper3.presentation.operation.edit

import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.controller.EditOperationTagsViewModelImpl
import com.lanbevan.core.utils.AppContext
import og.b_2

public class InjectFromActivityDefault2(
  private val appContext: AppContext,
  private val activity: FragmentActivity,
  private val params: () -> Array<Any?>,
) : () -> Any? {
  public override fun invoke(): Any? {
    // Only wraps the inputs. Params is evaluated each time the Params object is invoked, not at
    // construction, so its values may differ between calls.
    val parameters: InjectFromActivityDefault2Params =
        InjectFromActivityDefault2Params(activity, params)
    return b_2.a(appContext.application).f().c().e(EditOperationTagsViewModelImpl::class,
        null, parameters)
  }
}
