/*
 * Returns a picked or created account to the calling screen. Each setter puts extras on an Intent,
 * sets it as an OK result on the current activity and finishes that activity; with no current
 * activity, nothing happens. cancel hands off to ActiveStatePopup instead.
 */
package app.navigation

import android.app.Activity
import android.content.Intent
import com.lanbevan.coinkeeper3.presentation.account.controller.ActiveStatePopup
import com.lanbevan.coinkeeper3.utils.extensions.finishActivity
import com.lanbevan.core.activity.ActivityTracker
import java.math.BigDecimal

class AccountResultSender(private val activityHolder: ActivityTracker) {

    fun setResultAccountId(accountId: String) {
        activityHolder.currentActivity?.let { activity ->
            val result = Intent().apply {
                putExtra("extra_account_id", accountId)
            }
            // The result is set before finishing so the caller receives it when the activity
            // closes.
            activity.setResult(Activity.RESULT_OK, result)
            activity.finishActivity()
        }
    }

    fun setResultAccount(name: String, icon: String, bgColor: String, balance: BigDecimal) {
        activityHolder.currentActivity?.let { activity ->
            val result = Intent().apply {
                putExtra("extra_account_name", name)
                putExtra("extra_account_icon", icon)
                putExtra("extra_account_color", bgColor)
                // BigDecimal goes in as a Serializable extra, so the reader must fetch it with
                // getSerializableExtra under this key.
                putExtra("extra_account_balance", balance)
            }
            activity.setResult(Activity.RESULT_OK, result)
            activity.finishActivity()
        }
    }

    fun cancel(onCancelled: () -> Unit) {
        ActiveStatePopup.showActivePopup(
            activityHolder = activityHolder, onCancelled = onCancelled
        )
    }
}
