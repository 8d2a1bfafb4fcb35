/*
 * Builds a lazy initializer that resolves SelectPatternController from the application's Koin
 * container. It passes ViewModelParamsProvider so the activity and the caller's parameters reach
 * the definition. Each invoke asks Koin again, and the activity's `by lazy` limits that to one
 * call.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern

import org.koin.android.ext.android.getKoin
import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.sms.selectpattern.controller.SelectPatternController
import com.lanbevan.core.utils.AppContext

internal class ViewModelInjector(
    private val appContext: AppContext,
    private val activity: FragmentActivity,
    private val params: () -> Array<Any?>
) : () -> SelectPatternController {

    /**
     * The result is fetched as Any and cast, so the registered definition must produce a
     * SelectPatternController.
     */
    override fun invoke(): SelectPatternController =
        appContext.application
            .getKoin()
            .get<Any>(SelectPatternController::class, null, ViewModelParamsProvider(activity, params)) as SelectPatternController

}
