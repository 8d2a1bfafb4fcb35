/*
 * Helper extensions for Android views, text fields, web views, activities and fragments.
 * hideWithAnimation and showWithAnimation collapse or expand a view's height while fading it, with
 * the duration derived from the height in dp. fitTextToWidth shrinks a TextView's text size until
 * its text or hint fits the view's width, and autoSize reruns it on every text change. The toast
 * helpers inflate a custom layout and show it over the activity's content view. The layout helpers
 * change the existing layoutParams object and assign it back, so the view lays itself out again.
 */
package com.lanbevan.coinkeeper3.utils.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import android.view.ActionMode
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.Keep
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.resources3.Log2
import com.lanbevan.core.utils.addTextListener
import com.lanbevan.core.utils.applySlideOutDown
import com.lanbevan.core.utils.makeSlideInBundle
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.disposables.CompositeDisposable
import resources.R

fun ImageView.setImageResourceOrClear(resId: Int?) {
    if (resId == null) setImageDrawable(null) else setImageResource(resId)
}

fun View.showKeyboard() {
    // The soft keyboard is requested only when requestFocus succeeds, so a view that cannot take
    // focus never opens it.
    if (requestFocus()) (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
        showSoftInput(this@showKeyboard, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * This function removes boilerplate code from the usual Android FragmentTransaction extensions -- such as begin and
 * commit calls -- by accepting a handler function for those.
 */
inline fun FragmentManager.applyFragmentTransaction(body: FragmentTransaction.() -> Unit) {
    // Everything body adds goes into one transaction; commit schedules it rather than running it
    // at once.
    beginTransaction().apply {
        body()
        commit()
    }
}

fun View.modifyLayoutParams(action: (ViewGroup.LayoutParams) -> Unit) {
    (layoutParams as? ViewGroup.LayoutParams)?.run {
        action(this)
        // Assigning the same object back through the setter makes the view request a new layout,
        // which changing its fields alone would not do.
        layoutParams = this
    } ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
}

fun View.modifyMarginLayoutParams(action: (ViewGroup.MarginLayoutParams) -> Unit) {
    (layoutParams as ViewGroup.MarginLayoutParams).run {
        action(this)
        layoutParams = this
    }
}

fun View.hideWithAnimation() {
    if (visibility != View.VISIBLE) return

    val v = this
    // The height from the last measure pass; the collapse shrinks the view from this value down to
    // zero.
    val initialHeight = measuredHeight

    val a = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1f) {
                visibility = View.GONE
            } else {
                // For example, an initialHeight of 300 px at interpolatedTime 0.5 gives a height
                // of 300 - 150 = 150 px.
                layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                v.requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    // 1dp/ms
    val duration = (initialHeight / v.context.resources.displayMetrics.density).toLong()
    alpha = 1.0f
    // The fade runs alongside the height animation with the same duration; its end listener
    // restores alpha to 1 so the view is opaque again when it is next shown.
    animate().alpha(0f).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            visibility = View.GONE
            alpha = 1f
        }
    })
    // For example, 300 px at a density of 2 gives 150 ms.
    a.duration = duration
    startAnimation(a)
}

fun EditText.disableTextSelectionActions() {
    // Every callback returns false, so the cut/copy/paste action mode never starts; disabling long
    // clicks below also blocks the long-press path.
    customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {}
    }
    isLongClickable = false
}

fun View.showWithAnimation(animationDurationMs: Long? = null) {
    if (visibility == View.VISIBLE) return

    // Measures at the parent's exact width with unbounded height to get the natural height while
    // the view is still hidden; the cast throws if the parent is not a View.
    val finalWidth = (parent as View).width
    measure(
        View.MeasureSpec.makeMeasureSpec(finalWidth, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )

    val v = this

    val finalHeight = measuredHeight

    val a = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            layoutParams.height =
                if (interpolatedTime == 1f)
                    // The last frame switches to WRAP_CONTENT, so later content changes can still
                    // resize the view instead of leaving it fixed at the measured height.
                    ViewGroup.LayoutParams.WRAP_CONTENT
                else
                    (finalHeight * interpolatedTime).toInt()

            v.requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    // Expansion speed of 1dp/ms
    layoutParams.height = 1
    // The view becomes visible at 1 px tall, so it does not show at full height before the first
    // animation frame.
    visibility = View.VISIBLE
    // Without an explicit duration the speed is 1 dp per ms; for example, 240 px at a density of 3
    // gives 80 ms.
    val duration = animationDurationMs ?: (finalHeight / v.context.resources.displayMetrics.density).toLong()

    alpha = 0f
    visibility = View.VISIBLE
    // setListener(null) clears a listener left behind by hideWithAnimation, which would otherwise
    // set the view GONE at the end of this fade.
    animate().alpha(1f).setDuration(duration).setListener(null)

    a.duration = duration
    startAnimation(a)
}

/**
 * A null receiver returns null and does nothing.
 */
fun Activity?.finishActivity() = this?.run {
    finish()
    applySlideOutDown()
}

fun View.getParentView(): View? = (parent as? View)

/**
 * The returned CompositeDisposable is disposed when the activity reaches ON_DESTROY, so
 * subscriptions added to it end with the activity.
 */
fun FragmentActivity.disposeOnDestroy() = CompositeDisposable().apply {
    lifecycle.addObserver(object : LifecycleObserver {
        @Keep
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            dispose()
        }
    })
}

fun WebView.destroyWebView() {
    // The web view is removed from its parent before destroy; any exception in these steps is
    // logged and not rethrown.
    try {
        stopLoading()
        (parent as ViewGroup?)?.removeView(this)
        destroy()
    } catch (error: Exception) {
        Log2.error(error)
    }
}

fun View.requireLayoutHeight(heightPx: Int) {
    // The params are written only when the height differs, which avoids a layout request on every
    // call.
    if (layoutParams.height != heightPx) modifyLayoutParams { it.height = heightPx }
}

fun View.requireTopMargin(required: Int) {
    // Params without margins count as a top margin of 0.
    if ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0 != required) {
        modifyMarginLayoutParams { it.topMargin = required }
    }
}

/**
 * The view must already be measured (width above 0). The result is the first size, stepping down 1
 * sp from startSize, whose text fits; for example, with startSize 16, minSize 12 and text that
 * fits only at 13, the view gets 13 sp, and text that never fits stops at 12.
 */
fun TextView.fitTextToWidth(startSize: Int, minSize: Int) {
    // Avoiding this call if it hasn't been measured yet
    if (width == 0) return

    // A separate Paint with the view's typeface is used for measuring, so the view's own paint is
    // not touched.
    val paint = Paint().apply {
        isAntiAlias = true
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, startSize.toFloat(), resources.displayMetrics)
        this.typeface = this@fitTextToWidth.typeface
    }

    var size = startSize
    var textWidth = paint.measureText(displayedText())

    while (textWidth > width && size > minSize) {
        textWidth = paint.apply {
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (--size).toFloat(), resources.displayMetrics)
        }.measureText(displayedText())
    }
    // The size is set even when it is unchanged from startSize.
    setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
}

fun ImageView.setRoundedBitmap(bitmap: Bitmap, cornerRadius: Float?) {
    // The drawable is set as the background, not as the image; a null radius keeps the factory's
    // default.
    RoundedBitmapDrawableFactory.create(resources, bitmap).run {
        if (cornerRadius != null) this.cornerRadius = cornerRadius
        background = this
    }
}

fun View.setBottomMargin(bottom: Int) {
    // The other three margins are kept. The cast is a hard cast.
    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
        setMargins(leftMargin, topMargin, rightMargin, bottom)
    }
}

fun TextInputLayout.setErrorIfChanged(newText: CharSequence) {
    // The error is reassigned only when it differs from the current one.
    if (error != newText) error = newText
}

fun TextView.setHintText(hint: String) {
    this.hint = hint
    if (text.isEmpty()) {
        text = text
    }
}

fun WebView.loadHtml(html: String, mimeType: String = "text/html", encoding: String = "UTF-8") {
    // The base URL and the history URL are both passed as empty strings.
    loadDataWithBaseURL("", html, mimeType, encoding,"")
}

fun Activity.startActivityForResultAnimated(intent: Intent, requestCode: Int) {
    startActivityForResult(intent, requestCode, makeSlideInBundle())
}

fun Activity.startActivityForResultDefault(intent: Intent, requestCode: Int) {
    // Passes 0 for both the enter and exit animation resources.
    startActivityForResult(intent, requestCode, makeAnimationOptionsBundle())
}

fun TextView.autoSize(desiredSizeSp: Int, minSizeSp: Int) {
    // Each call adds another listener, and every text change refits the size.
    addTextListener {
        fitTextToWidth(desiredSizeSp, minSizeSp)
    }
}

fun Activity.showToastFromResource(resId: Int) {
    findContentView().showToastInGroup(getString(resId))
}

fun Activity.showToast(message: String) {
    findContentView().showToastInGroup(message)
}

fun Activity.findContentView() = findViewById<ViewGroup>(android.R.id.content)

/**
 * This is also true for INVISIBLE views, not only GONE ones.
 */
val View.isGone get() = !isVisible

val View.isVisible get() = visibility == View.VISIBLE

fun ViewGroup.showToastInGroup(message: String) {
    // The layout is inflated with this group as parent for its layout params but is not attached
    // to it.
    val layout = LayoutInflater.from(context).inflate(R.layout.toast_custom, this, false).apply {
        findViewById<TextView>(R.id.messageView).text = message
    }

    @Suppress("DEPRECATION")
    Toast(context).apply {
        // FILL gravity with zero offsets stretches the toast over the window.
        setGravity(Gravity.FILL, 0, 0)
        duration = Toast.LENGTH_SHORT
        view = layout
    }.show()
}

fun Activity.makeAnimationOptionsBundle(): Bundle = ActivityOptions
    .makeCustomAnimation(this, 0, 0)
    .toBundle()

// The text shown, or the hint when the text is empty
private fun TextView.displayedText() = (if (text.isEmpty()) hint else text).toString()
