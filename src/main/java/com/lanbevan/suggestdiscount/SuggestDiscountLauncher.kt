/*
 * Shows the suggest-discount bottom sheet when asked from any thread. showSuggestDiscount posts to
 * the main handler. showFragment then reads the tracked current activity and skips the show if
 * that activity is not a FragmentActivity or is finishing. The fragment gets the custom
 * bottom-sheet style and is added under the tag that the view model passes when dismissing it.
 */
package com.lanbevan.suggestdiscount

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.resources2.StyleIds
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.mainHandler
import com.lanbevan.domain.analytics.Param
import discountnavigation.SuggestDiscountNavigation
import app.model.TariffInfo

internal class SuggestDiscountLauncher(
    private val activityHolder: ActivityTracker,
) : SuggestDiscountNavigation {

    private fun showFragment(
        tariffInfo: TariffInfo,
        tariffScreenShownCachedEvent: List<Pair<Param, String>>,
    ) {
        (activityHolder.currentActivity as? FragmentActivity)
            ?.takeIf { activity -> !activity.isFinishing }
            ?.let { activity ->
                fun DialogFragment.show(tag: String) {
                    // setStyle has to run before show, because the dialog reads its style when it
                    // is created.
                    setStyle(
                        DialogFragment.STYLE_NORMAL,
                        StyleIds.CustomBottomSheetStyle
                    )
                    show(activity.supportFragmentManager, tag)
                }

                SuggestDiscountFragment.create(
                    tariffInfo,
                    tariffScreenShownCachedEvent
                ).show("suggest_discount_fragment")
            }
    }


    override fun showSuggestDiscount(
        tariffInfo: TariffInfo,
        tariffScreenShownCachedEvent: List<Pair<Param, String>>
    ) {
        // Posting defers the activity lookup until the main thread runs the task, so the activity
        // current at that moment is used.
        mainHandler.post {
            showFragment(tariffInfo, tariffScreenShownCachedEvent)
        }
    }

}
