/*
 * A MaterialButton that draws a chevron icon just right of its centred label on every draw. The
 * icon is 24 dp square, sits 2 dp from the text and is vertically centred.
 */
package com.lanbevan.core.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import app.resources3.Drawable2
import com.lanbevan.core.utils.dpToPx
import com.google.android.material.button.MaterialButton
import java.util.Locale

class ButtonWithArrow(context: Context, attributeSet: AttributeSet?) :
    MaterialButton(context, attributeSet) {

    init {
        includeFontPadding = false
    }

    private val arrowDrawable = this.context.getDrawable(Drawable2.ic_chevron_right)!!
    private val arrowMargin = 2f.dpToPx().toInt()
    private val arrowSize = 24f.dpToPx().toInt()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = text.toString().uppercase(Locale.getDefault())
        val textWidth = paint.measureText(text).toInt()
        // Assumes the label is centred: with a width of 300 and an upper-cased text width of 100,
        // the arrow starts at 200 plus the margin.
        val arrowStart = (width / 2) + (textWidth / 2) + arrowMargin
        val arrowTop = (height / 2) - (arrowSize / 2)
        arrowDrawable.setBounds(
            arrowStart,
            arrowTop,
            arrowStart + arrowSize,
            (height / 2) + (arrowSize / 2)
        )
        arrowDrawable.draw(canvas)
    }
}
