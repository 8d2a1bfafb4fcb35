/*
 * Hosts the area-chart details screen inside a swipe-back layout; a back press finishes the
 * activity. A single tagged fragment is shown in the container, built from the period index that
 * newIntent stores under the private extra key.
 */
package com.lanbevan.statistics.area_chart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.utils.commitTransaction
import com.lanbevan.core.utils.finishActivity
import com.lanbevan.core.utils.wrapInSwipeBack
import com.lanbevan.statistics.LayoutIds
import com.lanbevan.statistics.ViewIds

class AreaChartDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addBackPressedCallback { finishActivity() }
        // The layout holding ViewIds.containerLayout is set here, before initViews places the
        // fragment into it.
        wrapInSwipeBack(layoutResId = LayoutIds.activity_details)
        initViews()
    }

    /**
     * Looks the fragment up by tag before adding it, so an existing instance is reattached instead
     * of a second one being stacked in the container.
     */
    private fun initViews() =
        supportFragmentManager.commitTransaction {
            val fragmentTag = "area_chart"

            val areaFragment =
                supportFragmentManager.findFragmentByTag(fragmentTag)

            // Falls back to page 0 when the intent has no period extra.
            val startingPeriod =
                intent.getIntExtra(extraPeriodKey, 0)

            // Reuse a fragment that is already attached under the tag
            if (areaFragment == null)
                add(
                    ViewIds.containerLayout,
                    AreaChartDetailsFragment.newInstance(startingPeriod),
                    fragmentTag
                )
            else
                attach(areaFragment)
        }

    companion object {

        private const val extraPeriodKey = "extra.period.index"

        /**
         * Writes the index under the same key initViews reads, which keeps the key private to this
         * class.
         */
        fun newIntent(context: Context, periodIndex: Int) =
            Intent(context, AreaChartDetailsActivity::class.java)
                .apply { putExtra(extraPeriodKey, periodIndex) }
    }
}
