/*
 * Shows a countdown to the epoch-millis deadline timeBefore on the TextView, ticking once a second
 * on a main-looper Handler, and calls onEnd when time runs out; stop() drops the pending tick so
 * onEnd never fires afterwards.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.phone

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import app.resources2.StringIds
import java.util.concurrent.TimeUnit

class CodeResendTimer(
    private val textView: TextView,
    timeBefore: Long,
    private val onEnd: () -> Unit
) {

    private val resources = textView.context.resources
    private val interval = TimeUnit.SECONDS.toMillis(1)
    private val handler = Handler(Looper.getMainLooper())
    private val runnable: Runnable = Runnable { update() }
    private var remaining = timeBefore - System.currentTimeMillis()

    init {
        update()
    }

    private fun update() {
        // Subtracting before display makes a deadline 5000 ms away show 4, 3, 2, 1, then call
        // onEnd on the fifth tick.
        remaining -= interval
        if (remaining > 0) {
            val timeLeft = remaining / interval
            textView.text = resources.getString(
                StringIds.popup_verify_text,
                timeLeft
            )
            handler.postDelayed(runnable, interval)
        } else {
            onEnd()
        }
    }

    fun stop() = handler.removeCallbacks(runnable)
}
