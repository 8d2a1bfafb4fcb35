package com.lanbevan.coinkeeper3.presentation.account

import androidx.fragment.app.FragmentActivity
import com.lanbevan.core.utils.AppContext
import settings.SearchSettings

class SearchSettingsInjector(
    private val appContext: AppContext,
    private val activity: FragmentActivity,
    private val params: () -> Array<out Any?>
) : () -> Any? {
    override fun invoke(): Any? {
        // The call chain and the params supplier run anew on each invoke, not at construction.
        return og.b_2.a(appContext.application).f().c().e(
            SearchSettings::class,
            null,
            SearchSettingsParams(activity, params)
        )
    }
}
