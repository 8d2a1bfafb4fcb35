package com.lanbevan.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that can be told to stop intercepting touches meant for its children.
 */
open class TouchDenyViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

  /**
   * When true the pager never steals a gesture; children see every touch, and the pager only gets
   * what they leave unhandled.
   */
  var denyAnyTouchesIntercept: Boolean = false

  @Override
  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    if (denyAnyTouchesIntercept) {
      return false
    }

    return super.onInterceptTouchEvent(ev)
  }
}
