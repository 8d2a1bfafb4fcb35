package com.lanbevan.core.operation.edit.paging

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.lanbevan.core.view.TouchDenyViewPager

/** A ViewPager as tall as its tallest page, so it can sit in a scrolling layout with wrap_content. */
class WrapContentViewPager(context: Context, attrs: AttributeSet) : TouchDenyViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            height = maxOf(height, child.measuredHeight)
        }
        val spec = if (height > 0) View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, spec)
    }
}
