/*
 * A FrameLayout that lets its children take touches until the finger moves past the touch slop,
 * then takes over the gesture and draws a bitmap sampled from imageProvider under the finger, over
 * a white disc and a blurred glow. onInterceptTouchEvent starts the drag, dispatchTouchEvent
 * follows each move and reports it to dragListener, and endDrag on up or cancel clears the drag
 * state. Whether a drag is running depends only on dragBitmap being non-null. The glow is blurred
 * on the computation scheduler and handed back on the main thread. dispatchDraw moves scale and
 * glow alpha one step per frame and redraws until both reach their targets.
 */
package com.lanbevan.core.operation.edit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import app.resources3.Log2
import com.lanbevan.core.utils.BlurHelper
import com.lanbevan.core.utils.dpToPxInt
import com.lanbevan.domain.AppState
import com.lanbevan.domain.utils.fromCallable
import com.lanbevan.domain.utils.isNotNull
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlin.math.abs

/**
 * Overlay that intercepts drag gestures and draws the dragged image, with a blurred glow,
 * under the finger.
 *
 * Notifies [dragListener] when a drag starts, on every move and, via
 * [EditGestureListener.onDown], with the coordinates at drag end.
 */
class CoinDragOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Asked once per gesture, at the current touch point, for the image to drag; a null provider
     * or a null result means no drag starts.
     */
    var imageProvider: BitmapProvider? = null

    var dragListener: EditGestureListener? = null

    /**
     * Glow paint alpha moves toward this by glowAlphaStep per frame; at the default of 0 the glow
     * stays invisible.
     */
    var glowTargetAlpha: Int = 0

    /**
     * Non-null exactly while a drag is running; isDragging reads only this.
     */
    private var dragBitmap: Bitmap? = null
    /**
     * Filled in by the background blur job, so the first frames of a drag may have no glow.
     */
    private var glowBitmap: Bitmap? = null

    /**
     * Set at the slop check so a bitmap is sampled only once per gesture; cleared in endDrag
     * whether or not a drag began.
     */
    private var dragStarted = false

    private var touchX: Float = 0f
    private var touchY: Float = 0f
    /**
     * Screen coordinates of the down event, so the slop distance does not depend on where the
     * overlay sits.
     */
    private var rawDownX: Float = 0f
    private var rawDownY: Float = 0f

    /**
     * currentScale approaches this value by scaleStep per frame.
     */
    var draggingImageTargetScale: Float = 1f

    var dragEnabled: Boolean = true

    private val dragRect: RectF = RectF()
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * For example, going from 1.0 to a target of 1.2 takes about four frames, and the last step is
     * clamped to the target.
     */
    private val scaleStep: Float = 0.05f

    private var currentScale: Float = 1.0f

    /**
     * For example, fading in from 0 to a target of 150 goes 20, 40 … 140, then clamps to 150 on
     * the eighth frame.
     */
    private val glowAlphaStep: Int = 20

    private val glowPaint: Paint = Paint().apply {
        isAntiAlias = true
    }

    /**
     * Taken off the disc radius, so the disc is this much smaller than the dragged image.
     */
    private val ringStrokeWidth = 4.dpToPxInt()

    private val ringPaint: Paint = Paint().apply {
        color = Color.WHITE
        isAntiAlias = true
    }

    /**
     * Holds the pending blur job so that a new drag or the end of a drag can cancel it.
     */
    private val disposables = CompositeDisposable()

    /** Creates the blurred glow image for [bitmap], padded to leave room for the blur. */
    private fun createDragImage(bitmap: Bitmap): Bitmap {
        val alpha = 0.25f
        val blurRadius = 10f
        // For a 100 px wide bitmap the padding is 75, and drawing at 37.5 centres the image so the
        // blur has room on every side.
        val padding = (bitmap.width * 0.75f).toInt()
        val overlay = Bitmap.createBitmap(
            bitmap.width + padding,
            bitmap.height + padding,
            Bitmap.Config.ARGB_4444
        )
        val canvas = Canvas(overlay)

        canvas.drawBitmap(bitmap, padding / 2.0f, padding / 2.0f, null)

        // Called from the Rx job on the computation scheduler, not on the main thread.
        return BlurHelper.blur(context, overlay, alpha, blurRadius)
    }

    /** Ends drag — clears state and notifies the listener with the drop position (onDown). */
    private fun endDrag(event: MotionEvent) {
        // Reset first so the next gesture can start a drag even when this one sampled no bitmap.
        dragStarted = false
        if (isDragging) {
            dragBitmap = null

            // Cancels a blur that is still running so that a late result cannot set glowBitmap
            // after the drag has ended.
            disposables.clear()
            glowBitmap = null
            // The drop position is in overlay coordinates. Both touch paths call endDrag on up,
            // but only the first call finds a bitmap, so the listener hears once.
            dragListener?.onDown(event.x, event.y)

            invalidate()
        }
    }

    /** Animates glow toward [glowTargetAlpha]. */
    private fun animateGlow() {
        if (glowPaint.alpha < glowTargetAlpha) {
            glowPaint.alpha = glowPaint.alpha + glowAlphaStep
            if (glowPaint.alpha > glowTargetAlpha) {
                glowPaint.alpha = glowTargetAlpha
            }
        } else if (glowPaint.alpha > glowTargetAlpha) {
            // Alpha at or below one step drops straight to 0, so the paint alpha never goes
            // negative.
            if (glowPaint.alpha <= glowAlphaStep) {
                glowPaint.alpha = 0
            } else {
                glowPaint.alpha = glowPaint.alpha - glowAlphaStep
            }
        }
    }

    /** Animates scale toward [draggingImageTargetScale]. */
    private fun animateScale() {
        if (currentScale < draggingImageTargetScale) {
            currentScale += scaleStep
            if (currentScale > draggingImageTargetScale) {
                currentScale = draggingImageTargetScale
            }
        } else if (currentScale > draggingImageTargetScale) {
            currentScale -= scaleStep
            if (currentScale < draggingImageTargetScale) {
                currentScale = draggingImageTargetScale
            }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first, so the dragged image appears above them.
        super.dispatchDraw(canvas)

        val bitmap = dragBitmap
        if (bitmap != null) {
            val glowBitmap = this.glowBitmap
            // The glow is skipped until the blur result arrives.
            if (glowBitmap != null) {

                animateGlow()

                run {
                    // The glow square is 2.5 times the bitmap width, sitting 70% above the finger.
                    // For a width of 80 it is 200 px, from touchY−140 to touchY+60.
                    val desiredSize = (bitmap.width * 2.5f)
                    dragRect.left = touchX - (desiredSize * 0.5f)
                    dragRect.top = touchY - (desiredSize * 0.7f)
                    dragRect.right = touchX + (desiredSize * 0.5f)
                    dragRect.bottom = touchY + (desiredSize * 0.3f)
                    canvas.drawBitmap(glowBitmap, null, dragRect, glowPaint)
                }
            }

            animateScale()

            run {
                // The image square is the bitmap width times the scale, 90% above the finger so
                // the finger does not cover it. For a width of 80 at scale 1 it runs from
                // touchY−72 to touchY+8.
                val desiredSize = bitmap.width * currentScale
                dragRect.left = touchX - (desiredSize * 0.5f)
                dragRect.top = touchY - (desiredSize * 0.9f)
                dragRect.right = touchX + (desiredSize * 0.5f)
                dragRect.bottom = touchY + (desiredSize * 0.1f)
                // The disc is centred in the image square and drawn before the bitmap, so it shows
                // behind it.
                val radius = desiredSize / 2
                canvas.drawCircle(
                    dragRect.left + radius,
                    dragRect.top + radius,
                    radius - ringStrokeWidth,
                    ringPaint
                )
                canvas.drawBitmap(bitmap, null, dragRect, null)
            }

            // Requesting another frame until both animations reach their targets is what drives
            // them forward.
            if (currentScale != draggingImageTargetScale ||
                glowPaint.alpha != glowTargetAlpha) {
                invalidate()
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Recorded for every gesture, because the intercept slop check measures from here.
                rawDownX = event.rawX
                rawDownY = event.rawY
                // The first frame of a drag draws at the down position until a move updates it.
                touchX = event.x
                touchY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    touchX = event.x
                    touchY = event.y
                    // Moves reach the listener only while a bitmap is being dragged.
                    dragListener?.onMove(event.x, event.y)
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                endDrag(event)
            }
        }

        // While dragging, the overlay consumes the event and children get nothing. On up, endDrag
        // has already run, so the event goes to the normal dispatch.
        return isDragging || super.dispatchTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {

        when(event.action) {
            MotionEvent.ACTION_MOVE -> {
                if (dragEnabled) {
                    // This is the Manhattan distance in screen pixels. A move of 5 across and 4
                    // down gives 9, which is then compared with touchSlop.
                    val delta = (abs(rawDownX - event.rawX) + abs(rawDownY - event.rawY))
                    if (!dragStarted && delta > touchSlop) {
                        dragStarted = true
                        // Sampled at the point where the slop was crossed, not at the down point.
                        val bitmap = imageProvider?.sampleBitmap(event.x, event.y)

                        dragBitmap = bitmap
                        bitmap?.also { bitmap ->

                            disposables.clear()

                            // The blur runs on the computation scheduler, and glowBitmap is set on
                            // the main thread.
                            val disposable = fromCallable {
                                createDragImage(bitmap)
                            }.subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ blurredImage ->
                                    this@CoinDragOverlay.glowBitmap = blurredImage
                                }, errorLogger)
                            disposable.addTo(disposables)

                            // The glow restarts from invisible and fades in toward
                            // glowTargetAlpha.
                            glowPaint.alpha = 0
                        }

                        // A sampled bitmap means an actual drag has started
                        if (isDragging) {
                            // The listener's onUp is what signals the start of a drag.
                            dragListener?.onUp()
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                endDrag(event)
            }
        }

        // Returning true takes the gesture from the children, and the framework then sends them a
        // cancel.
        return isDragging || super.onInterceptTouchEvent(event)
    }

    /** Whether drag is in progress. */
    private val isDragging: Boolean
        get() = dragBitmap.isNotNull()

    /** Resets glow alpha to 0. */
    fun hideGlow() {
        // Takes effect on the next draw; if glowTargetAlpha is above 0, the glow then fades back
        // in.
        glowPaint.alpha = 0
    }

    /** Resets drag image scale to 1. */
    fun resetScale() {
        // Nothing is redrawn here, so the new scale shows on the next draw and then animates
        // toward the target.
        currentScale = 1f
    }

    /**
     * Used as the error handler of the blur job started in onInterceptTouchEvent.
     */
    object errorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            // When AppState.instance.isFirstFlag is true, the error is rethrown. Otherwise it is only
            // logged.
            if (AppState.instance.isFirstFlag) {
                throw throwable
            } else {
                Log2.error(throwable)
            }
        }
    }
}
