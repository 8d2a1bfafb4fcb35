/*
 * Caption-less variant of the profile row, with the same sizing and inflation pattern and only a
 * head text setter that looks up the TextView by id on each call.
 */
package com.lanbevan.coinkeeper3.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.resources2.IdRes
import app.resources2.LayoutRes

/***
 * View for a single entry in Profile screen if there is no caption.
 *
 */
class ProfileViewItemNoCaption @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        // Default match-parent width and wrap-content height for rows built in code.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(LayoutInflater.from(context).inflate(LayoutRes.profile_view_item_no_caption, this, false))
    }

    fun setHeadText(text: String) {
        findViewById<TextView>(IdRes.headText).text = text
    }
    
}
