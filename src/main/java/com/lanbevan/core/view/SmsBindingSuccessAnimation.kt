package com.lanbevan.core.view

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.lanbevan.coinkeeper3.R

/**
 * The success screen after a binding or payment: a message over the whole activity that fades in,
 * stays a moment and fades out; then onFinished runs.
 */
object SmsBindingSuccessAnimation {

    fun show(activity: Activity, @StringRes text: Int = R.string.importsms_success, onFinished: () -> Unit) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val overlay = TextView(activity).apply {
            setText(text)
            gravity = Gravity.CENTER
            textSize = 22f
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.rgb(21, 183, 66))
            alpha = 0f
            isClickable = true
        }
        content.addView(overlay, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        overlay.animate().alpha(1f).setDuration(300).withEndAction {
            overlay.animate().alpha(0f).setStartDelay(1200).setDuration(300).withEndAction {
                content.removeView(overlay)
                onFinished()
            }.start()
        }.start()
    }
}
