/*
 * Draws the span's drawable at x so that its bottom edge sits 14 px above the line's bottom,
 * ignoring the baseline y.
 */
package com.lanbevan.suggestdiscount

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

class PaddedImageSpan(context: Context, resourceId: Int) : ImageSpan(context, resourceId) {
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        canvas.save()
        // Draw the image 14 px above the bottom of the line
        canvas.translate(
            x,
            (bottom - drawable.bounds.height() - 14).toFloat()
        )
        drawable.draw(canvas)
        // Restoring undoes the translation, so later text and spans drawn on the shared canvas are
        // not shifted.
        canvas.restore()
    }
}
