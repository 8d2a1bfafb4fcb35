package com.lanbevan.statistics.area_chart.graphic

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.chart.AreaChartPeriod
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import kotlin.math.roundToInt

/**
 * The account-balance area chart: one point a period, the newest period (index 0) on the right.
 * Periods are loaded through the data provider as they come into view; dragging sideways moves
 * the central period, and when it settles the selected-period listener gets its amount and index.
 */
class AreaChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val periods = mutableMapOf<Int, AreaChartPeriod>()
    private val requested = mutableSetOf<Int>()
    private val disposables = CompositeDisposable()
    private var dataProvider: GraphicRenderer? = null
    private var selectedPeriodListener: ((BigDecimal, Int) -> Unit)? = null
    private var pagesCount = Int.MAX_VALUE
    private var dragStartX = 0f
    private var dragOffset = 0f

    /** The index of the period in the middle of the chart. */
    var centralItemIndex: Int = 0
        private set

    private val areaPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#8997B4"); alpha = 160 }
    private val centralPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#2F80ED"); strokeWidth = 4f }

    fun setDataProvider(provider: GraphicRenderer) {
        dataProvider = provider
        requestVisible()
    }

    fun setSelectedPeriodListener(listener: (BigDecimal, Int) -> Unit) {
        selectedPeriodListener = listener
    }

    fun clearPeriods() {
        disposables.clear()
        periods.clear()
        requested.clear()
        // the periods in view are loaded again, and the central one selected when it comes
        requestVisible()
        invalidate()
    }

    fun reset() {
        centralItemIndex = 0
        dragOffset = 0f
        requestVisible()
        notifySelected()
        invalidate()
    }

    private fun step(): Float = width / VISIBLE_PERIODS.toFloat()

    private fun requestVisible() {
        val provider = dataProvider ?: return
        val last = minOf(centralItemIndex + VISIBLE_PERIODS / 2 + 1, pagesCount - 1)
        for (index in maxOf(centralItemIndex - VISIBLE_PERIODS / 2 - 1, 0)..last) {
            if (index in periods || !requested.add(index)) continue
            provider.renderGraphic(index, { period, lastIndex ->
                pagesCount = lastIndex + 1
                periods[index] = period
                if (index == centralItemIndex) notifySelected()
                invalidate()
            }, { requested.remove(index) }, disposables)
        }
    }

    private fun notifySelected() {
        val period = periods[centralItemIndex] ?: return
        selectedPeriodListener?.invoke(period.amount, centralItemIndex)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> dragStartX = event.x
            MotionEvent.ACTION_MOVE -> {
                dragOffset = event.x - dragStartX
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Dragging right shows older periods, which have higher indices.
                val moved = if (step() > 0f) (dragOffset / step()).roundToInt() else 0
                dragOffset = 0f
                val target = (centralItemIndex + moved).coerceIn(0, maxOf(pagesCount - 1, 0))
                if (target != centralItemIndex) {
                    centralItemIndex = target
                    requestVisible()
                    notifySelected()
                }
                invalidate()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (periods.isEmpty() || width == 0) return
        val max = periods.values.maxOf { it.amount.abs().toFloat() }.takeIf { it > 0f } ?: 1f
        val centreX = width / 2f + dragOffset
        val path = Path()
        val indices = periods.keys.sortedDescending()
        indices.forEachIndexed { i, index ->
            val x = centreX - (index - centralItemIndex) * step()
            val y = height - periods.getValue(index).amount.abs().toFloat() / max * height * 0.9f
            if (i == 0) path.moveTo(x, height.toFloat())
            path.lineTo(x, y)
            if (i == indices.lastIndex) path.lineTo(x, height.toFloat())
        }
        path.close()
        canvas.drawPath(path, areaPaint)
        canvas.drawLine(centreX, 0f, centreX, height.toFloat(), centralPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        requestVisible()
    }

    override fun onDetachedFromWindow() {
        disposables.clear()
        requested.clear()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val VISIBLE_PERIODS = 5
    }
}
