/*
 * Resolves a LocaleManager from the application's Koin container with no qualifier, injecting the
 * activity first and then whatever params returns.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import androidx.fragment.app.FragmentActivity
import com.lanbevan.core.utils.AppContext
import org.koin.android.ext.android.getKoin
import app.resources3.LocaleManager

class LocaleManagerProvider(
    private val appContext: AppContext,
    private val activity: FragmentActivity,
    private val params: () -> Array<Any>
) : () -> Any {

    /**
     * Typed Any, so the caller must cast the result.
     */
    override fun invoke(): Any = appContext.application.getKoin().get(
        LocaleManager::class,
        null,
        LocaleManagerParamsProvider(
            activity = activity,
            params = params
        )
    )
}
