/*
 * Lays out one page of bubble views from a stream of (period, bubble list) pairs, reusing child
 * views by position and placing each by translation so its middle sits on the model's center.
 * setData stores the stream and click callbacks and resubscribes on a posted message; attaching to
 * the window resubscribes too, and detaching disposes the subscription. Each emission records its
 * period in lastPeriod, switches to the main thread and rebinds the children through bindBubble or
 * bindOtherBubble according to the model type. Regular bubbles get a background bitmap of a filled
 * circle and a progress arc rendered on a computation thread, while the other bubble uses a fixed
 * drawable.
 */
package com.lanbevan.statistics.bubbles

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import io.reactivex.Observable
import io.reactivex.Single

import com.lanbevan.core.utils.dpToPx
import com.lanbevan.core.utils.dpToPxFloat
import com.lanbevan.core.utils.getBankIconResId
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.setVisibleOrGone
import com.lanbevan.core.utils.tintImage
import com.lanbevan.statistics.DrawableIds
import com.lanbevan.statistics.LayoutIds
import com.lanbevan.statistics.StringResources
import com.lanbevan.statistics.ViewIds

import io.reactivex.disposables.CompositeDisposable

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.rxkotlin.addTo

import app.resources3.Period

class BubblePageView @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context) {
    /**
     * Owns the data subscription. A CompositeDisposable that has been disposed disposes anything
     * added later, so each path that disposes it replaces it with a new instance before the next
     * subscribe.
     */
    private var disposables = CompositeDisposable()
    /**
     * Holds pending bitmap renders. Only cleared, never disposed, so it stays usable.
     */
    private val renderDisposables = CompositeDisposable()
    /**
     * Starts as an empty stream, so a subscribe on attach before setData completes at once and
     * binds nothing.
     */
    private var bubblesData:
            Observable<Pair<Period, List<Bubble>>> = Observable.empty()
    /**
     * Receives the bubble id, the period of the latest emission and the lock flag; while null,
     * clicks on regular bubbles do nothing.
     */
    private var onBubbleClick: ((String, Period, Boolean) -> Unit)? = null
    /**
     * Receives the other bubble's firstId and the latest period; while null, clicks on it do
     * nothing.
     */
    private var onOtherClick: ((String, Period) -> Unit)? = null
    /**
     * Written inside map before each list reaches updateBubbleViews, and read by click listeners
     * that exist only after a list is bound, so it is set by the time any click reads it.
     */
    private lateinit var lastPeriod: Period

    fun setData(
        data: Observable<Pair<Period, List<Bubble>>>,
        onBubbleClick: (String, Period, Boolean) -> Unit,
        onOtherClick: (String, Period) -> Unit
    ) {
        bubblesData = data
        this.onBubbleClick = onBubbleClick
        this.onOtherClick = onOtherClick

        // Posted so the subscribe runs after the current main-thread message. If attachment also
        // triggers onAttachedToWindow, each subscribeToData drops the previous subscription, so
        // one subscription remains.
        post { subscribeToData() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscribeToData()
    }

    override fun onDetachedFromWindow() {
        with(disposables) {
            dispose()
        }
        // Pending renders are cleared too, so no bitmap lands on a child after the view has left
        // the window.
        renderDisposables.clear()
        disposables = CompositeDisposable()

        super.onDetachedFromWindow()
    }

    /**
     * Resubscribing also cancels pending bitmap renders for the old bubble list.
     */
    private fun subscribeToData() {
        renderDisposables.clear()
        with(disposables) {
            dispose()
        }
        disposables = CompositeDisposable()

        // The map stores the period as a side effect and passes only the list on; it runs on the
        // io scheduler chosen by subscribeOn unless the upstream moves it, and binding then
        // happens on the main thread.
        bubblesData
            .map { (period, data) ->
                lastPeriod = period
                data
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::updateBubbleViews, this::ignoreError)
            .addTo(disposables)
    }

    /**
     * Reconciles the child count with the list, then binds by position. With 2 children and 4
     * bubbles, indices 0 and 1 reuse children while 2 and 3 find none and each inflate a view
     * appended at exactly that index; with 5 children and 3 bubbles, children 3 and 4 are removed.
     */
    private fun updateBubbleViews(bubbles: List<Bubble>) {
        renderDisposables.clear()
        val bubbleViews: List<View> = bubbles.indices.map { index ->
            getChildAt(index) ?: kotlin.run {
                // Inflated with attachToRoot false and then added, so the view carries this
                // FrameLayout's layout params, which the bind methods resize.
                val newView = LayoutInflater.from(context)
                    .inflate(LayoutIds.view_bubble, this, false)
                    .also { addView(it) }
                newView
            }
        }

        // The surplus views are collected first and removed afterwards; removing by index in one
        // pass would shift the later indices after each removal.
        if (bubbleViews.size < childCount) {
            (bubbleViews.size until childCount)
                .map(this::getChildAt)
                .forEach(this::removeView)
        }


        // Only BubbleModel and OtherBubbleModel are bound; a view paired with any other Bubble
        // type keeps its previous binding.
        bubbles
            .zip(bubbleViews)
            .forEach { (bubbleModel, bubbleView) ->

                when (bubbleModel) {
                    is BubbleModel -> bindBubble(bubbleModel, bubbleView)
                    is OtherBubbleModel -> bindOtherBubble(bubbleModel, bubbleView)
                }
            }
        foreground = null
    }

    /**
     * Sets the visibility of overlay, lock, arrow, name, icon and expected amount on each bind,
     * because a reused child may have shown an other bubble in an earlier emission.
     */
    private fun bindBubble(bubbleModel: BubbleModel, bubbleView: View) {

        bubbleView.setOnDebouncedClickListener {
            // lastPeriod is read when the click happens, not when the view is bound.
            onBubbleClick?.invoke(bubbleModel.id, lastPeriod, bubbleModel.isLocked)
        }
        // Diameter in px: radius converted, truncated and doubled, so 30 dp at density 2 gives 60
        // px and a 120 px square. It must be positive, since createBitmap below rejects a zero
        // size.
        val bubbleSizePx = bubbleModel.size.radiusDp.dpToPx().toInt() * 2

        val params = bubbleView.layoutParams.also {
            it.width = bubbleSizePx
            it.height = bubbleSizePx
        }
        bubbleView.layoutParams = params

        // With the child at the layout's top-left, shifting by center minus radius puts its middle
        // on the model's center: center (200, 150) with a 60 px radius gives translation (140,
        // 90).
        bubbleView.translationX = bubbleModel.center.x -
                bubbleModel.size.radiusDp.dpToPx()

        bubbleView.translationY = bubbleModel.center.y -
                bubbleModel.size.radiusDp.dpToPx()

        bubbleView.findViewById<ImageView>(ViewIds.iconView).setImageResource(
            bubbleView.context.getBankIconResId(bubbleModel.icon)
        )
        // The tint uses the same progressColor string as the progress arc.
        bubbleView.findViewById<ImageView>(ViewIds.iconView).tintImage(
            bubbleModel.progressColor
        )
        bubbleView.findViewById<View>(ViewIds.disabledOverlayView)
            .setVisibleOrGone(!bubbleModel.isActive)
        bubbleView.findViewById<ImageView>(ViewIds.lockView)
            .setVisibleOrGone(bubbleModel.isLocked)
        // Puts the lock's center one eighth of the diameter in from the top and right edges: for
        // 120 px and a 24 px lock, 15 - 12 gives 3 px margins. It reads the lock's layout width
        // and height, so these need fixed pixel values.
        bubbleView.findViewById<ImageView>(ViewIds.lockView).let { view ->
            view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).also {
                it.topMargin = bubbleSizePx / 8 - it.height / 2
                it.rightMargin = bubbleSizePx / 8 - it.width / 2
            }
        }
        bubbleView.findViewById<TextView>(ViewIds.nameView).text = bubbleModel.name
        bubbleView.findViewById<TextView>(ViewIds.amountView).text = bubbleModel.amount
        // This visibility is provisional: the size branch below hides the expected amount for XS,
        // S and M and shows it for L and XL only when it is non-null.
        bubbleModel.expectedAmount?.let {
            bubbleView.findViewById<TextView>(ViewIds.expectedAmountView).setVisibleOrGone(true)
            bubbleView.findViewById<TextView>(ViewIds.expectedAmountView).text =
                bubbleModel.expectedAmount
        } ?: kotlin.run {
            bubbleView.findViewById<TextView>(ViewIds.expectedAmountView).setVisibleOrGone(false)
        }

        // Regular bubbles never show the arrow; bindOtherBubble shows it for every size except XS.
        bubbleView.findViewById<AppCompatImageView>(ViewIds.arrowView).setVisibleOrGone(false)

        // Each branch sets text sizes in sp and the name and icon visibility: XS shows the icon
        // and amount without the name, S shows the name without the icon, and M, L and XL show
        // both.
        when (bubbleModel.size) {
            BubbleSize.XS -> {
                bubbleView.findViewById<TextView>(ViewIds.amountView).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    12f
                )
                bubbleView.findViewById<TextView>(ViewIds.nameView).setVisibleOrGone(false)
                bubbleView.findViewById<ImageView>(ViewIds.iconView).setVisibleOrGone(true)
                bubbleView.findViewById<TextView>(ViewIds.expectedAmountView)
                    .setVisibleOrGone(false)
            }
            BubbleSize.S -> {
                bubbleView.findViewById<TextView>(ViewIds.nameView).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    12f
                )
                bubbleView.findViewById<TextView>(ViewIds.amountView).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    14f
                )
                bubbleView.findViewById<TextView>(ViewIds.nameView).setVisibleOrGone(true)
                bubbleView.findViewById<ImageView>(ViewIds.iconView).setVisibleOrGone(false)
                bubbleView.findViewById<TextView>(ViewIds.expectedAmountView)
                    .setVisibleOrGone(false)
            }
            BubbleSize.M -> {
                bubbleView.findViewById<TextView>(ViewIds.nameView).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    14f
                )
                bubbleView.findViewById<TextView>(ViewIds.amountView).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    14f
                )
                bubbleView.findViewById<TextView>(ViewIds.nameView).setVisibleOrGone(true)
                bubbleView.findViewById<ImageView>(ViewIds.iconView).setVisibleOrGone(true)
                bubbleView.findViewById<TextView>(ViewIds.expectedAmountView)
                    .setVisibleOrGone(false)
            }
            BubbleSize.L -> {
                bubbleView.findViewById<TextView>(ViewIds.nameView).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    14f
                )
                bubbleView.findViewById<TextView>(ViewIds.amountView).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    14f
                )
                bubbleView.findViewById<TextView>(ViewIds.nameView).setVisibleOrGone(true)
                bubbleView.findViewById<ImageView>(ViewIds.iconView).setVisibleOrGone(true)
                bubbleView.findViewById<TextView>(ViewIds.expectedAmountView)
                    .setVisibleOrGone(bubbleModel.expectedAmount != null)
            }
            BubbleSize.XL -> {
                bubbleView.findViewById<TextView>(ViewIds.nameView).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    16f
                )
                bubbleView.findViewById<TextView>(ViewIds.amountView).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    16f
                )
                bubbleView.findViewById<TextView>(ViewIds.nameView).setVisibleOrGone(true)
                bubbleView.findViewById<ImageView>(ViewIds.iconView).setVisibleOrGone(true)
                bubbleView.findViewById<TextView>(ViewIds.expectedAmountView)
                    .setVisibleOrGone(bubbleModel.expectedAmount != null)
            }
        }

        // Rendered off the main thread and added to renderDisposables, so a new list, a
        // resubscribe or a detach drops the result before it reaches a recycled view.
        Single.fromCallable {
            // A new bitmap is made on each bind, sized to the diameter.
            val bitmap = Bitmap.createBitmap(
                bubbleSizePx,
                bubbleSizePx,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)

            val circlePaint = Paint().apply {
                style = Paint.Style.FILL
                // color and progressColor must be strings Color.parseColor accepts, such as
                // #RRGGBB, or parsing throws inside the Single.
                color = Color.parseColor(bubbleModel.color)
                isAntiAlias = true
            }

            val arcPaint = Paint().apply {
                style = Paint.Style.STROKE
                color = Color.parseColor(bubbleModel.progressColor)
                strokeWidth = 3.dpToPxFloat()
                strokeCap = Paint.Cap.ROUND
                isAntiAlias = true
            }

            // For the square bitmap this is always half the side in whole pixels: 120 px gives
            // min(120, 60) = 60.
            val radius = minOf(canvas.width, canvas.height / 2)


            val padding = 2.dpToPxFloat()
            // The fill circle is inset 2 dp from the edge, so at density 2 a 60 px radius becomes
            // 56 px.
            val arcSize = radius - padding

            canvas.drawCircle(
                (canvas.width.toFloat() / 2),
                (canvas.height.toFloat() / 2),
                arcSize,
                circlePaint
            )

            val strokeWidthPx = arcPaint.strokeWidth
            // A stroke is drawn centred on its path, so insetting the arc bounds by half the
            // stroke keeps the whole ring inside the bitmap: a 6 px stroke gives bounds from 3 to
            // 117 on a 120 px side.
            val margin = strokeWidthPx / 2

            val progressRectF = RectF(
                margin,
                margin,
                bitmap.width.toFloat() - margin,
                bitmap.height.toFloat() - margin
            )
            val startAngle = -90f // Начало с верхней точки круга
            // progressPercent is used as a fraction: 0.25 sweeps 90 degrees clockwise from the
            // top, and drawArc draws a full ring for sweeps of 360 or more.
            val sweepAngle = 360f * bubbleModel.progressPercent // Угол в зависимости от процента

            // useCenter is false, so only the ring segment is stroked, without lines to the
            // center.
            canvas.drawArc(progressRectF, startAngle, sweepAngle, false, arcPaint)

            bitmap
        }.subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { bitmap ->
                bubbleView.background = BitmapDrawable(bubbleView.resources, bitmap)
            }.addTo(renderDisposables)
    }

    /**
     * Sizes and places the view like bindBubble but reports firstId, always titles the view with
     * the bubbles_other string, and hides the overlay, lock, icon and expected amount that a
     * regular binding may have shown.
     */
    private fun bindOtherBubble(otherBubbleModel: OtherBubbleModel, bubbleView: View) {

        bubbleView.setOnDebouncedClickListener {
            onOtherClick?.invoke(otherBubbleModel.firstId, lastPeriod)
        }

        bubbleView.layoutParams = bubbleView.layoutParams.also {
            it.width = otherBubbleModel.size.radiusDp.dpToPx().toInt() * 2
            it.height = otherBubbleModel.size.radiusDp.dpToPx().toInt() * 2
        }

        bubbleView.translationX = otherBubbleModel.center.x -
                otherBubbleModel.size.radiusDp.dpToPx()

        bubbleView.translationY = otherBubbleModel.center.y -
                otherBubbleModel.size.radiusDp.dpToPx()

        bubbleView.findViewById<TextView>(ViewIds.nameView).text = bubbleView.resources.
            getText(StringResources.bubbles_other)
        bubbleView.findViewById<TextView>(ViewIds.amountView).text = otherBubbleModel.amount
        bubbleView.findViewById<View>(ViewIds.disabledOverlayView).setVisibleOrGone(false)
        bubbleView.findViewById<ImageView>(ViewIds.lockView).setVisibleOrGone(false)

        bubbleView.findViewById<ImageView>(ViewIds.iconView).setVisibleOrGone(false)
        bubbleView.findViewById<TextView>(ViewIds.expectedAmountView).setVisibleOrGone(false)

        // XS sets both text sizes to 12 sp and hides the arrow; S, M and L use 14 sp and XL 16 sp,
        // each with the arrow shown.
        when (otherBubbleModel.size) {
            BubbleSize.XS -> {
                bubbleView.findViewById<TextView>(ViewIds.amountView).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    12f
                )
                bubbleView.findViewById<TextView>(ViewIds.nameView).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    12f
                )
                bubbleView.findViewById<TextView>(ViewIds.nameView).setVisibleOrGone(true)
                bubbleView.findViewById<AppCompatImageView>(ViewIds.arrowView).setVisibleOrGone(false)
            }
            BubbleSize.S -> {
                bubbleView.findViewById<TextView>(ViewIds.nameView).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    14f
                )
                bubbleView.findViewById<TextView>(ViewIds.amountView).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    14f
                )
                bubbleView.findViewById<TextView>(ViewIds.nameView).setVisibleOrGone(true)
                bubbleView.findViewById<AppCompatImageView>(ViewIds.arrowView).setVisibleOrGone(true)
            }
            BubbleSize.M -> {
                bubbleView.findViewById<TextView>(ViewIds.nameView).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    14f
                )
                bubbleView.findViewById<TextView>(ViewIds.amountView).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    14f
                )
                bubbleView.findViewById<TextView>(ViewIds.nameView).setVisibleOrGone(true)
                bubbleView.findViewById<AppCompatImageView>(ViewIds.arrowView).setVisibleOrGone(true)
            }
            BubbleSize.L -> {
                bubbleView.findViewById<TextView>(ViewIds.nameView).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    14f
                )
                bubbleView.findViewById<TextView>(ViewIds.amountView).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    14f
                )
                bubbleView.findViewById<TextView>(ViewIds.nameView).setVisibleOrGone(true)
                bubbleView.findViewById<AppCompatImageView>(ViewIds.arrowView).setVisibleOrGone(true)
            }
            BubbleSize.XL -> {
                bubbleView.findViewById<TextView>(ViewIds.nameView).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    16f
                )
                bubbleView.findViewById<TextView>(ViewIds.amountView).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    16f
                )
                bubbleView.findViewById<TextView>(ViewIds.nameView).setVisibleOrGone(true)
                bubbleView.findViewById<AppCompatImageView>(ViewIds.arrowView).setVisibleOrGone(true)
            }
        }

        // Set synchronously; any render from an earlier regular binding of this view was cleared
        // at the start of updateBubbleViews, so it cannot replace this drawable later.
        bubbleView.setBackgroundResource(
            DrawableIds.background_other
        )
    }

    /**
     * Swallowing the error still ends the data subscription, so the views keep their last binding
     * until subscribeToData runs again.
     */
    private fun ignoreError(throwable: Throwable) = Unit
}
