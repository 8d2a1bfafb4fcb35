/*
 * Draws a horizontally scrolling chart of two value series, one column per index. Each loaded
 * column gets a dot per series, smooth curves back to the previous loaded column, value labels and
 * a bottom label, and the column in the central band is highlighted and enlarged. onDraw requests
 * missing indices around centralIndex from dataProvider, and the success callback stores the
 * section, adds ChartBar slots and recomputes the animated Y targets. dispatchTouchEvent moves
 * scrollOffset and sets flingVelocity. Each onDraw then advances fling, snapping and Y easing, and
 * reposts itself until all motion settles. Column i is centered exactly when scrollOffset equals i
 * times itemSpacing.
 */
package com.lanbevan.statistics.line_chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import com.lanbevan.core.utils.TouchSlopHelper
import com.lanbevan.core.utils.dpToPx
import com.lanbevan.core.utils.dpToPxFloat
import java.math.BigDecimal
import kotlin.math.abs

class LineChartDiagram @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    // 中央项两侧各显示的项数
    private val halfWindow = 2

    /**
     * Width is an Int, so the division truncates before scaling: a 1003px view gives 1003/5 = 200,
     * times 1.4 = 280px between columns.
     */
    private val itemSpacing: Float get() = width / (2 * halfWindow + 1) * 1.4f

    /**
     * With halfWindow 2, drawing covers centralIndex-3 to centralIndex+3, one column beyond the
     * five-item window on each side so curves entering from the edges are drawn;
     * computeAnimatedRanges uses only the inner five.
     */
    private val maxIndex: Int get() = centralIndex + halfWindow + 1

    private val minIndex: Int get() = centralIndex - halfWindow - 1

    // 调色板
    private val axisPaint = Paint().apply {
        color = 0xffcccccc.toInt()
        style = Paint.Style.STROKE
        strokeWidth = 1.5f.dpToPx()
    }
    private val dotPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val curvePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 5.dpToPxFloat()
        isAntiAlias = true
    }

    // 靠近中央时数值文字增大的最大幅度
    private val labelTextSizeExtra = 4.5f.dpToPx()

    /**
     * Base size of value labels; the dot pass compares a label's computed size against this exact
     * value to choose between valueTextPaint and linearTextPaint.
     */
    private val textSize = 12.dpToPxFloat()
    /**
     * labelPadding lifts a label's baseline above its dot; labelPadding2 drops it below, and is
     * larger because the text extends upward from the baseline.
     */
    private val labelPadding = 10.dpToPxFloat()
    private val labelPadding2 = 22.dpToPxFloat()
    private val valueTextPaint = Paint().apply {
        textSize = this@LineChartDiagram.textSize
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }
    private val linearTextPaint = Paint().apply {
        textSize = this@LineChartDiagram.textSize
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        // Used only for labels whose size differs from textSize, i.e. ones enlarged near the
        // center.
        isLinearText = true
    }
    /**
     * Bottom labels use the highlight color only while their column is inside the central band.
     */
    private val dateTextHighlightColor = 0xFF177C74.toInt()
    private val dateTextNormalColor = 0xFFA3B9BA.toInt()
    private val centralTextPaint = Paint().apply {
        textSize = 16.dpToPxFloat()
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }

    private val curvePath = Path()

    private val topPadding = 24.dpToPxFloat()
    private val bottomPadding = 82.dpToPxFloat()
    /**
     * topPadding and bottomPadding bound the plot area vertically; paddingRight is only used to
     * end the central marker line above the bottom edge.
     */
    private val paddingRight = 48.dpToPxFloat()

    /**
     * Dot radius is dotRadiusMinValue plus dotRadiusMaxValue scaled by proximity, from 3.5dp
     * off-center up to 6dp at the exact center.
     */
    private val dotRadiusMinValue = 3.5f.dpToPx()
    private val dotRadiusMaxValue = 2.5f.dpToPx()

    // 数据相关
    /**
     * 请求与绘制数据的最小Index，低于此Index的项既不请求也不绘制。
     */
    var minIndexToRequestData = -1

    /**
     * 折线图数据的提供者。
     * 本类通过它请求某个Index的数据，数据载入完成后经回调传回本类。
     */
    var dataProvider: LineChartRenderer? = null

    /**
     * 中央位置的项变化后，以其Index回调
     */
    var scrollListener: ((Int) -> Unit)? = null

    /**
     * Index of the column in the central band. onDraw moves it when another loaded column enters
     * the band, and resetScroll and scrollToIndex set it directly. Moving it shifts both the drawn
     * range and the normalization window.
     */
    private var centralIndex = 0
    /**
     * Loaded sections keyed by periodIndex. An entry's highlighted flag serves as a needs-reload
     * mark: refreshItems sets it and onDraw checks it.
     */
    private val items = SparseArray<LineChartSectionState>()
    /**
     * Indices with an outstanding provider request; only the presence of a key matters.
     */
    private val requestedIndices = SparseArray<Any>()

    /**
     * Bounds on the centered index, enforced by clampScrollOffset as scrollOffset limits of these
     * values times itemSpacing.
     */
    var minScrollIndex = 0
    var maxScrollIndex = Int.MAX_VALUE

    /**
     * Columns below this index still get their bottom label, but no dots, curves or value labels.
     */
    var minIndexToDrawLine = 0

    /**
     * Per-series drawing slots: list entry 0 holds top points and entry 1 bottom points, each
     * keyed by index. Slots are created when a section loads. onDraw fills them in its first pass
     * and draws dots and labels from them in the second.
     */
    private val topBarList = ArrayList<SparseArray<ChartBar>>(2).apply {
        add(SparseArray())
        add(SparseArray())
    }

    init {
        // Clickable so the view keeps receiving the touch stream; setWillNotDraw(false) makes sure
        // onDraw runs.
        isClickable = true
        setWillNotDraw(false)
    }


    /**
     * Converts scrollOffset to a fractional centered index and pins it to the scroll range. With
     * spacing 280 and minScrollIndex 0, an offset of -50 gives -0.18, which is below 0, so the
     * offset becomes 0.
     */
    private fun clampScrollOffset() {
        val spl = itemSpacing

        val li = (scrollOffset / spl)
        if (li < minScrollIndex) {
            scrollOffset = spl * minScrollIndex
        } else {
            val ri = (scrollOffset / spl)

            if (ri > maxScrollIndex) {
                scrollOffset = spl * maxScrollIndex
            }
        }
    }

    /**
     * Section of the centered column, or null until that index has loaded.
     */
    val centralItem: LineChartSection?
        get() {
            return items.get(centralIndex)?.section
        }

    /**
     * Skips the request if one for this index is outstanding, otherwise marks the index pending.
     * On success the section is stored under its own periodIndex, which also gets fresh ChartBar
     * slots in both series. The Y targets are then recomputed so the new values rescale the whole
     * window. On failure only the pending mark is dropped, so a later onDraw can request the index
     * again.
     */
    private fun requestItem(index: Int) {
        if (requestedIndices[index] == null) {
            dataProvider?.renderLineChart(index, {
                val viewState = LineChartSectionState(it)
                this.items.put(it.periodIndex, viewState)
                this.requestedIndices.remove(it.periodIndex)
                topBarList.forEach { lst ->
                    lst.put(it.periodIndex, ChartBar());
                }
                computeAnimatedRanges()
                invalidate()
            }, { requestedIndices.remove(index); })

            requestedIndices.put(index, true);
        }
    }

    /**
     * 动画每帧移动的步长
     */
    private val animationMin = 3 / 100f;


    /**
     * 根据可见范围内各项的最大/最小值，计算每项上下两条线的动画目标值。
     */
    private fun computeAnimatedRanges() {
        // Scans only the five window columns. max starts at zero, so the top of the scale is never
        // below 0; min stays unset and falls back to 0 if nothing in the window is loaded.
        var max = BigDecimal.ZERO
        var min: BigDecimal? = null


        for (i in (minIndex + 1)..(maxIndex - 1)) {
            val section = items.get(i)?.section
            if (section != null) {
                val smin = section.getMinValue()
                if (min == null || smin < min) {
                    min = smin
                }
                val max0 = section.getMaxValue()
                if (max0 > max) {
                    max = max0
                }
            }
        }

        if (min == null) min = BigDecimal.ZERO
        val delta = max - min
        val deltaf = delta.toFloat()

        // Targets are fractions of the window's range: with min 20, max 120 and a point of 70, the
        // target is (70-20)/100 = 0.5. copyWithTarget keeps each current value, so a window change
        // makes points ease from their shown height instead of jumping.
        for (i in (minIndex + 1)..(maxIndex - 1)) {
            val ani0 = animatedRanges.get(i)?.first ?: AnimatedValue.createDefault()
            val ani1 = animatedRanges.get(i)?.second ?: AnimatedValue.createDefault()
            // A flat or empty window centers every slot at 0.5, and creates default entries even
            // for unloaded indices.
            if (deltaf == 0f) {
                animatedRanges.put(i, ani0.copyWithTarget(0.5f) to ani1.copyWithTarget(0.5f))
            } else {
                val section = items.get(i)?.section
                // When the range is non-zero, unloaded columns keep whatever entry they already
                // had.
                if (section != null) {
                    val t1 = (section.points.first.rawValue - min).toFloat() / deltaf
                    val t2 = (section.points.second.rawValue - min).toFloat() / deltaf
                    animatedRanges.put(i, ani0.copyWithTarget(t1) to ani1.copyWithTarget(t2))
                }


            }
        }
    }

    /**
     * Per index, the eased vertical fractions of the top (first) and bottom (second) points, where
     * 0 is the plot bottom and 1 the plot top. Entries outside the current window are not
     * retargeted.
     */
    private val animatedRanges = SparseArray<Pair<AnimatedValue, AnimatedValue>>()

    // 拖拽相关变量
    private var isPendingDrag = false
    /**
     * isPendingDrag means the gesture is not yet classified, isDragging means it was classified
     * horizontal so moves change scrollOffset, and isTouching pauses fling and snapping in onDraw.
     */
    private var isDragging = false
    private var isTouching = false
    private var scrollOffset: Float = 0f  // 横向偏移量


    // 惯性滑动相关变量
    private var flingVelocity: Float = 0f
    /**
     * Fraction of fling speed lost per frame: 40px per frame becomes 37.2, then about 34.6.
     */
    private val flingDecay = 7 / 100f
    // 触摸事件辅助变量
    private val downPoint = PointF()
    private val lastPoint = PointF()

    /**
     * Distance on either axis that must be exceeded before the gesture is classified.
     */
    private val touchSlop = TouchSlopHelper.getSwipeThreshold(context)

    // VelocityTracker 用于计算松手时的速度
    private val velocityTracker: VelocityTracker = VelocityTracker.obtain()

    // 标记所有已加载项需要重新请求
    fun refreshItems() {
        // Marks each loaded item for reload instead of removing it, so old values stay on screen
        // until replacements arrive. Clearing requestedIndices lets onDraw request them again even
        // while older requests are outstanding.
        val len = items.size();
        for (i in 0..<len) {
            val key = items.keyAt(i);
            items.get(key)?.highlighted = true;
        }

        requestedIndices.clear()
        postInvalidate();
    }

    fun clearItems() {
        // Scroll position and animatedRanges are kept, so reloaded columns start easing from their
        // previous heights.
        items.clear()
        requestedIndices.clear()
        topBarList.forEach { it.clear() };
        postInvalidate()
    }

    // 回到起始位置
    fun resetScroll() {
        // Zeroing lastScrollDelta makes the next snap move straight toward the center rather than
        // in an old fling direction.
        scrollOffset = 0f
        centralIndex = 0
        flingVelocity = 0f
        lastScrollDelta = 0f
        computeAnimatedRanges()
        scrollListener?.invoke(centralIndex)
        invalidate()
    }

    // 直接滚动到指定Index（限制在可滚动范围内）
    fun scrollToIndex(index: Int) {
        // Clamps the index first, so scrollOffset and centralIndex agree and the listener receives
        // the index actually shown.
        val target = index.coerceIn(minScrollIndex, maxScrollIndex)
        scrollOffset = itemSpacing * target
        clampScrollOffset()
        centralIndex = target
        flingVelocity = 0f
        lastScrollDelta = 0f
        computeAnimatedRanges()
        scrollListener?.invoke(centralIndex)
        invalidate()
    }

    /**
     * Handles the gesture here rather than in onTouchEvent, and always passes the event on to
     * super. It returns true while the gesture is unclassified or horizontal, so after a vertical
     * move it returns false.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // 记录velocityTracker路径
        velocityTracker.addMovement(event)

        val x = event.x

        var consumed = false;

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Lets the parent intercept until the gesture proves horizontal; also stops any
                // running fling.
                parent.requestDisallowInterceptTouchEvent(false)
                flingVelocity = 0f
                lastScrollDelta = 0f
                isTouching = true
                isPendingDrag = true
                isDragging = false
                downPoint.set(event.x, event.y)
                lastPoint.set(event.x, event.y)
            }

            MotionEvent.ACTION_MOVE -> {
                // The offset follows the finger only once the gesture is classified. The move that
                // crosses the slop is not applied; scrolling starts from the next move, because
                // lastPoint is updated every time.
                val dx = x - lastPoint.x

                if (isDragging) {
                    scrollOffset += dx
                    clampScrollOffset()
                }
                lastPoint.set(event.x, event.y)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isTouching = false
                if (isDragging) {
                    // 获得当前的速度
                    velocityTracker.computeCurrentVelocity(1)  // 单位：像素/毫秒
                    // Pixels per millisecond times 4 becomes a per-frame step: a release at 2px/ms
                    // starts with 8px per onDraw.
                    flingVelocity = velocityTracker.xVelocity * velocityScale  // 经验系数
                }
                velocityTracker.clear()
            }
        }

        // 判断是纵向滑动还是横向拖拽
        if (isPendingDrag) {
            // Vertical motion is checked first, so a diagonal move past the slop on both axes
            // counts as vertical and is left to the parent.
            val deltaX = abs(downPoint.x - event.x)
            val deltaY = abs(downPoint.y - event.y)
            if (deltaY > touchSlop) {
                isPendingDrag = false
            } else if (deltaX > touchSlop) {
                isPendingDrag = false
                isDragging = true
                // Stops the parent from intercepting for the rest of this gesture.
                parent.requestDisallowInterceptTouchEvent(true)

            }
        }
        invalidate()
        super.dispatchTouchEvent(event)
        // 返回触摸事件是否被消费
        return isPendingDrag || isDragging || consumed
    }


    private val velocityScale = 4f

    // 惯性滑动最近一次的偏移
    private var lastScrollDelta: Float = 0f
    /**
     * Fling stops below this speed, and snapping moves at most this far per frame.
     */
    private val minScrollStep: Float = 3.dpToPxFloat()

    /**
     * Besides drawing, this drives all motion: column requests, centralIndex changes, easing,
     * fling and snapping. Any unfinished motion sets needInvalidate, which schedules another
     * frame.
     */
    override fun onDraw(canvas: Canvas) {

        super.onDraw(canvas)
        var needInvalidate = false;

        // 中央竖线
        val axisWidth = height - topPadding - bottomPadding
        val centerX = width / 2f
        // Central marker line, from the top down to paddingRight above the bottom edge.
        canvas.drawLine(
            centerX,
            0f,
            centerX,
             height - paddingRight,
            axisPaint
        )

        val spacing = itemSpacing;

        // Indices below minIndexToRequestData are neither requested nor drawn.
        val startIndex = minIndex.coerceAtLeast(minIndexToRequestData)
        val endIndex = maxIndex

        // 上一个已加载项的坐标，用于绘制连线
        var aStartX: Float? = null;
        // Position of the last loaded column's top and bottom points. Unloaded columns don't
        // update it, so a curve can span a gap back to the nearest earlier loaded column.
        var aStartY = 0f;
        var aStartY2 = 0f;
        var prevDrawLine = false


        for (i in startIndex..endIndex) {

            // 是否绘制圆点和连线
            val drawLine = i >= minIndexToDrawLine

            val state = items.get(i)
            val item = state?.section

            // A missing column is requested and skipped this frame; the load callback invalidates
            // the view.
            if (state == null || item == null) {


                // 如果节点尚未完成加载
                requestItem(i)


            } else {
                // Columns marked for refresh are re-requested while still drawing their old
                // section; requestItem suppresses duplicate requests.
                if (state.highlighted) {
                    // 节点被标记为需要刷新
                    requestItem(i)
                }


                // 计算每个点的偏移过渡
                val itemX = centerX - i * spacing + scrollOffset;

                // rangeMin和rangeMax，表示中央区域的x轴左右边缘
                val rangeMin = centerX - spacing / 2f
                val rangeMax = centerX + spacing / 2f

                // The central band is one spacing wide and columns are one spacing apart, so at
                // most one column is strictly inside it.
                val isCentral = itemX > rangeMin && itemX < rangeMax

                // 如果滑动到中央，更新以下参考内容。
                if (isCentral && item.periodIndex != centralIndex) {
                    // startIndex and endIndex were fixed before the loop, so this frame finishes
                    // with the old range; the listener receives the new index.
                    centralIndex = item.periodIndex;
                    computeAnimatedRanges();
                    scrollListener?.invoke(
                        item.periodIndex
                    )
                }

                // 判断是否接近中央，接近为1.0，远离为0.0
                val proximity = if (isCentral) {
                    // Linear from 1 at the center to 0 at the band edge: with spacing 280 and
                    // itemX 70px off center, this gives 1 - 70/140 = 0.5.
                    1f - (abs(centerX - itemX) / (spacing / 2))
                } else {
                    0f;
                }

                val circleValues = item.points
                val top = circleValues.first
                val bot = circleValues.second

                // top的【动画】渐变
                val aniState = animatedRanges.get(i);
                val animatedState = aniState?.first;
                if (animatedState != null) {
                    // Moves current toward target by a fixed 0.03 per frame and snaps once it is
                    // closer than that, so going from 0.2 to 0.5 takes about ten frames. The
                    // bottom value is eased the same way below.
                    val averageChange = (animatedState.current) - animatedState.target;
                    if (abs(averageChange) > 0) {
                        if (abs(averageChange) < animationMin) {
                            animatedState.current = animatedState.target;
                        } else {
                            val comparison = averageChange;
                            if (comparison < 0) {
                                animatedState.current += animationMin;
                            } else {
                                animatedState.current -= animationMin;
                            }

                            needInvalidate = true;
                        }
                    }
                }
                // bot的【动画】渐变
                val animatedState2 = animatedRanges.get(i)?.second;
                if (animatedState2 != null) {
                    val averageChange = (animatedState2.current) - animatedState2.target;
                    if (abs(averageChange) > 0) {
                        if (abs(averageChange) < animationMin) {
                            animatedState2.current = animatedState2.target;
                        } else {
                            if (averageChange < 0) {
                                animatedState2.current += animationMin;
                            } else {
                                animatedState2.current -= animationMin;
                            }

                            needInvalidate = true;
                        }
                    }
                }

                // 经过动画处理渐变之后，将其动画值取出，用来绘制线段
                val aCircleTopCurrentAni = animatedRanges.get(i)?.first?.current ?: 0f;
                // Fraction 0 maps to bottomPadding above the view's bottom and 1 to topPadding; a
                // column with no animated entry sits at the plot bottom.
                val aCircleTopCurrentY = height - bottomPadding - (aCircleTopCurrentAni) * axisWidth;

                val aCircleBotCurrentAni = animatedRanges.get(i)?.second?.current ?: 0f;
                val aCircleBotCurrentY = height - bottomPadding - (aCircleBotCurrentAni) * axisWidth;


                val circleStartX = itemX;
                val circleStartY = aCircleTopCurrentY


                // Positions and sizes are only recorded here; dots are drawn in the later pass so
                // they sit on top of every curve.
                if (drawLine) {

                    val state0 = topBarList[0].get(i)
                    if (state0 != null) {
                        state0.startX = circleStartX
                        state0.startY = circleStartY;
                        // barWidth holds the dot radius.
                        state0.barWidth = dotRadiusMinValue + dotRadiusMaxValue * proximity;
                        state0.lineColor = top.color
                        state0.selected = true;
                    }

                    val state1 = topBarList[1].get(i)
                    if (state1 != null) {
                        state1.startX = circleStartX
                        state1.startY = aCircleBotCurrentY
                        state1.barWidth = dotRadiusMinValue + dotRadiusMaxValue * proximity;
                        state1.lineColor = bot.color
                        state1.selected = true;
                    }
                } else {
                    // The dot pass skips deselected slots.
                    topBarList[0].get(i)?.selected = false
                    topBarList[1].get(i)?.selected = false
                }

                //  底部日期的渲染
                centralTextPaint.color =
                    if (isCentral) dateTextHighlightColor else dateTextNormalColor;

                // Baseline at 3.8 times the 16dp text size below the plot, about 61dp into the
                // 82dp bottom padding.
                canvas.drawText(item.bottomLabel, itemX, topPadding + axisWidth + centralTextPaint.textSize * 3.8f, centralTextPaint)

                // 绘制与上一个已加载项之间的线
                if (drawLine && prevDrawLine && aStartX != null) {

                    // Both control points sit at the horizontal midpoint, one at each end's
                    // height, giving an S-curve that leaves and enters each dot horizontally. Each
                    // curve takes the current column's series color.
                    val curveX = (circleStartX - aStartX) / 2 + aStartX;

                    curvePath.reset()
                    curvePath.moveTo(aStartX, aStartY)
                    curvePath.cubicTo(
                        curveX,
                        aStartY,
                        curveX,
                        circleStartY,
                        circleStartX,
                        circleStartY
                    )

                    curvePaint.color = top.color
                    canvas.drawPath(curvePath, curvePaint)

                    curvePath.reset()
                    curvePath.moveTo(aStartX, aStartY2)
                    curvePath.cubicTo(
                        curveX,
                        aStartY2,
                        curveX,
                        aCircleBotCurrentY,
                        circleStartX,
                        aCircleBotCurrentY
                    )

                    curvePaint.color = bot.color
                    canvas.drawPath(curvePath, curvePaint)

                }

                // Grows from 12dp to 16.5dp as proximity goes from 0 to 1.
                val dotLabelSize = textSize + labelTextSizeExtra * proximity;

                // 在线段端点旁绘制 value
                if (drawLine && top.label.isNotEmpty()) {
                    val state = topBarList[0].get(i)
                    if (state != null) {
                        state.label = top.label;

                        state.textColor = top.labelColor;


                        state.barHeight = dotLabelSize;
                        // barHeight stores the label's text size; isVisible decides whether the
                        // label goes above the dot (labelToTop) or below it.
                        state.isVisible = top.labelToTop;

                    }
                }

                if (drawLine && bot.label.isNotEmpty()) {
                    val state = topBarList[1].get(i)
                    if (state != null) {
                        state.label = bot.label;

                        state.textColor = bot.labelColor;
                        state.barHeight = dotLabelSize;
                        state.isVisible = bot.labelToTop;
                    }
                }

                aStartX = itemX
                aStartY = aCircleTopCurrentY
                aStartY2 = aCircleBotCurrentY
                prevDrawLine = drawLine
            }
        }


        // Second pass, once per series over the same index range, draws dots and value labels for
        // selected slots.
        topBarList.forEach { lst ->

            // 每条线只取第一个有颜色的点作为圆点颜色
            var colorSet = false;

            for (i in startIndex..endIndex) {


                val state = lst.get(i)


                if (state != null && state.selected) {

                    // The first slot with a non-zero color sets dotPaint for all of this series'
                    // dots in this frame.
                    if (!colorSet && state.lineColor != 0) {
                        dotPaint.color = state.lineColor;
                        colorSet = true;
                    }

                    canvas.drawCircle(state.startX, state.startY, state.barWidth, dotPaint)

                    if (state.label.isNotEmpty()) {

                        // An unenlarged label uses valueTextPaint and any scaled size uses
                        // linearTextPaint; the chosen paint's textSize is then overwritten each
                        // time.
                        val paint = if (state.barHeight == textSize) valueTextPaint else linearTextPaint;

                        paint.color = state.textColor

                        paint.textSize = state.barHeight;

                        val y =
                            if (state.isVisible) state.startY - labelPadding else state.startY + labelPadding2;

                        canvas.drawText(
                            state.label,
                            state.startX,
                            y,
                            paint,
                        )
                    }

                }

            }
        }


        // Fling and snapping run only while no finger is down.
        if (!isTouching) {
            if (abs(flingVelocity) > minScrollStep) {
                lastScrollDelta = flingVelocity;
                scrollOffset += lastScrollDelta
                clampScrollOffset();
                // Exponential decay of the per-frame step.
                flingVelocity -= flingDecay * flingVelocity;
                needInvalidate = true;
            } else {

                // Current X of the central column; diff is its distance from the center.
                val currentCenterX = centerX - centralIndex * spacing + scrollOffset;


                val diff = centerX - currentCenterX;

                val absdiff = abs(diff);
                // Within 1px counts as settled.
                if (absdiff > 1.0f) {
                    // 回弹到中央项的步长
                    val step = if (lastScrollDelta != 0f) {
                        if (lastScrollDelta < 0) -minScrollStep.coerceIn(-absdiff, absdiff) else minScrollStep.coerceIn(-absdiff, absdiff);
                    } else {
                        diff.coerceIn(-minScrollStep, minScrollStep);
                    }
                    scrollOffset += step
                    // Clamping can stop this movement at the scroll limits.
                    clampScrollOffset();
                    needInvalidate = true;
                }

            }
        }

        if (needInvalidate) {
            // Schedules another frame while fling, snapping or easing is unfinished.
            postInvalidate()
        }
    }
}
