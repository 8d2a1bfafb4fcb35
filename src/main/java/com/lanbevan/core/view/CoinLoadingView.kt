/*
 * Draws an animated loading coin on a disc in the primary colour. A white band of two arcs joined
 * by curves follows the orbit of a white dot, and a pie in the disc colour first sweeps over the
 * band and then uncovers it. Sizes are fractions of the view width, recomputed in onSizeChanged,
 * and the path is rebuilt on every draw. startSpinning starts a lazily built 3 s animator that
 * repeats forever and invalidates on each update; detaching ends it.
 */
package com.lanbevan.core.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.view.animation.PathInterpolatorCompat
import com.lanbevan.core.utils.dpToPxFloat
import kotlin.math.cos
import kotlin.math.sin

class CoinLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    companion object {
        const val dotCount = 8;
    }

    private var dotRadius = 0f
    private var ringOffset = 0f
    private var innerRadius = 0f
    private var outerRadius = 0f
    private var tailSize = 0f
    private var progress = 0f

    private val primaryColor = 0xFF1576EF.toInt()

    private val fillPaint = Paint().apply {
        style = Paint.Style.FILL
        color = primaryColor
        isAntiAlias = true
    }

    private val dotPaint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.WHITE
        isAntiAlias = true
    }

    private val arcPaint = Paint().apply {
        style = Paint.Style.FILL
        color = primaryColor
    }

    private val shapePath = Path()

    private val fillStrokePaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        strokeWidth = 1.dpToPxFloat()
        isAntiAlias = true
    }

    private val leftAngleDeg = 25.0
    private val leftAngle = 25f
    private val rightAngleDeg = 40.0
    private val rightAngle = 40f

    private val leftRad = Math.toRadians(-leftAngleDeg)
    private val rightRad = Math.toRadians(rightAngleDeg)

    private val leftSweep = 360f - (leftAngle * 2)
    private val rightSweep = 360f - (rightAngle * 2)

    /**
     * Values from 0 to 1000 over 3 s give progress in steps of 0.001, and the path interpolator
     * eases both ends of each cycle.
     */
    private val animator by lazy {
        ValueAnimator.ofInt(0, 1000).apply {
            duration = 3000
            addUpdateListener {
                progress = (it.animatedValue as Int) / 1000f
                invalidate()
            }
            interpolator = PathInterpolatorCompat.create(0.455f, 0.030f, 0.515f, 0.955f)
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
    }

    /**
     * Example for width 100: the dot radius is 8.1 and the ring offset 18.75, so the arc ovals are
     * inset 10.65 and 26.85, and the tail size is 5.
     */
    private fun updateDimensions() {
        dotRadius = width * 0.081f
        ringOffset = width * 0.1875f
        innerRadius = ringOffset - dotRadius
        outerRadius = ringOffset + dotRadius
        tailSize = width * 0.05f
    }

    /**
     * Ending the animator on detach stops the endless updates; startSpinning can start the same
     * instance again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.end()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = canvas.width / 2.0f
        val centerY = canvas.height / 2.0f

        canvas.drawCircle(centerX, centerY, centerX, fillPaint)

        // radius1 is the dot's orbit radius, 50 - 18.75 = 31.25 for width 100. The two arcs lie
        // one dot radius outside and inside it, at 39.35 and 23.15.
        val radiiExecPos = ringOffset
        val radius1 = centerX - radiiExecPos
        val smtByDotRadius = radius1 + dotRadius
        val smtByDotRadius2 = radius1 - dotRadius

        val z1 = centerX + cos(leftRad).toFloat() * smtByDotRadius
        val f1 = centerY + sin(leftRad).toFloat() * smtByDotRadius

        shapePath.reset()
        shapePath.lineTo(z1, f1)

        // The first arc lies on the larger radius, starting 25 degrees above the horizontal and
        // sweeping 310 degrees counter-clockwise.
        shapePath.arcTo(
            innerRadius,
            innerRadius,
            canvas.width - innerRadius,
            canvas.height - innerRadius,
            -leftAngle,
            -leftSweep,
            true
        )

        val z4 = centerX + cos(rightRad).toFloat() * smtByDotRadius2
        val f4 = centerY + sin(rightRad).toFloat() * smtByDotRadius2
        shapePath.cubicTo(
            z1,
            f4 - tailSize * 0.8f,
            z4 + tailSize,
            f4 - tailSize * 0.8f,
            z4,
            f4
        )

        // The second arc lies on the smaller radius, starting 40 degrees below the horizontal and
        // sweeping 280 degrees clockwise, which leaves an 80 degree gap on the right.
        shapePath.arcTo(
            outerRadius,
            outerRadius,
            canvas.width - outerRadius,
            canvas.height - outerRadius,
            rightAngle,
            rightSweep,
            true
        )

        shapePath.cubicTo(
            z4 + tailSize * 0.8f,
            f1 + tailSize,
            z1,
            f1 + tailSize,
            z1,
            f1
        )
        shapePath.close()

        canvas.drawPath(shapePath, fillStrokePaint)

        val startAngle: Float
        val sweepAngle: Float

        // In the first half the pie grows from angle 0 to a full circle; progress 0.25 gives a 180
        // degree sweep, and 0.5 still falls here as a full circle. In the second half the start
        // moves round while the sweep shrinks, so 0.75 gives start 180 and sweep 180, and 1.0
        // leaves nothing.
        if (progress in 0f..0.5f) {
            startAngle = 0.toFloat()
            sweepAngle = ((progress) / 0.5).toFloat() * 360f
        } else {
            val degFromTop = (progress - 0.5).toFloat() / 0.5.toFloat() * 360f
            startAngle = degFromTop
            sweepAngle = 360f - degFromTop
        }

        canvas.drawArc(
            0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(),
            startAngle, sweepAngle, true, arcPaint
        )

        // The dot makes one full orbit per half cycle: progress 0.25 maps to pi, placing the dot
        // left of centre, and 0.5 wraps back to angle 0.
        val eightMax = progress % 0.5f / 0.5f
        val radian = eightMax * 2 * Math.PI
        canvas.drawCircle(
            (centerX + radius1 * cos(radian)).toFloat(),
            (centerY + radius1 * sin(radian)).toFloat(),
            dotRadius.toInt().toFloat(),
            dotPaint
        )
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        updateDimensions()
    }

    fun startSpinning() {
        animator.start()
    }
}
