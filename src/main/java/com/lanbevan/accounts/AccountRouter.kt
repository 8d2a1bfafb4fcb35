/*
 * Ends the current activity with an OK result that carries the chosen account id.
 */
package com.lanbevan.accounts

import android.app.Activity
import android.content.Intent
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.finishActivity

internal class AccountRouter(private val activityHolder: ActivityTracker) {

    /**
     * If no activity is tracked, nothing happens; the default empty id is what callers send when
     * no account is selected.
     */
    fun returnSelectedAccount(selectedAccountId: String = "") {
        activityHolder.currentActivity?.let { activity ->
            val intent = Intent()
            // Callers read the id back under the selected_account extra key.
            intent.putExtra("selected_account", selectedAccountId)

            activity.setResult(Activity.RESULT_OK, intent)
            activity.finishActivity()
        }
    }

}
