package com.lanbevan.coinkeeper3.utils.extensions

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.lanbevan.core.utils.getDrawableCompat
import com.google.android.material.tabs.TabLayout

/**
 * Sets the given drawables as backgrounds of the tab views
 * in the [TabLayout].
 */
fun TabLayout.setTabBackgrounds(@DrawableRes vararg tabBackgrounds: Int) {
    // Assumes the first child is a ViewGroup holding the tab views; if it is missing or of another
    // type, the cast throws.
    val root = getChildAt(0) as ViewGroup
    // Surplus drawables are ignored and extra tabs keep their background: 3 drawables for 5 tabs
    // set only tabs 0 to 2.
    val count = Math.min(tabBackgrounds.size, root.childCount)

    for (index in 0 until count) {
        root.getChildAt(index)?.background = context.getDrawableCompat(tabBackgrounds[index])
    }
}
