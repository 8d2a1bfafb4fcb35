/*
 * Runs system-level actions on whichever activity ActivityTracker reports as current: dialing,
 * closing, opening the wallet app, showing the cancel popup and opening a page in WebViewActivity.
 * Dial, showError and openWebPage do nothing when no activity is current.
 */
package app.navigation

import com.lanbevan.coinkeeper3.presentation.account.controller.ActiveStatePopup
import com.lanbevan.coinkeeper3.utils.dialPhone
import com.lanbevan.coinkeeper3.utils.extensions.finishActivity
import com.lanbevan.core.utils.mainHandler
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.openWalletApp
import com.lanbevan.core.utils.startActivitySlide
import com.lanbevan.core.webview.WebViewActivity

class SystemActionsNavigator(private val activityHolder: ActivityTracker) {

    fun dial(phone: String) {
        activityHolder.currentActivity?.let { activity ->
            dialPhone(activity, phone)
        }
    }

    fun closeScreen() {
        activityHolder.currentActivity.finishActivity()
    }

    fun showError(onError: () -> Unit) {
        activityHolder.currentActivity?.let { activity ->
            activity.openWalletApp(onError)
        }
    }

    fun postCancelled(onCancelled: () -> Unit) {
        // Posting to the main handler lets callers on other threads show the popup on the main
        // thread.
        mainHandler.post {
            ActiveStatePopup.showActivePopup(
                activityHolder = activityHolder, onCancelled = onCancelled
            )
        }
    }

    fun openWebPage(url: String) {
        activityHolder.currentActivity?.let { activity ->
            val intent = WebViewActivity.newIntent(activity, url)
            // Opens the page with the slide transition helper instead of a plain startActivity.
            activity.startActivitySlide(intent)
        }
    }
}
