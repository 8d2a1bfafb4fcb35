/*
 * Resolves the MainController from the application's Koin container with no qualifier, injecting
 * the activity and then any extra params through EditModelParamsProvider.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller.MainController
import com.lanbevan.core.utils.AppContext
import org.koin.android.ext.android.getKoin

class EditModelProvider(
    private val appContext: AppContext,
    private val activity: FragmentActivity,
    private val params: () -> Array<Any>
) : () -> Any {

    /**
     * The result is typed Any, so callers must cast it back to MainController.
     */
    override fun invoke(): Any = appContext.application.getKoin().get(
        MainController::class,
        null,
        EditModelParamsProvider(
            activity = activity,
            params = params
        )
    )
}
