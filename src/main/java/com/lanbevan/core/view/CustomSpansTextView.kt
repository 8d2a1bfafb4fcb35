/*
 * TextView that paints every SpanHighlighter span in its text before the normal text drawing, so
 * the highlights sit behind the glyphs.
 */
package com.lanbevan.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CustomSpansTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

  val rect = Rect()

  @Override
  override fun onDraw(canvas: Canvas) {
    val layout = layout
    if (text is Spanned && layout != null) {
      val spanned = text as Spanned
      // Only SpanHighlighter spans are collected; paddingLeft shifts layout x positions into view
      // coordinates, and no vertical offset is passed.
      val spans = spanned.getSpans(0, spanned.length, SpanHighlighter::class.java)
      spans.forEach {
        val start = spanned.getSpanStart(it)
        val end = spanned.getSpanEnd(it)
        it.draw(canvas, getLayout(), start, end, paddingLeft)
      }
    }

    super.onDraw(canvas)
  }
}
