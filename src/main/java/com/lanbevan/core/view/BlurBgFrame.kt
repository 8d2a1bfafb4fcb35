/*
 * A FrameLayout that paints three layers beneath its children: a solid background, a bitmap from
 * the blurSource callback stretched to the view's bounds, and a translucent veil of the background
 * colour. Each draw posts another invalidation about 500 ms later, so the view keeps repainting
 * while it is being drawn.
 */
package com.lanbevan.core.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils

class BlurBgFrame @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    private val srcRect = Rect()
    private val dstRect = Rect()
    var blurSource: (() -> Bitmap?)? = null
    private var bgColor = Color.WHITE
    private var overlayColor = 0xDDFFFFFF.toInt()

    override fun dispatchDraw(canvas: Canvas) {
        canvas.drawColor(bgColor)
        val blurSourceCache = blurSource
        val bitmap = blurSourceCache?.invoke()
        if (bitmap != null) {
            // The whole bitmap is mapped onto the whole view, so its aspect ratio is not kept.
            srcRect[0, 0, bitmap.width] = bitmap.height
            dstRect[0, 0, width] = height
            canvas.drawBitmap(bitmap, srcRect, dstRect, null)
        }
        canvas.drawColor(overlayColor)
        super.dispatchDraw(canvas)
        postInvalidateDelayed(500)
    }

    fun setBgColor(color: Int) {
        bgColor = color
        // The veil becomes the new colour at alpha 230 of 255, about 90 percent opaque.
        overlayColor = ColorUtils.setAlphaComponent(color, 230)
    }
}
