/*
 * Resolves the AnalyticsController from the application's Koin container, with the activity and
 * extra params as injection parameters; getOrNull yields null rather than throwing when nothing is
 * registered.
 */
package com.lanbevan.coinkeeper3.presentation.account

import org.koin.android.ext.android.getKoin
import androidx.fragment.app.FragmentActivity
import com.lanbevan.core.utils.AppContext
import com.lanbevan.domain.analytics.AnalyticsController

class AnalyticsInjector(
		private val appContext: AppContext,
		private val activity: FragmentActivity,
		private val params: () -> Array<out Any?>
) : () -> Any? {
	override fun invoke(): Any? {
		return appContext.application.getKoin().getOrNull(
				AnalyticsController::class,
				null,
				AnalyticsParams(activity, params)
		)
	}
}
