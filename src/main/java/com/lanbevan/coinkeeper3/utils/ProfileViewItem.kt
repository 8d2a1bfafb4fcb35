/*
 * Profile screen row that inflates its own layout into this frame and exposes setters for head
 * text, caption text and lock icon visibility. Each setter looks up its child by id on every call
 * instead of caching it.
 */
package com.lanbevan.coinkeeper3.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.resources2.IdRes
import app.resources2.LayoutRes
import com.lanbevan.core.utils.setVisibleOrInvisible

/***
 * View for a single entry in Profile screen.
 *
 */
class ProfileViewItem @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        // Default size for rows created in code; layout params supplied later by a parent replace
        // these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(LayoutInflater.from(context).inflate(LayoutRes.profile_view_item, this, false))
    }

    fun setHeadText(text: String) {
        findViewById<TextView>(IdRes.headText).text = text
    }

    fun setCaptionText(text: String) {
        findViewById<TextView>(IdRes.captionText).text = text
    }

    fun setLockVisibility(visible: Boolean) {
        findViewById<ImageView>(IdRes.lockView).setVisibleOrInvisible(visible)
    }

}
