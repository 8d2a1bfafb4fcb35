/*
 * Keeps one Paint together with the last text, text size and colour, measures the text and draws
 * it for a donut label. Each setter skips its work when the value is unchanged. setText measures
 * with the paint's current size, so setTextSize must come first; otherwise textRect keeps bounds
 * from the old size. draw places the text at the canvas origin.
 */
package com.lanbevan.statistics.donut

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

internal class DonutTextMeasurer
(
    private val paint: Paint = Paint().apply { isAntiAlias = true }
)
{
    companion object;

    val bounds = RectF()
    private val textRect = Rect()
    var text = ""
        private set
    private var textSize = 0f
    var textPadding = 0f
        private set
    val height get() = textRect.height() + textPadding.toInt()
    val width get() = textRect.width() + textPadding.toInt()


    fun setColor(color: Int)
            =
            if (paint.color != color)
                paint.color = color
            else
                Unit


    fun setText(text: String)
            =
            if (text != this.text)
            {
                this.text = text
                // Recomputes textRect only when the text changes; height and width read from it.
                paint.getTextBounds(text, 0, text.length, textRect)
            }
            else
                Unit


    fun setTextSize(size: Float)
            =
            if (textSize != size)
            {
                paint.textSize = size
                textSize = size
                // Padding is 40% of the size: 20f gives 8f, and height and width add it truncated
                // to Int.
                textPadding = size * 0.4f
            }
            else
                Unit


    fun draw(canvas: Canvas)
            =
            canvas.drawText(text, 0f, 0f, paint)
}
