/*
 * Hosts the select-goals fragment in a swipe-back activity whose back press finishes it. On create
 * it wraps the activity_details layout and registers the back callback. It then adds
 * SelectGoalsFragment under a fixed tag, or shows the copy the fragment manager already holds, so
 * a recreated activity doesn't stack a second one.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_goals

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.resources2.IdRes
import app.resources2.LayoutRes
import com.lanbevan.coinkeeper3.utils.extensions.applyFragmentTransaction
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.utils.finishActivity
import com.lanbevan.core.utils.wrapInSwipeBack

class SelectGoalsActivity : BaseActivity() {

    companion object {

        /**
         * Builds an explicit intent with no extras.
         */
        fun createIntent(context: Context) = Intent(context, SelectGoalsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        wrapInSwipeBack(LayoutRes.activity_details)

        addBackPressedCallback { finishActivity() }
        initViews()
    }

    private fun initViews() {
        supportFragmentManager
            .applyFragmentTransaction {
                // This tag is how the fragment restored after recreation is found again.
                val fragmentTag = "select_goals_tag"
                val fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
                if (fragment == null) {
                    add(IdRes.containerLayout, SelectGoalsFragment.create(), fragmentTag)
                } else {
                    show(fragment)
                }
            }
    }
}
