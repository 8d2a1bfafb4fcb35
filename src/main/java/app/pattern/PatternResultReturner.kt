/*
 * Hands a chosen SMS query pattern back to whoever started the current activity: the pattern goes
 * into a result Intent under "selected.pattern", RESULT_OK is set and that activity is finished.
 */
package app.pattern

import android.app.Activity.RESULT_OK
import android.content.Intent
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.coinkeeper3.utils.extensions.finishActivity
import com.lanbevan.domain.sms.SmsQueryPattern

class PatternResultReturner(private val activityHolder: ActivityTracker) {

    fun returnPattern(pattern: SmsQueryPattern) {
        // Without a current activity the call does nothing.
        activityHolder.currentActivity?.let { current ->
            val data = Intent()
            data.putExtra("selected.pattern", pattern)
            current.setResult(RESULT_OK, data)
            current.finishActivity()
        }
    }
}
