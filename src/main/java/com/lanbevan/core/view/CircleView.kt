/*
 * Custom view that paints an anti-aliased, filled circle centred in its bounds, in the colour
 * given to setFillColor; a transparent colour means nothing is drawn.
 */
package com.lanbevan.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class CircleView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  private val paint = Paint().apply {
    style = Paint.Style.FILL
    color = Color.TRANSPARENT
    isAntiAlias = true
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // Neither setter invalidates the view, so a new colour shows on the next draw pass.
    if (paint.color != Color.TRANSPARENT) {
      // Integer division: a 101x50 view gives a radius of 25.
      val radius = min(width, height) / 2
      canvas.drawCircle(width / 2F, height / 2F, radius.toFloat(), paint)
    }
  }

  fun resetFillColor() {
    paint.color = Color.TRANSPARENT
  }

  fun setFillColor(color: Int) {
    paint.color = color
  }
}
