/*
 * Hosts the statistics details fragment in a swipe-back layout and passes along whether the screen
 * was opened from a widget. newIntent writes the from_widget extra that initViews reads when it
 * creates the fragment.
 */
package com.lanbevan.statistics.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.utils.commitTransaction
import com.lanbevan.core.utils.finishActivity
import com.lanbevan.core.utils.wrapInSwipeBack
import com.lanbevan.statistics.R

class StatisticsDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses finish the activity through finishActivity instead of using the default
        // back handling.
        addBackPressedCallback {
            finishActivity()
        }
        wrapInSwipeBack(R.layout.activity_details)
        // Runs after the layout is set, so the container exists for the fragment transaction.
        initViews()
    }

    private fun initViews() {
        val supportFragmentManager = supportFragmentManager
        supportFragmentManager.commitTransaction {
            // After recreation the fragment manager may already hold the tagged fragment, so it is
            // shown again rather than a second copy being added.
            val fragment = supportFragmentManager.findFragmentByTag("statistics")
            if (fragment == null) {
                val fromWidget = intent.getBooleanExtra("from_widget", false)
                add(R.id.containerLayout, StatisticsDetailsFragment.newInstance(fromWidget), "statistics")
            } else {
                show(fragment)
            }
        }
    }

    companion object {
        fun newIntent(
            context: Context,
            fromWidget: Boolean
        ): Intent {
            return Intent(context, StatisticsDetailsActivity::class.java).apply {
                // The key must match the one read in initViews, where a missing extra reads as
                // false.
                putExtra("from_widget", fromWidget)
            }
        }
    }
}
