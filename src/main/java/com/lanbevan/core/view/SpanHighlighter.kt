/*
 * Paints background rectangles for a text range laid out by an android Layout, widened by the four
 * padding values. draw finds the first and last lines of the range and either fills one rectangle
 * between the two horizontal positions or hands off to drawMultiLineSpan. That method runs the
 * first line to its right edge, the middle lines edge to edge, and the last line from its left
 * edge. Every rectangle goes through drawLineRect, which reuses one RectF and one Paint.
 */
package com.lanbevan.core.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import com.lanbevan.core.utils.getLineTopWithoutPadding
import com.lanbevan.core.utils.getVisibleLineBottom

/**
 * Draws a filled rectangle behind a text range, one rectangle per line.
 */
open class SpanHighlighter(
  private val color: Int,
  private val leftPadding: Float,
  private val topPadding: Float,
  private val rightPadding: Float,
  private val bottomPadding: Float
) {
  private val paint = Paint().apply { color = this@SpanHighlighter.color }
  private val rect = RectF()

  private fun getLineTop(layout: Layout, line: Int): Int =
    layout.getLineTopWithoutPadding(line) - topPadding.toInt()

  private fun getLineBottom(layout: Layout, line: Int): Int =
    layout.getVisibleLineBottom(line) + bottomPadding.toInt()

  fun draw(canvas: Canvas, layout: Layout, start: Int, end: Int, extraHorizontalOffset: Int) {
    val startLine = layout.getLineForOffset(start)
    val endLine = layout.getLineForOffset(end)

    // extraHorizontalOffset moves layout x positions into canvas coordinates and the sum is
    // truncated; for example, 12.7 + 16 gives 28.
    val startOffset = (layout.getPrimaryHorizontal(start) + extraHorizontalOffset).toInt()
    val endOffset = (layout.getPrimaryHorizontal(end) + extraHorizontalOffset).toInt()

    if (startLine == endLine) {
      drawLineRect(canvas, layout, startLine, startOffset, endOffset)
    } else {
      drawMultiLineSpan(canvas, layout, startLine, endLine, startOffset, endOffset, extraHorizontalOffset)
    }
  }

  private fun drawMultiLineSpan(
    canvas: Canvas,
    layout: Layout,
    startLine: Int,
    endLine: Int,
    startOffset: Int,
    endOffset: Int,
    extraHorizontalOffset: Int
  ) {
    drawLineRect(canvas, layout, startLine, startOffset, layout.getLineRight(startLine).toInt() + extraHorizontalOffset)
    for (line in startLine + 1 until endLine) {
      drawLineRect(
        canvas,
        layout,
        line,
        layout.getLineLeft(line).toInt() + extraHorizontalOffset,
        layout.getLineRight(line).toInt() + extraHorizontalOffset
      )
    }
    drawLineRect(canvas, layout, endLine, layout.getLineLeft(endLine).toInt() + extraHorizontalOffset, endOffset)
  }

  private fun drawLineRect(canvas: Canvas, layout: Layout, line: Int, leftOffset: Int, rightOffset: Int) {
    val top = getLineTop(layout, line)
    val bottom = getLineBottom(layout, line)
    // min and max order the offsets whatever their direction; for example, offsets 80 and 20 with
    // left padding 4 and right padding 6 give left 16 and right 86.
    val left = minOf(leftOffset, rightOffset) - leftPadding
    val right = maxOf(leftOffset, rightOffset) + rightPadding

    rect.set(left, top.toFloat(), right, bottom.toFloat())

    canvas.drawRect(rect, paint)
  }
}
