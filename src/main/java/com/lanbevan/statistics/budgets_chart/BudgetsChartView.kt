/*
 * Draws one horizontal bar row per BudgetsChartSection, stacked top to bottom, and handles touches
 * on those rows. Each row can show a dashed track, a filled part, an over-fill part, striped grid
 * lines, a barrier marker (with a tooltip on the first row only), an icon, a title, an amount and
 * a budget. setData wraps each section in a BudgetsChartSelectionState. onDraw writes every row's
 * selectionBounds as it draws, and findRowAt uses those bounds for press highlighting in
 * dispatchTouchEvent and for tap dispatch through gestureDetector. This means hit testing uses the
 * geometry from the last draw.
 */
package com.lanbevan.statistics.budgets_chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import com.lanbevan.core.utils.dpToPxFloat
import kotlin.math.max

/**
 * Appended after a title is cut to MAX_CHAR_COUNT_FOR_TITLE characters, so a 20-character name is
 * drawn as 15 characters plus this, 18 in all.
 */
private const val PLACEHOLDER_LABEL = "..."
private const val MAX_CHAR_COUNT_FOR_TITLE = 15

/**
 * The setters only store colors and do not invalidate, so callers set them before data arrives, as
 * BudgetsChartPageAdapter does right after construction.
 */
class BudgetsChartView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * Rows are placed at a pitch of barHeight + barSpacing (64dp), starting at topMargin.
     */
    private val barHeight = 52.dpToPxFloat()
    private val barSpacing = 12.dpToPxFloat()

    private val horizontalPadding = 12.dpToPxFloat()
    private val labelPadding = 12.dpToPxFloat()

    private val cornerRadius = 4.dpToPxFloat()

    /**
     * Leaves room above the first bar for the barrier tooltip, which is drawn only for row 0.
     */
    private val topMargin = 22.dpToPxFloat()
    private val strokeWidth = 1.dpToPxFloat()

    private val textSpacing = 3.dpToPxFloat()

    private val valueTextPadding = 4.dpToPxFloat()

    private val iconSize = 18.dpToPxFloat()

    /**
     * Scratch rect reused for every text measurement to avoid allocating during draw.
     */
    private val textBounds = Rect()

    /**
     * Holds the press flag and hit bounds for each section, in the same order as the data passed
     * to setData.
     */
    private val rows = ArrayList<BudgetsChartSelectionState>()
    /**
     * Copied into titlePaint on every draw, so a change takes effect on the next frame.
     */
    private var defaultTextColor = Color.BLACK
    /**
     * Despite the name, this is the bar fill color for sections without fillColorResId;
     * valueTextPaint keeps its own color.
     */
    private var valueTextColor = Color.BLACK

    /**
     * gestureListener is a getter that creates a new listener on each access, and it is read only
     * here.
     */
    private val gestureDetector = GestureDetectorCompat(
        context,
        gestureListener
    )

    init {
        // Поддержка клика
        setClickable(true)

        // Вызывает метод onDraw()
        setWillNotDraw(false)
    }

    /**
     * The color set here is overwritten per row in onDraw.
     */
    private val titlePaint = Paint().apply {
        color = defaultTextColor
        textSize = 16.dpToPxFloat()
        isAntiAlias = true
    }

    private val subtitlePaint = Paint().apply {
        color = 0xff566e7a.toInt()
        textSize = 14.dpToPxFloat()
        isAntiAlias = true
    }

    private val barPaint = Paint().apply {
        color = Color.RED
        isAntiAlias = true
        strokeWidth = this@BudgetsChartView.strokeWidth
        style = Paint.Style.FILL_AND_STROKE
    }
    private val overflowPaint = Paint().apply {
        color = Color.RED
        strokeWidth = this@BudgetsChartView.strokeWidth
        style = Paint.Style.FILL_AND_STROKE
    }
    /**
     * The dash intervals are raw pixels, not dp, so the dash length does not scale with screen
     * density.
     */
    private val trackPaint = Paint().apply {
        color = 0xffabc6cc.toInt()
        isAntiAlias = true
        strokeWidth = this@BudgetsChartView.strokeWidth
        style = Paint.Style.STROKE
        pathEffect = DashPathEffect(floatArrayOf(6f, 6f), 0f)
    }

    private val markerPath = Path()

    /**
     * The color is replaced per row in onDraw, depending on whether the barrier lies past the
     * fill.
     */
    private val markerPaint = Paint().apply {
        color = trackPaint.color
        isAntiAlias = true
        strokeWidth = this@BudgetsChartView.strokeWidth
        style = Paint.Style.STROKE
        pathEffect = DashPathEffect(floatArrayOf(6f, 6f), 0f)
    }

    private val valueTextPaint = Paint().apply {
        color = Color.BLACK
        textSize = 12.dpToPxFloat()
        isAntiAlias = true
    }

    private val tooltipPath = Path()

    /**
     * Fills both the tooltip bubble and its pointer triangle as one color.
     */
    private val tooltipPaint = Paint().apply {
        color = 0xffb8d6d7.toInt()
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Drawn over disabled rows; the adapter replaces this default through setDividerColor.
     */
    private val dividerPaint = Paint().apply {
        color = 0x99ffffff.toInt()
        style = Paint.Style.FILL
    }

    /**
     * A nearly transparent black overlay for the pressed row.
     */
    private val selectedPaint = Paint().apply {
        color = 0x08000000
        style = Paint.Style.FILL
    }

    private val gridColor = 0x99F2F5F6.toInt()

    /**
     * Used for stripes that lie inside the filled part.
     */
    private val markerColor = 0x44F2F5F6

    private val gridPaint = Paint().apply {
        color = gridColor
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    /**
     * Draws stripes as thick vertical lines over alternating slots. For example, with count 10,
     * barLeft 12 and right edge 312, each slot is 30 wide. Lines go at i = 0, 2, …, 10 (x = 12,
     * 72, …, 312), each 30 wide, so they cover every other slot. The edge lines at 12 and 312 are
     * moved inward by 7.5 and drawn 15 wide, so they cover 12–27 and 297–312 and stay inside the
     * bar.
     */
    private fun drawGridLines(
        section: BudgetsChartSection,
        barLeft: Float,
        barRight: Float,
        outlineRight: Float,
        barTop: Float,
        barBottom: Float,
        canvas: Canvas,
        barrierX: Float
    ) {
        if (section.stripes.isEmpty) return

        val stripes = section.stripes
        val stripesWidth = max(barRight, outlineRight)
        // Both bounds are absolute x positions. The span runs to whichever of the two edges is
        // further right.
        val width = (stripesWidth - barLeft) / stripes.count
        val halfOfStrokeWidth = width / 2
        val halfOfThinStrokeWidth = strokeWidth / 2
        val selectedOffset = 1 + halfOfThinStrokeWidth

        // The range is inclusive, so a line is also placed on the right edge.
        for (i in 0..stripes.count step 2) {
            var x = barLeft + i * width
            // Полосы до startFromNum и левее барьера не рисуются
            if (i < stripes.startFromNum || x <= barrierX - halfOfStrokeWidth) {
                continue
            }

            // Only the left test uses barLeft. The right test uses the barRight parameter, which
            // can be smaller than stripesWidth.
            if (x <= barLeft + halfOfStrokeWidth) {
                x += width / 4
                gridPaint.strokeWidth = halfOfStrokeWidth
            } else if (x >= barRight - halfOfStrokeWidth) {
                x -= width / 4
                gridPaint.strokeWidth = halfOfStrokeWidth
            } else {
                gridPaint.strokeWidth = width
            }

            // A stripe counts as selected when its left edge starts before outlineRight. Such
            // stripes get markerColor and reach selectedOffset beyond the bar's top and bottom;
            // the others are inset by half a stroke.
            val isSelected = outlineRight > 0 && x - halfOfStrokeWidth < outlineRight
            gridPaint.color = if (isSelected) {
                markerColor
            } else {
                gridColor
            }
            canvas.drawLine(
                x,
                if (isSelected) barTop - selectedOffset else barTop + halfOfThinStrokeWidth,
                x,
                if (isSelected) barBottom + selectedOffset else barBottom - halfOfThinStrokeWidth,
                gridPaint
            )
        }
    }

    /**
     * The top bound is inclusive and the bottom is exclusive. With the default sizes, row 0 spans
     * 16–80dp and row 1 spans 80–144dp, so rows meet without a gap or overlap. A touch above 16dp
     * matches nothing.
     */
    private fun findRowAt(y: Float): BudgetsChartSelectionState? {
        for (row in rows) {
            if (y >= row.selectionBounds.top && y < row.selectionBounds.bottom) {
                return row
            }
        }
        return null
    }

    /**
     * Always returns true, so a tap is consumed even when no row or onClick is found.
     */
    private val gestureListener get() = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            findRowAt(e.y)?.data?.onClick?.invoke()
            return true
        }
    }

    /**
     * The subtitle color is applied at once. The title color is applied on the next onDraw.
     */
    fun setTextColors(
        @ColorInt textColor: Int,
        @ColorInt subtitleColor: Int
    ) {
        defaultTextColor = textColor
        subtitlePaint.color = subtitleColor
    }

    /**
     * The highlight is rebuilt on every event. All rows are cleared first, then for any action
     * except UP and CANCEL the row under the finger is marked. The event is passed on afterwards,
     * so tap handling in onTouchEvent still runs.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        for (row in rows) {
            row.selected = false
        }
        if (event.action != MotionEvent.ACTION_CANCEL && event.action != MotionEvent.ACTION_UP) {
            val row = findRowAt(event.y)
            row?.selected = true
        }
        invalidate()

        return super.dispatchTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // All fractions are multiplied by this width and offset by barLeft, so outlineRight,
        // sectionWidth, barWidth and barrierX are absolute x coordinates, not widths.
        val availableWidth = width - horizontalPadding * 2f

        for ((index, row) in rows.withIndex()) {
            val section = row.data
            // Row i starts at topMargin + 64dp·i, for example 22, 86 and 150dp for the first three
            // rows.
            val barTop = topMargin + (barHeight + barSpacing) * index
            val barBottom = topMargin + barHeight + (barHeight + barSpacing) * index
            val barLeft = horizontalPadding
            // Each row's hit area extends half a spacing above and below the bar, so neighbouring
            // rows share an edge.
            row.selectionBounds.top = barTop - barSpacing / 2f
            row.selectionBounds.bottom = barBottom + barSpacing / 2f

            val outlineRight = if (section.outlineFraction > 0f) {
                barLeft + availableWidth * section.outlineFraction
            } else 0f

            // The fill counts as over the outline only when an outline exists and the fill passes
            // it. For example, outline 0.5 and fill 0.8 give true; outline 0 and fill 0.8 give
            // false, and the whole fill is then drawn normally.
            val isOverSection =
                section.fillFraction > 0f && section.fillFraction > section.outlineFraction && section.outlineFraction != 0f
            // When over the outline, the normal fill stops at the outline. With availableWidth 336
            // and barLeft 12, outline 0.5 and fill 0.8 give sectionWidth 180 and barWidth 280.8.
            val sectionWidth = if (section.fillFraction > 0f) {
                barLeft + availableWidth * if (isOverSection) {
                    section.outlineFraction
                } else {
                    section.fillFraction
                }
            } else 0f
            val barWidth = if (isOverSection) {
                barLeft + availableWidth * section.fillFraction
            } else {
                0f
            }

            // 0 when the section has no barrier. The below-fill stripes ignore the barrier either
            // way, because they are passed 0.
            val barrierX = section.barrierFraction?.let { fraction ->
                barLeft + availableWidth * fraction
            } ?: 0f

            // Рисуем внешний стролбец
            if (section.outlineFraction > 0f) {
                canvas.drawRoundRect(
                    barLeft,
                    barTop,
                    outlineRight,
                    barBottom,
                    cornerRadius,
                    cornerRadius,
                    trackPaint
                )
            }

            // Here the stripes are drawn before the fill, so the fill covers the stripes under it.
            // The track's right edge is passed as barRight and the fill's right edge as
            // outlineRight.
            if (!section.stripes.isEmpty && !section.stripes.needShowAboveFilling) {
                drawGridLines(
                    section,
                    barLeft,
                    outlineRight,
                    sectionWidth,
                    barTop,
                    barBottom,
                    canvas,
                    0f
                )
            }

            // Рисуем закрашенную часть бара
            if (section.fillFraction > 0f) {
                // The over-fill bar is drawn first across the whole fill, then the normal fill is
                // drawn on top up to the outline. Only the part past the outline keeps the
                // over-fill color.
                if (isOverSection) {
                    barPaint.color = ContextCompat.getColor(
                        context,
                        section.overFillColorResId
                    )
                    canvas.drawRoundRect(
                        barLeft,
                        barTop,
                        barWidth,
                        barBottom,
                        cornerRadius,
                        cornerRadius,
                        barPaint
                    )
                }

                // Falls back to valueTextColor when the section has no color resource.
                barPaint.color = section.fillColorResId?.let { colorId ->
                    ContextCompat.getColor(context, colorId)
                } ?: valueTextColor

                canvas.drawRoundRect(
                    barLeft,
                    barTop,
                    sectionWidth,
                    barBottom,
                    cornerRadius,
                    cornerRadius,
                    barPaint
                )

                // Если бар закрашен не полностью, закрашиваем скруглённый край квадратом
                if (section.fillFraction < section.outlineFraction) {
                    // The square is drawn only when the fill ends more than one corner radius
                    // before the track end; otherwise the fill's rounded end lines up with the
                    // track's own rounded end.
                    if (sectionWidth < outlineRight - cornerRadius) {
                        overflowPaint.color = barPaint.color
                        canvas.drawRect(
                            sectionWidth - cornerRadius,
                            barTop,
                            sectionWidth,
                            barBottom,
                            overflowPaint
                        )
                    }
                }
            }

            // Same call as above but drawn over the fill. Stripes at or left of the barrier are
            // skipped.
            if (!section.stripes.isEmpty && section.stripes.needShowAboveFilling) {
                drawGridLines(
                    section,
                    barLeft,
                    outlineRight,
                    sectionWidth,
                    barTop,
                    barBottom,
                    canvas,
                    barrierX
                )
            }

            if (section.barrierFraction != null) {
                val fraction = section.barrierFraction

                // The marker takes the track color past the fill and the subtitle color over the
                // fill.
                val markerColor =
                    if (fraction > section.fillFraction) trackPaint.color else subtitlePaint.color
                markerPaint.color = markerColor

                // The marker line is drawn only when the barrier falls strictly inside the drawn
                // bar, that is, between 0 and the longer of fill and outline.
                if (fraction > 0f && fraction < max(section.fillFraction, section.outlineFraction)) {
                    markerPath.reset()
                    markerPath.moveTo(barrierX, barTop)
                    markerPath.lineTo(barrierX, barBottom)
                    canvas.drawPath(markerPath, markerPaint)
                }

                // Only the first row shows a tooltip, because topMargin reserves space above row 0
                // only.
                if (index == 0 && section.barrierDesc.isNotEmpty()) {
                    // Near either end, the bubble is moved inward by 2.5 corner radii so it stays
                    // inside the view, while the pointer stays at barrierX.
                    val centerOffset = when {
                        fraction < 0.1f -> {
                            cornerRadius * 2.5f
                        }

                        fraction > 0.9f -> {
                            -cornerRadius * 2.5f
                        }

                        else -> {
                            0f
                        }
                    }
                    valueTextPaint.getTextBounds(
                        section.barrierDesc,
                        0,
                        section.barrierDesc.length,
                        textBounds
                    )
                    val textHeight = textBounds.height()
                    val textWidth = textBounds.width()
                    val pointerHeight = cornerRadius
                    val textX = barrierX + centerOffset - textWidth / 2
                    // The bubble is the text size plus one corner radius on each side, and its
                    // bottom sits valueTextPadding above the bar.
                    canvas.drawRoundRect(
                        textX - cornerRadius,
                        barTop - valueTextPadding - textHeight - cornerRadius * 2f,
                        barrierX + centerOffset + textWidth / 2 + cornerRadius,
                        barTop - valueTextPadding,
                        cornerRadius,
                        cornerRadius,
                        tooltipPaint
                    )

                    tooltipPath.reset()
                    // A triangle, two corner radii wide, that points from the bubble's bottom edge
                    // down to the bar top at barrierX.
                    tooltipPath.moveTo(barrierX - pointerHeight, barTop - valueTextPadding)
                    tooltipPath.lineTo(barrierX + pointerHeight, barTop - valueTextPadding)
                    tooltipPath.lineTo(barrierX, barTop)
                    tooltipPath.close()

                    canvas.drawPath(tooltipPath, tooltipPaint)

                    // The baseline is raised by one corner radius above the bubble's bottom so the
                    // text sits inside the bubble.
                    canvas.drawText(
                        section.barrierDesc,
                        textX,
                        barTop - valueTextPadding - pointerHeight,
                        valueTextPaint
                    )
                }
            }

            section.leftTopDrawable?.let {
                // The icon is moved up and left of the bar's top-left corner so it overlaps that
                // corner.
                val iconLeft = (barLeft - iconSize * 0.21f).toInt()
                val iconTop = (barTop - iconSize * 0.37f).toInt()
                it.setBounds(
                    iconLeft,
                    iconTop,
                    iconSize.toInt() + iconLeft,
                    iconSize.toInt() + iconTop
                )
                it.draw(canvas)
            }

            // Рисуем название
            titlePaint.color = section.specialNameColor ?: defaultTextColor
            // Рисуем название бюджета
            var name = section.name
            // Titles longer than MAX_CHAR_COUNT_FOR_TITLE characters are cut to that length and
            // then get PLACEHOLDER_LABEL.
            if (name.length > MAX_CHAR_COUNT_FOR_TITLE) {
                name = name.substring(
                    startIndex = 0,
                    endIndex = MAX_CHAR_COUNT_FOR_TITLE
                ) + PLACEHOLDER_LABEL
            }
            titlePaint.getTextBounds(
                name,
                0,
                name.length,
                textBounds
            )
            val height = textBounds.height()
            val width = textBounds.width()
            // The baseline is picked by simple offsets from the bar's vertical center. The default
            // puts it height/8 below the center; needSmallerTopPadding puts it height/4 above,
            // which leaves room for the budget line below.
            val textY = if (section.needSmallerTopPadding) {
                barTop + barHeight / 2f - height / 4
            } else {
                barTop + barHeight / 2f + height / 8
            }

            val textX = barLeft + if (section.needNamePadding) labelPadding else 0f
            canvas.drawText(
                name,
                textX,
                textY,
                titlePaint
            )

            section.nameRightDrawable?.let {
                // The name's drawable starts where the measured title ends, and is 1.4 times the
                // text height square.
                val drawableLeft = (textX + width).toInt()
                val drawableTop = (textY - height).toInt()
                val drawableSize = (height * 1.4f).toInt()
                it.setBounds(
                    drawableLeft,
                    drawableTop,
                    drawableLeft + drawableSize,
                    drawableTop + drawableSize
                )
                it.draw(canvas)
            }

            // Рисуем сумму
            titlePaint.color = defaultTextColor
            // The amount uses the default color again, because the title may have used
            // specialNameColor. It is right-aligned labelPadding inside the bar's right end.
            val measuredTextWidth = titlePaint.measureText(section.amount)
            canvas.drawText(
                section.amount,
                barLeft + availableWidth - labelPadding - measuredTextWidth,
                textY,
                titlePaint
            )

            val budget = section.budget
            if (budget != null) {
                val measuredBudgetWidth = subtitlePaint.measureText(budget)
                // The budget is right-aligned under the amount, one text height plus textSpacing
                // below its baseline.
                canvas.drawText(
                    budget,
                    barLeft + availableWidth - labelPadding - measuredBudgetWidth,
                    textY + height + textSpacing,
                    subtitlePaint
                )
            }

            // A disabled row is covered by dividerPaint over its hit area. Row 0's cover starts at
            // y 0 so it also hides the tooltip.
            if (!section.isEnabled) {
                canvas.drawRect(
                    0f,
                    if (index == 0) 0f else row.selectionBounds.top,
                    this.width.toFloat(),
                    row.selectionBounds.bottom,
                    dividerPaint
                )
            }
        }

        // The press highlight is drawn in a second pass, so it sits on top of every row's content
        // and of any disabled cover.
        for (row in rows) {
            if (row.selected) {
                canvas.drawRect(
                    0f,
                    row.selectionBounds.top,
                    width.toFloat(),
                    row.selectionBounds.bottom,
                    selectedPaint
                )
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // On DOWN the detector returns false, so the clickable View handling in super claims the
        // gesture. The UP that completes a tap is consumed here through onSingleTapUp.
        if (gestureDetector.onTouchEvent(event)) return true

        return super.onTouchEvent(event)
    }

    /**
     * Replacing rows resets all press state. The new hit bounds exist only after the next onDraw.
     */
    fun setData(newData: Collection<BudgetsChartSection>) {
        rows.clear()
        rows += newData.map { BudgetsChartSelectionState(it) }
        invalidate()
    }

    /**
     * Sets only the fill fallback color, not the color of the tooltip text.
     */
    fun setValueTextColor(@ColorInt color: Int) {
        valueTextColor = color
    }

    fun setDividerColor(@ColorInt color: Int) {
        dividerPaint.color = color
    }
}
