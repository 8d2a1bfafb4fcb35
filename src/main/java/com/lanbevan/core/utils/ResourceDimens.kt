/*
 * Resolves a dimension resource id to a whole pixel size through the held context's resources.
 */
package com.lanbevan.core.utils

import android.content.Context
import androidx.annotation.DimenRes

class ResourceDimens(
    private val context: Context
) {
    fun getDimensionSize(@DimenRes resId: Int): Int {
        return context.resources.getDimensionPixelSize(resId)
    }
}
