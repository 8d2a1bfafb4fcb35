/*
 * A RecyclerView that, while it is being constructed, writes TouchSlopHelper's swipe threshold
 * into RecyclerView's private mTouchSlop field by reflection, so a drag must cover that distance
 * before it scrolls; if the write fails it logs and keeps the default slop.
 */
package com.lanbevan.core.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources3.Log2

class IncreasedTouchSlopRecycler(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attributeSet, defStyle) {
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Supplies the two-argument constructor that layout inflation calls, which the defaulted
     * primary constructor alone does not generate without JvmOverloads.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    init {
        val clazz = javaClass.superclass
        try {
            val field = clazz!!.getDeclaredField("mTouchSlop")
            field.isAccessible = true
            val touchSlop = TouchSlopHelper.getSwipeThreshold(context)
            field.setInt(this, touchSlop)
            Log2.debug("Recycler touch slop increased: $touchSlop")
        } catch (e: Throwable) {
            Log2.info("Can't increase recycler touch slop")
            Log2.error(e)
        }

    }
}
