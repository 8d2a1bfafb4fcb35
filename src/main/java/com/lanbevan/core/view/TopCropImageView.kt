/*
 * Sets an image matrix pinned at the top-left corner whenever the view's frame is assigned. The
 * drawable keeps its intrinsic size unless the frame is larger in width or height.
 */
package com.lanbevan.core.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import kotlin.math.max

/**
 * Anchors the drawable at the top-left corner and scales it up when needed to cover the frame.
 */
class TopCropImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RoundedImageView(context, attrs, defStyleAttr) {

  init {
    scaleType = ImageView.ScaleType.MATRIX
  }

  @Override
  protected override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
    val frameWidth = (r - l).toFloat()
    val frameHeight = (b - t).toFloat()

    val drawable = drawable ?: return super.setFrame(l, t, r, b)

    val intrinsicWidth = drawable.intrinsicWidth.toFloat()
    val intrinsicHeight = drawable.intrinsicHeight.toFloat()

    var scale = 1f
    // Scaling applies only when the frame exceeds the drawable, and the larger ratio makes both
    // sides covered; for example, a 100x50 image in a 300x100 frame gives max(3, 2) = 3.
    if (frameWidth > intrinsicWidth || frameHeight > intrinsicHeight) {
      val widthScale = frameWidth / intrinsicWidth
      val heightScale = frameHeight / intrinsicHeight
      scale = max(widthScale, heightScale)
    }

    val matrix = imageMatrix
    matrix.setScale(scale, scale, 0f, 0f)
    imageMatrix = matrix

    return super.setFrame(l, t, r, b)
  }
}
