/*
 * Draws sections as a donut: pie wedges with a hole painted over their centre, percent and
 * description labels around the ring, and taps mapped to a section's click callback.
 * onSegmentsUpdated rebuilds one Segment per section and normalizes the fractions. onLayout
 * computes angles and label positions, and resolveOverlaps nudges colliding labels apart. onDraw
 * paints the wedges, labels, lock icons, the hole and the optional border strips. Drawing and hit
 * testing share one angle convention, starting at -90 degrees (the top) and running clockwise.
 */
package com.lanbevan.statistics.donut

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import com.lanbevan.core.utils.dpToPx
import com.lanbevan.statistics.DrawableIds
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class DonutDiagram(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), SegmentsListener {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    companion object {
        // Shared by every diagram instance and by every section whose text is not displayed, since
        // onDraw never draws those labels.
        private val defaultLabel = DonutTextMeasurer(Paint())
    }

    var topBorder: Drawable? = null
    var bottomBorder: Drawable? = null

    var miniDiagram: Boolean = false
    var miniDiagramZeroState: Boolean = false
    /**
     * Large gives smaller text (divisor 22), a slightly smaller label radius and longer label
     * limits than Small.
     */
    var sizeType: SizeType = SizeType.Small

    sealed class SizeType {
        object Small : SizeType()
        object Large : SizeType()
    }

    private val tapListener = object: GestureDetector.SimpleOnGestureListener() {
        // Only a completed single tap fires onClick. A tap outside both the ring and every label
        // rectangle does nothing.
        override fun onSingleTapUp(event: MotionEvent): Boolean {
            val clickedSegment = findSegmentAt(event.x, event.y)
            clickedSegment?.data?.onClick?.let { it() }
            return true
        }
    }
    private val gestureDetector = GestureDetectorCompat(context, tapListener)

    /**
     * Reused each frame, first for the outer pie and then for the hole. Both share one centre,
     * which findSegmentAt reads.
     */
    private val bounds = RectF()
    private val slicePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private val holePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    private val segments = mutableListOf<Segment>()
    private val pointBuffer = FloatArray(2)

    private fun computeTextSize(): Float = minSide / if (sizeType == SizeType.Small) 20f else 22f

    private val minSide: Int get() = if (width < height) width else height

    /**
     * Rasterized once, on the first locked-segment draw, into a 40x40 pixel bitmap that onDraw
     * scales into each imageBounds.
     */
    private val lockBitmap: Bitmap by lazy {
        val drawable = ContextCompat.getDrawable(context, DrawableIds.ic_lock)!!
        val width = 40
        val height = 40
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        bitmap
    }

    init {
        isClickable = true
        setWillNotDraw(false)
    }

    /**
     * Keeps length-2 characters plus an ellipsis, so the result is one shorter than the limit. For
     * example, a limit of 10 turns a 12-character text into 8 characters and "…".
     */
    private fun ellipsize(text: String, length: Int): String {
        return if (text.length > length) text.substring(0, length-2) + "…" else text
    }

    // Maximum label length for a segment centred at the given angle
    private fun labelGravity(angle: Float): Int {
        // These bands surround -90, 90 and 270 degrees, the top and bottom of the ring in the
        // -90..270 range used by layoutSegments. Labels there get the larger limit.
        val isTopAngle = (angle < -45 && angle > -135) ||
                         (angle > 45 && angle < 135) ||
                         (angle > 225 && angle < 315)
        return if (isTopAngle) {
            if (sizeType == SizeType.Small) 13 else 15
        } else {
            if (sizeType == SizeType.Small) 10 else 11
        }
    }

    /**
     * Angle 0 points right, and positive angles turn clockwise on screen because y grows downward.
     */
    private fun polarToCartesian(cx: Float, cy: Float, angleDeg: Float, radius: Float, out: FloatArray) {
        val rad = Math.toRadians(angleDeg.toDouble())
        out[0] = (cx + radius * cos(rad)).toFloat()
        out[1] = (cy + radius * sin(rad)).toFloat()
    }

    private fun findSegmentAt(x: Float, y: Float): Segment? {
        val deltaX = (bounds.centerX() - x)
        val deltaY = (bounds.centerY() - y)

        val distance = distance(deltaX, deltaY)
        // Only distances between 12% and 40% of the view height count as a hit on the ring itself.
        val segmentAtAngle = if (distance < height * 0.12f || distance > height * 0.4f) {
            null
        } else {
            // Example: a touch straight to the right of the centre gives deltaX < 0 and deltaY =
            // 0, so atan2 yields 180, and minus 90 gives 90. That matches the segment whose drawn
            // range contains 0 degrees, once findSegmentAtAngle adds its +90 shift.
            findSegmentAtAngle(normalizeAngle(angleDegrees(deltaX, deltaY, distance) - 90f))
        }
        // Outside the ring, fall back to hit-testing the labels with an enlarged touch box
        return segmentAtAngle ?: run {
            // The box is 16dp square, centred on the touch, and the first segment in list order
            // with an intersecting rectangle wins.
            val size = 16f.dpToPx() / 2
            val fatClickBox = RectF(x-size, y-size, x+size, y+size)
            segments.forEach {
                for (imageIndex in it.hitRects) {
                    if (RectF.intersects(fatClickBox, imageIndex)) {
                        return@run it
                    }
                }
            }
            null
        }
    }

    private fun normalizeAngle(angle: Float): Float {
        var result = angle
        while (result > 360.0f) result -= 360.0f
        while (result < 0.0f) result += 360.0f
        return result
    }

    private fun angleDegrees(x: Float, y: Float, r: Float): Float = when {
        // The zero vector maps to 0 instead of dividing by a zero r. Dividing both arguments by r
        // leaves atan2's angle unchanged.
        x == 0f && y == 0f -> 0f
        else -> Math.toDegrees(atan2((y / r).toDouble(), (x / r).toDouble())).toFloat()
    }

    private fun distance(x: Float, y: Float): Float = sqrt((x * x) + (y * y))

    private fun findSegmentAtAngle(angle: Float): Segment? {
        return segments.firstOrNull {
            angle > (it.startAngle + 90) && angle < (it.endAngle + 90)
        }
    }

    // Shifts label positions along the circle until neighbouring labels no longer overlap
    private fun resolveOverlaps() {
        if (segments.size <= 2) return
        // Only the first pair and the last two pairs decide what happens. An overlap at the start
        // wins and pushes labels forward; otherwise an overlap at the end pushes them backward.
        // Overlaps only in the middle leave every label in place.
        val firstOverlapsWithSecond = segments[1].overlapsWith(segments[0])
        val predLast = segments[segments.size-2]
        val lastOverlapsWithFirst = predLast.overlapsWith(segments[segments.size-1]) ||
                segments[segments.size-3].overlapsWith(segments[segments.size-2])
        when {
            firstOverlapsWithSecond -> {
                for (index in 0 until segments.size-1) {
                    val from = segments[index]
                    val to = segments[index+1]
                    // Each label is first forced at least 15 degrees past the previous one, then
                    // advanced in 5-degree steps until their rectangles separate. The shifts
                    // cascade to later segments.
                    if (to.midAngle < from.midAngle + 15) {
                        to.midAngle = from.midAngle + 15
                        layoutSegment(to)
                    }
                    while (from.overlapsWith(to)) {
                        to.midAngle += 5
                        layoutSegment(to)
                    }
                }
            }
            lastOverlapsWithFirst -> {
                for (index in segments.size-1 downTo 1) {
                    val from = segments[index]
                    val to = segments[index-1]
                    // Mirror of the forward pass, walking from the last segment toward the first
                    // and decreasing angles.
                    if (to.midAngle > from.midAngle - 15) {
                        to.midAngle = from.midAngle - 15
                        layoutSegment(to)
                    }
                    while (from.overlapsWith(to)) {
                        to.midAngle -= 5
                        layoutSegment(to)
                    }
                }
            }
        }
    }

    /**
     * The factor is 1 for labels at the left or right (0 or 180 degrees) and 0 at the top or
     * bottom, so only side labels are pushed outward for their width.
     */
    private fun labelSideFactor(segment: Segment): Float = abs(cos(Math.toRadians(segment.midAngle.toDouble()))).toFloat()

    private fun layoutSegment(segment: Segment) {
        var radius = minSide * if(sizeType == SizeType.Small) 0.36f else 0.35f
        if (segment.textViewPercents.width > segment.textViewPercents.height) {
            // Example: a minSide of 1000 on Small gives a radius of 360. A percent label 80 wide
            // and 30 high at midAngle 0 adds (50/2)*1 = 25, for 385, while at -90 it adds nothing.
            radius += ((segment.textViewPercents.width - segment.textViewPercents.height) / 2) * labelSideFactor(segment)
        }
        // The ring's centre (onDraw's bounds are not set before the first draw, which may come after this layout)
        polarToCartesian(width / 2f, minSide / 2f, segment.midAngle, radius, pointBuffer)
        segment.centerX = pointBuffer[0]
        segment.centerY = pointBuffer[1]
        segment.arrangeLabels()
    }

    private fun layoutSegments() {
        // Example: fractions 0.25 and 0.75 give the ranges -90..0 and 0..270, with midAngles -45
        // and 135.
        var next = - 90f
        for (s in segments) {
            val arcAngle = s.fraction * 360f
            s.size = minSide
            s.startAngle = next
            next += arcAngle
            s.endAngle = next
            s.midAngle = (s.startAngle + s.endAngle) / 2f
            val textSize = computeTextSize()
            s.textViewPercents.setColor(ContextCompat.getColor(context, s.data.colorResId))
            s.textViewPercents.setTextSize(textSize)
            s.textViewPercents.setText(s.data.fractionPercentText)

            val color = ContextCompat.getColor(context, s.data.textColorResId)
            // labelHeight ends as the mean description-label height, which arrangeLabels uses as
            // the step between stacked lines.
            s.labelHeight = 0f
            for ((index, text) in s.textViewDesc.withIndex()) {
                text.setColor(color)
                text.setTextSize(textSize)
                // The limit uses the midAngle from before resolveOverlaps runs, so a label moved
                // later keeps its first truncation.
                text.setText(ellipsize(s.data.text[index], labelGravity(s.midAngle)))

                s.labelHeight += text.height
            }
            if (s.textViewDesc.isNotEmpty()) {
                s.labelHeight /= s.textViewDesc.size
            }
            layoutSegment(s)
        }
        resolveOverlaps()
        invalidate()
    }

    private var dataHash = ""
    override fun onSegmentsUpdated(newSections: Collection<DonutDiagramSection>, dataHash: String) {
        if (dataHash == this.dataHash) return
        this.dataHash = dataHash
        segments.clear()
        removeAllViews()
        for (section in newSections) {
            val percentLabel = if (!section.needToDisplayText) {
                defaultLabel
            } else {
                DonutTextMeasurer(
                    Paint().apply {
                        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                        isAntiAlias = true
                    }
                )
            }
            val texts = mutableListOf<DonutTextMeasurer>()
            for (i in section.text.indices) {
                val labelSmall = if (!section.needToDisplayText) {
                    defaultLabel
                } else {
                    DonutTextMeasurer()
                }
                texts.add(labelSmall)
            }

            segments.add(
                Segment(
                    section,
                    percentLabel,
                    texts
                )
            )
        }

        // Each fraction is raised to at least 0.01 (3.6 degrees), and if the total then exceeds 1
        // all of them are scaled to sum to 1. Example: 0.995 and 0.005 become 0.995 and 0.01,
        // summing to 1.005, then about 0.990 and 0.00995. A total at or below 1 is left as it is.
        var sum = 0f
        for (seg in segments) {
            seg.fraction = seg.data.fraction
            if (seg.fraction < 0.01f) {
                seg.fraction = 0.01f
            }
            sum += seg.fraction
        }
        if (sum > 1f) {
            val invSum = 1f / sum
            for (seg in segments) {
                seg.fraction *= invSum
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
    return if (gestureDetector.onTouchEvent(event)) true else super.onTouchEvent(event)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Selection is recomputed on every event: cleared, then set on the segment under the
        // finger unless the gesture ended. The highlight therefore follows a drag and clears on
        // release.
        segments.forEach {
            it.selected = false
        }
        if (!(event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP)) {
            findSegmentAt(event.x, event.y)?.let {
                it.selected = true
            }
        }
        invalidate()
        return super.dispatchTouchEvent(event)
    }

    fun setHoleColor(color: Int) {
        holePaint.color = color
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The local width shadows the view's width, hence the getWidth() calls for horizontal
        // centring. Example: a minSide of 800, not mini, gives padding 152, an outer diameter of
        // 496, a ring 96 thick and a hole diameter of 304.
        val width = minSide

        val tH: Float = if (miniDiagram) {
            width * 0.1f
        } else {
            width * 0.19f
        }

        val thickness: Float = if (miniDiagramZeroState) {
            width * 0.08f
        } else if (!miniDiagram) {
            width * 0.12f
        } else {
            width * 0.1f
        }

        val paddingH: Float = tH

        val diameter = width - paddingH * 2
        val left = (getWidth() - diameter) / 2
        val top = paddingH
        bounds.set(left, top, left + diameter, top + diameter)

        var startAngle = -90f

        for (s in segments) {
            slicePaint.color = ContextCompat.getColor(context, s.data.colorResId)
            slicePaint.alpha = if (s.selected) 190 else 255
            val sweep = s.fraction * 360f
            // Wedges are full pie slices drawn from the centre. The extra half degree of sweep
            // makes neighbouring wedges overlap at their joins, and the hole drawn later turns the
            // pie into a ring.
            canvas.drawArc(bounds, startAngle, sweep + 0.5f, true, slicePaint)
            slicePaint.alpha = 255
            startAngle += sweep

            if (s.data.needToDisplayText) {
                canvas.save()
                // Each label is drawn with the canvas translated to its bounds' top-left corner,
                // and save/restore undoes the shift before the next label.
                canvas.translate(s.textViewPercents.bounds.left,
                    s.textViewPercents.bounds.top)
                s.textViewPercents.draw(canvas)
                canvas.restore()

                for (label in s.textViewDesc) {
                    canvas.save()
                    canvas.translate(label.bounds.left, label.bounds.top)
                    label.draw(canvas)
                    canvas.restore()
                }

                if (s.data.isLocked) {
                    canvas.drawBitmap(lockBitmap, null, s.imageBounds, null)
                }
            }
        }

        val holeDiameter = width - (paddingH + thickness) * 2
        val holeLeft = (getWidth() - holeDiameter) / 2
        val holeTop = paddingH + thickness
        bounds.set(holeLeft, holeTop, holeLeft + holeDiameter, holeTop + holeDiameter)
        // Drawn after all wedges and labels, so it covers their inner part in holePaint's colour.
        // That colour is white unless setHoleColor changed it.
        canvas.drawArc(bounds, 0f, 360f, true, holePaint)

        val b = height / 20
        topBorder?.apply {
            setBounds(0, 0, getWidth(), b)
            draw(canvas)
        }
        bottomBorder?.apply {
            setBounds(0, height - b, getWidth(), height)
            draw(canvas)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Label geometry is recomputed on each layout pass, so it follows size changes. It is
        // skipped when no section shows text.
        if (segments.any { it.data.needToDisplayText }) {
            layoutSegments()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The incoming specs are ignored: the width equals the parent's measured width and the
        // height is 80% of it, so 1000 gives 800.
        val parent = parent as View
        val targetWidth = parent.measuredWidth
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(targetWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec((targetWidth * 0.8f).toInt(), MeasureSpec.EXACTLY)
        )
    }

    private class Segment(val data: DonutDiagramSection,
                          val textViewPercents: DonutTextMeasurer,
                          val textViewDesc: List<DonutTextMeasurer>,
                          val imageBounds: RectF = RectF()) {
        /**
         * Holds the label and lock rectangles themselves rather than copies, so later bounds
         * changes are seen. arrangeLabels clears and refills the list.
         */
        val hitRects: MutableList<RectF> = mutableListOf()
        var labelHeight: Float = 0f
        var fraction: Float = 0f
        var size = 0
        var selected: Boolean = false

        val leaderLength: Float get() = size * 0.06f

        var startAngle: Float = 0f
        var endAngle: Float = 0f
        var midAngle: Float = 0f

        var centerX: Float = 0f
        var centerY: Float = 0f

        /**
         * midAngle runs from -90 to 270, so values up to 90 are the right half. The bottom half is
         * 0 to 180 because screen y grows downward.
         */
        val isRightSide: Boolean get() = midAngle <= 90
        val isBottomHalf: Boolean get() = midAngle > 0 && midAngle < 180

        /**
         * Horizontal offset of the lock icon from the percent label's left edge: just inside the
         * label's right edge on the right side, and one leader length to its left otherwise.
         */
        val labelInset: Float get() = if (isRightSide) textViewPercents.width - textViewPercents.textPadding / 2 else -leaderLength

        fun arrangeLabels() {
            hitRects.clear()
            // The percent label sits below the anchor, spanning from half its height to one and a
            // half heights down, with both edges raised by half the text padding.
            textViewPercents.bounds.set(
                centerX - textViewPercents.width / 2,
                centerY + textViewPercents.height / 2 - textViewPercents.textPadding / 2,
                centerX + textViewPercents.width / 2,
                centerY + textViewPercents.height * 1.5f - textViewPercents.textPadding / 2
            )
            hitRects.add(textViewPercents.bounds)

            // Description lines stack from the anchor plus the padding, one mean label height per
            // line. They run downward in the bottom half and upward in the top half.
            var top = centerY + textViewPercents.textPadding

            for (i in textViewDesc.indices) {
                val text = textViewDesc[i]

                top += if (isBottomHalf) {
                    labelHeight
                } else {
                    -labelHeight
                }

                val textOffset = labelOffsetFor(text)

                text.bounds.set(centerX + textOffset - text.width/2, top,
                                centerX + textOffset + text.width/2, top + text.height)
                hitRects.add(text.bounds)
            }

            if (data.isLocked) {
                val l = textViewPercents.bounds.left + labelInset
                top = textViewPercents.bounds.top - textViewPercents.height + size * 0.005f
                imageBounds.set(l, top, l + leaderLength, top + leaderLength)
                hitRects.add(imageBounds)
            } else {
                imageBounds.set(textViewPercents.bounds)
            }
        }

        fun labelOffsetFor(text: DonutTextMeasurer): Float {
            // On the right side a description line is left-aligned with the percent label; on the
            // left side it is right-aligned with it. Example: a percent width of 60 and a line
            // width of 100 give +20 on the right and -20 on the left.
            return (if (isRightSide) -textViewPercents.width/2 + text.width/2 else -(-textViewPercents.width/2 + text.width/2)).toFloat()

        }

        fun overlapsWith(another: Segment): Boolean {
            // Labels that are never drawn cannot overlap.
            if (!data.needToDisplayText || !another.data.needToDisplayText) return false
            arrangeLabels()
            another.arrangeLabels()

            for (imgBound in hitRects) {
                for (otherImage in another.hitRects) {
                    if (RectF.intersects(imgBound, otherImage)) return true
                }
            }
            return false
        }
    }
}
