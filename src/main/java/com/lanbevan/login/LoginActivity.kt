/*
 * Hosts the login screen. onCreate sets the layout through wrapInSwipeBack and adds a
 * LoginFragment only when there is no saved state. Every touch first passes through a scroll
 * detector that hides the keyboard.
 */
package com.lanbevan.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.utils.commitTransaction
import com.lanbevan.core.utils.doOnScrollGesture
import com.lanbevan.core.utils.hideKeyboard
import com.lanbevan.core.utils.wrapInSwipeBack
import kotlinx.android.synthetic.main.activity_login.loginFragmentContainer

class LoginActivity : BaseActivity() {

    // Hides the keyboard once a scroll gesture is detected anywhere on the screen
    private val gestureDetector by doOnScrollGesture(this, action = {
        val parentView = loginFragmentContainer
        parentView.hideKeyboard()
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wrapInSwipeBack(R.layout.activity_login)
        // Replacing the fragment in the container shows a fresh login screen on first creation only.
        if (savedInstanceState == null) {
            supportFragmentManager.commitTransaction {
                replace(R.id.loginFragmentContainer,
                    LoginFragment.newInstance())
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // If the detector consumes the event, the normal dispatch to child views is skipped;
        // otherwise dispatch proceeds as usual.
        return gestureDetector.onTouchEvent(ev) || super.dispatchTouchEvent(ev)
    }

    companion object {
        /**
         * Builds the launch intent, carrying both flags as boolean extras under the keys
         * login_during_onboarding and isStory.
         */
        fun createIntent(context: Context, loginDuringOnboarding: Boolean, isStory: Boolean): Intent =
            Intent(context, LoginActivity::class.java).apply {
                putExtra("login_during_onboarding", loginDuringOnboarding)
                putExtra("isStory", isStory)
            }
    }
}
