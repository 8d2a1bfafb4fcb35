/*
 * Opens the promo code screen over whichever activity the tracker currently holds, using a bottom
 * sheet style; when no activity is tracked, open does nothing.
 */
package com.lanbevan.coinkeeper3.presentation.profile.promocode

import android.app.Activity
import com.lanbevan.core.activity.ActivityTracker
import navigation.PromoCodeRouteContract
import app.resources2.StyleIds

class PromoCodeNavigator(
    private val activityHolder: ActivityTracker,
    private val promoCodeRouteContract: PromoCodeRouteContract,
) {

    fun open() {
        activityHolder.currentActivity?.let { activity: Activity ->
            promoCodeRouteContract.show(
                activity, StyleIds.CustomBottomSheetStyle
            )
        }
    }
}
