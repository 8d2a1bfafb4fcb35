/*
 * Image view that clips everything it draws to a rounded rectangle covering the canvas, with the
 * corner radius read from the cornerRadius styled attribute or defaulting to 8 dp.
 */
package com.lanbevan.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.resources3.Styleables
import com.lanbevan.core.utils.dpToPxFloat

open class RoundedImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

  private val path = Path()
  /**
   * Overwritten in init by the styled attribute, which falls back to the same 8 dp.
   */
  private var cornerRadius = 8.dpToPxFloat()

  companion object {
    private const val DEFAULT_CORNER_RADIUS = 8
  }

  init {
    val a = context.obtainStyledAttributes(attrs, Styleables.RoundedImageView, 0, 0)
    cornerRadius =
      a.getDimension(Styleables.RoundedImageView_cornerRadius, DEFAULT_CORNER_RADIUS.dpToPxFloat())
    a.recycle()
  }

  override fun draw(canvas: Canvas) {
    // The path is rebuilt on every draw so it follows the current canvas size.
    path.reset()
    path.addRoundRect(RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()), cornerRadius, cornerRadius, Path.Direction.CW)
    canvas.clipPath(path)
    super.draw(canvas)
  }
}
