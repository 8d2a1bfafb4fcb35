/*
 * Shows a countdown to a target time in a TextView, updating on the main looper at each
 * whole-second boundary. bind sets the view, target, text transform and day suffix. resume starts
 * ticking unless already running, and stop cancels the pending tick. useShortFormat swaps in the
 * compact pattern and empty text, which apply from the next tick.
 */
package com.lanbevan.coinkeeper3.presentation.pitch

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import app.resources2.StringIds
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class TimerUpdater {

    private val handler = Handler(Looper.getMainLooper())
    private lateinit var daysEnding: String
    private var targetTime: Long = 0L
    private var timerView: TextView? = null
    private var isRunning = false

    private var transform: (String) -> String = { it }
    private var format: SimpleDateFormat = fullFormat
    private var emptyText = "00 : 00 : 00"

    private val tickRunnable = Runnable { tick() }

    companion object {
        private val oneDayMillis = TimeUnit.DAYS.toMillis(1)
        /**
         * GMT keeps formatting the remaining milliseconds as a time of day free of any local
         * offset.
         */
        private val fullFormat = SimpleDateFormat("HH : mm : ss", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("Etc/GMT") }
        private val shortFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("Etc/GMT") }
    }

    private fun calculateText(remains: Long): String {
        return if (remains > 0L) {
            // For example, 90,061,000 ms left gives 1 day and "01 : 01 : 01", shown as "1" plus
            // the day suffix and that time. The format shows only the hours within the current
            // day.
            val days = remains / oneDayMillis
            val timeString = format.format(remains)
            when {
                days >= 1L -> "$days$daysEnding $timeString"
                else -> timeString
            }
        } else {
            emptyText
        }
    }

    private fun tick() {
        val remains = targetTime - System.currentTimeMillis()
        timerView?.let { view -> view.text = calculateText(remains).let(transform) }
        // Once the remaining time reaches zero or less, the empty text has been shown and no
        // further tick is posted.
        if (remains > 0L) {
            handler.postDelayed(tickRunnable, millisToNextSecond)
            isRunning = true
        } else {
            isRunning = false
        }
    }

    private val millisToNextSecond: Long
        get() {
            val currentTime = System.currentTimeMillis()
            // Aligns ticks to whole seconds; at 300 ms past a second the next tick is posted 700
            // ms later.
            return 1000L - currentTime % 1000L
        }

    fun bind(timerView: TextView, targetTime: Long, transform: (String) -> String): TimerUpdater = apply {
        daysEnding = timerView.context.getString(StringIds.prem_pitch_days_count_ending)
        this.targetTime = targetTime
        this.timerView = timerView
        this.transform = transform
    }

    fun resume() {
        // The running check avoids posting a second tick chain alongside one already queued.
        if (!isRunning) tick()
    }

    fun stop() {
        handler.removeCallbacks(tickRunnable)
        isRunning = false
    }

    fun useShortFormat(): TimerUpdater = apply {
        format = shortFormat
        emptyText = "00:00:00"
    }
}
