/*
 * Fetches SearchSettings from the application's Koin container, giving it the activity followed by
 * the extra params as injection parameters; a missing definition yields null instead of an
 * exception.
 */
package com.lanbevan.coinkeeper3.presentation.account

import org.koin.android.ext.android.getKoin
import androidx.fragment.app.FragmentActivity
import com.lanbevan.core.utils.AppContext
import com.lanbevan.domain.history_search.SearchSettings

class SearchSettingsInjector(
    private val appContext: AppContext,
    private val activity: FragmentActivity,
    private val params: () -> Array<out Any?>
) : () -> Any? {
    override fun invoke(): Any? {
        return appContext.application.getKoin().getOrNull(
            SearchSettings::class,
            null,
            SearchSettingsParams(activity, params)
        )
    }
}
