/*
 * Looks up a CurrencyHelper in the application's Koin container, passing the activity and any
 * extra params as injection parameters; returns null instead of failing when no definition
 * matches.
 */
package com.lanbevan.coinkeeper3.presentation.account

import org.koin.android.ext.android.getKoin
import androidx.fragment.app.FragmentActivity
import com.lanbevan.core.utils.AppContext
import com.lanbevan.domain.currency.CurrencyHelper

class CurrencyHelperInjector(
    private val appContext: AppContext,
    private val activity: FragmentActivity,
    private val params: () -> Array<out Any?>
) : () -> Any? {
    override fun invoke(): Any? {
        return appContext.application.getKoin().getOrNull(
            CurrencyHelper::class,
            null,
            CurrencyParams(activity, params)
        )
    }
}
