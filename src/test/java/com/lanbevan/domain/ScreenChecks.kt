package com.lanbevan.domain

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Where [this] lies on the screen, as laid out (scrolled out of sight or not). */
internal fun View.onScreen(): Rect = IntArray(2).also { getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }

/** [this] view as the screen draws it. */
internal fun View.picture(): Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

/** The texts of [this] view and of every view in it, in the tree's order. */
internal fun View.texts(): List<String> =
    if (this is TextView) listOf(text.toString()) else if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else emptyList()

/** The view in [this] one that shows [text]. */
internal fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** Each view is shown with a size, and none covers another: the screen shows them apart. */
internal fun apart(vararg views: View): Boolean {
    val rects = views.map { if (it.isShown) it.onScreen() else Rect() }
    return rects.none { it.isEmpty } && rects.indices.all { i -> (i + 1 until rects.size).none { Rect.intersects(rects[i], rects[it]) } }
}

/**
 * A finger's tap on the middle of [view], handed to its window as the screen hands it: whatever lies on top at that spot
 * takes it. The view is first scrolled into sight, as a user swipes to it; the tap comes past the 600 ms by which
 * setOnDebouncedClickListener drops repeated clicks.
 */
internal fun touch(view: View) {
    val looper = shadowOf(Looper.getMainLooper())
    looper.idleFor(Duration.ofSeconds(1))
    assertTrue("$view is not shown with a size", view.isShown && view.width > 0 && view.height > 0)
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    looper.idle()
    val at = view.onScreen()
    val root = IntArray(2).also { view.rootView.getLocationOnScreen(it) }
    val x = at.exactCenterX() - root[0]
    val y = at.exactCenterY() - root[1]
    val now = SystemClock.uptimeMillis()
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    looper.idle()
}
