/*
 * Hosts the profile screen: it places a profile fragment in its container on first creation,
 * finishes on back press and builds its own launch intent.
 */
package com.lanbevan.coinkeeper3.presentation.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanbevan.coinkeeper3.utils.extensions.applyFragmentTransaction
import com.lanbevan.coinkeeper3.utils.extensions.finishActivity
import com.lanbevan.core.activity.BaseActivity
import app.resources2.IdRes

class ProfileActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped after recreation, when the fragment manager has already restored the fragment,
        // so its state is not lost to a new instance.
        if (savedInstanceState == null) {
            supportFragmentManager.applyFragmentTransaction {
                this.replace(
                    IdRes.profileActivityContainer,
                    ProfileFragment()
                )
            }
        }

        addBackPressedCallback {
            finishActivity()
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            val intent = buildIntent(context)
            // Single-top reuses an instance already at the top of the task instead of stacking a
            // second profile screen.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            )

            return intent
        }

        private fun buildIntent(
            context: Context
        ) = Intent(
            context,
            ProfileActivity::class.java,
        )
    }
}
