/*
 * Extension and top-level helpers for screens: text input, web views, pager scrolling, fragment
 * and activity transitions, layout tweaks, animations, keyboard, clipboard and toasts. Most
 * helpers are one-shot calls with no state of their own. The stateful ones keep their state in
 * closures. smoothScrollPage drives a fake drag from a Scroller through repeated Handler posts.
 * The shake helpers chain five ViewPropertyAnimator steps through end actions. bindTextFilter
 * carries caret data across the three TextWatcher callbacks of each edit, and
 * bindLifecycleDisposable ties a CompositeDisposable to the activity's destroy event.
 */
package com.lanbevan.core.utils

import android.app.Activity
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.Scroller
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.lanbevan.core.swipeback.SwipeBackLayout
import com.lanbevan.core.view.TouchDenyViewPager
import com.lanbevan.domain.AppState
import com.rd.PageIndicatorView

import app.resources3.Log2
import core.R

/**
 * Returns true only when the action is handled, which consumes the event; other actions keep their
 * default handling. Enter is matched only on ACTION_DOWN, so the key-up event does not run the
 * action a second time.
 */
fun EditText.setEditorActionListenerWithAction(
    action: () -> Unit
) = setOnEditorActionListener { _, actionId, keyEvent ->
    // "Done" IME action or a pressed Enter key
    if (actionId == EditorInfo.IME_ACTION_DONE ||
        (keyEvent != null &&
            keyEvent.action == KeyEvent.ACTION_DOWN &&
            keyEvent.keyCode == KeyEvent.KEYCODE_ENTER)
    ) {
        action()
        true
    } else {
        false
    }
}

fun <T : TextView> T.addTextListener(listener: (text: String) -> Unit) =
    addTextChangedListener(textWatcher(listener))

/**
 * Only afterTextChanged forwards anything, so the listener receives the whole text after each
 * edit, never the changed range.
 */
fun textWatcher(listener: (text: String) -> Unit) =
    object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            listener(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
            Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
            Unit
    }

/**
 * A URL that no app can handle is logged and swallowed. FLAG_ACTIVITY_NEW_TASK lets this be called
 * with a non-activity context.
 */
fun openUrl(context: Context, url: String) {
    try {
        context.startActivity(
            Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse(url))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    } catch (e: ActivityNotFoundException) {
        Log2.error(e)
    }
}

/**
 * The view is stopped and detached from its parent before destroy(); any exception along the way
 * is logged, not rethrown.
 */
fun WebView.destroyWebView() {
    try {
        stopLoading()
        (parent as ViewGroup?)?.removeView(this)
        destroy()
    } catch (e: Exception) {
        Log2.error(e)
    }
}

/**
 * Cache and history are cleared on every call, so a reused WebView starts without earlier pages.
 */
fun WebView.setupWebView() {
    webChromeClient = WebChromeClient()
    clearCache(true)
    clearHistory()
    settings.javaScriptEnabled = true
    settings.setSupportZoom(false)
    settings.setGeolocationEnabled(false)
    settings.loadWithOverviewMode = true
    settings.useWideViewPort = true
}

fun WebView.loadHtml(html: String, mimeType: String = "text/html", encoding: String = "UTF-8") {
    loadDataWithBaseURL("", html, mimeType, encoding, "")
}

/**
 * Moves the pager one page by fake-dragging along a Scroller curve. Going forward with a width of
 * 1080, x runs from 1080 to 0, so each negative step drags the content left toward the next page;
 * going back, x runs from 0 to 1080.
 */
fun smoothScrollPage(viewPager: TouchDenyViewPager, duration: Int, forward: Boolean) {
    val scroller = Scroller(viewPager.context.applicationContext)
    val initialX = if (forward) viewPager.measuredWidth else 0
    val dX = if (forward) -viewPager.measuredWidth else viewPager.measuredWidth
    scroller.startScroll(initialX, 0, dX, 0, duration)
    // The Handler binds to the calling thread's looper, so this must be called on a looper thread,
    // normally the main one.
    val h = Handler()
    val r = object : Runnable {
        var lastX = initialX
        override fun run() {
            val scrollNeedsContinue = scroller.computeScrollOffset()
            val newX = scroller.currX
            val dx = newX - lastX
            // The fake drag starts lazily on the first non-zero step, and lastX makes each frame
            // drag only the distance moved since the previous frame.
            if (dx != 0) {
                if (!viewPager.isFakeDragging) viewPager.beginFakeDrag()
                viewPager.fakeDragBy(dx.toFloat())
                lastX = newX
            }
            if (scrollNeedsContinue) {
                h.post(this)
            } else {
                // When the Scroller finishes, the drag ends and touch interception is allowed
                // again.
                if (viewPager.isFakeDragging) viewPager.endFakeDrag()
                viewPager.denyAnyTouchesIntercept = false
            }
        }
    }
    // Touches are blocked before the first frame so the user cannot fight the scroll.
    viewPager.denyAnyTouchesIntercept = true
    // The first frame runs synchronously; the following ones are posted.
    r.run()
}

/**
 * Forward navigation slides in from the right and out to the left; popping the back stack reverses
 * both.
 */
fun FragmentTransaction.setFragmentAnimations() {
    setCustomAnimations(
        /*enter=*/R.anim.enter_from_right,
        /*exit=*/R.anim.exit_to_left,
        /*popEnter=*/R.anim.enter_from_left,
        /*popExit=*/R.anim.exit_to_right
    )
}

/**
 * Uses commit(), so the transaction runs asynchronously and throws if called after the host's
 * state is saved.
 */
@Suppress("FragmentTransaction")
inline fun FragmentManager.commitTransaction(body: FragmentTransaction.() -> Unit) {
    beginTransaction()
        .apply { body() }
        .commit()
}

/**
 * Throws ClassCastException unless the parent gives MarginLayoutParams. The other three margins
 * are kept, and reassigning layoutParams requests a new layout.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.setBottomMargin(bottom: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottom)
    layoutParams = params
}

/**
 * A null id clears the image instead of leaving the previous one shown.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun ImageView.setImageOrClear(resId: Int?) {
    if (resId == null) {
        setImageDrawable(null)
    } else {
        setImageResource(resId)
    }
}

/**
 * The layout is inflated into a SwipeBackLayout, which then becomes the activity's content view.
 * Mask alpha and swipe factor are set before inflation, and the status bar is made transparent.
 */
fun Activity.wrapInSwipeBack(@LayoutRes layoutResId: Int): SwipeBackLayout =
    SwipeBackLayout(this).let { swipeBackLayout ->
        with(swipeBackLayout) {
            setMaskAlpha(125)
            setSwipeBackFactor(0.3f)
        }
        LayoutInflater.from(this)
            .inflate(layoutResId, swipeBackLayout, true)
            .also(::setContentView)
        window.statusBarColor = Color.TRANSPARENT
        swipeBackLayout
    }

/**
 * Copies the container's current constraints, pins the bottom of resourceId to the top of
 * referenceId and applies the result. All other constraints stay as they were.
 */
fun ConstraintSet.applyConstraintSet(
    container: ConstraintLayout,
    @IdRes resourceId: Int,
    @IdRes referenceId: Int
): ConstraintSet = apply {
    clone(container)
    connect(resourceId, ConstraintSet.BOTTOM, referenceId, ConstraintSet.TOP)
    applyTo(container)
}

inline fun TextView.setStrikeThrough() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * Auto-visibility is switched off so that this call alone decides. A visible request still hides
 * the indicator when there are 0 or 1 pages.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun PageIndicatorView.setIndicatorVisibility(visible: Boolean) {
    setAutoVisibility(false)
    if (visible) {
        isVisible = count > 1
    } else {
        isVisible = false
    }
}

/**
 * Shakes the view right, left, right and left by radius, 80 ms per step, then returns to 0 in 40
 * ms, for 360 ms in total. endListener runs after the last step. Each step animates to an absolute
 * translationX, not by an offset.
 */
fun shakeView(view: View, radius: Int, endListener: () -> Unit) {
    view.animate()
        .setDuration(80)
        .translationX(radius.toFloat())
        .withEndAction { view.shakeStepOne(radius, endListener) }
        .start()
}

private fun View.shakeStepOne(radius: Int, endListener: () -> Unit) {
    animate()
        .setDuration(80)
        .translationX(-radius.toFloat())
        .withEndAction { shakeStepTwo(radius, endListener) }
        .start()
}

private fun View.shakeStepTwo(radius: Int, endListener: () -> Unit) {
    animate()
        .setDuration(80)
        .translationX(radius.toFloat())
        .withEndAction { shakeStepThree(radius, endListener) }
        .start()
}

private fun View.shakeStepThree(radius: Int, endListener: () -> Unit) {
    animate()
        .setDuration(80)
        .translationX(-radius.toFloat())
        .withEndAction { shakeStepFour(endListener) }
        .start()
}

/**
 * The final step returns the view to its rest position.
 */
private fun View.shakeStepFour(endListener: () -> Unit) {
    animate()
        .setDuration(40)
        .translationX(0f)
        .withEndAction { endListener() }
        .start()
}

/**
 * The keyboard is requested only if the view actually took focus.
 */
fun View.showKeyboard() {
    val focusRequested = requestFocus()
    if (focusRequested) {
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * Uses this view's window token, so any view attached to the window can close the keyboard.
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * The new activity slides up; the exit resource 0 gives the current activity no animation.
 */
fun Activity.makeSlideInBundle(): Bundle = ActivityOptions
    .makeCustomAnimation(this, R.anim.slide_in_up, 0)
    .toBundle()

fun Activity.startActivityForResultSlide(intent: Intent, requestCode: Int) =
    startActivityForResult(intent, requestCode, makeSlideInBundle())

fun Activity.startActivitySlide(intent: Intent) =
    startActivity(intent, makeSlideInBundle())

/**
 * Has the same MarginLayoutParams precondition. Reassigning the params makes the changes take
 * effect.
 */
fun View.updateMarginParams(action: ViewGroup.MarginLayoutParams.() -> Unit) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        action(this)
        layoutParams = this
    }
}

/**
 * If the clipboard service is unavailable, the call does nothing.
 */
fun Context.copyToClipboard(label: String, text: String) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)
        ?.setPrimaryClip(ClipData.newPlainText(label, text))
}

/**
 * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
 */
fun createDialIntent(phone: String): Intent =
    Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

/**
 * The layout takes its layout params from this group but is not attached to it; the Toast owns the
 * view.
 */
fun ViewGroup.showToast(message: String) {
    val toastLayout = LayoutInflater.from(this.context).inflate(
            R.layout.toast_custom,
            this,
            false)
    toastLayout.findViewById<TextView>(R.id.messageView).text = message
    Toast(this.context).apply {
        setGravity(Gravity.FILL, 0, 0)
        duration = Toast.LENGTH_SHORT
        view = toastLayout
        show()
    }
}

/**
 * The activity's content frame serves as the parent for inflating the toast.
 */
inline fun Activity.showToastOnActivity(message: String) = findContentView().showToast(message)

fun Activity.findContentView() =
    findViewById<ViewGroup>(android.R.id.content)

inline fun checkMainThread() {
    // The check is skipped unless AppState.instance.isSecondFlag is true.
    if (AppState.instance.isSecondFlag && isMainThread().not())  {
        throw IllegalStateException("Main thread expected")
    }
}

/**
 * On each edit, the watcher records the text and selection before the change, predicts the caret
 * position, replaces the text with the filter's output and restores the caret. Example: previous
 * "12-3" with the caret at 2, typing one char where '-' is generated gives a caret of 2, then 3,
 * then 4.
 */
inline fun EditText.bindTextFilter(
    crossinline filter: (text: String) -> String,
    crossinline isGeneratedSymbol: (symbol: Char?) -> Boolean,
    crossinline onTextChanged: (text: String) -> Unit
) {
    addTextChangedListener(object : SimpleTextWatcher {

        // These fields carry state from beforeTextChanged to afterTextChanged within a single
        // edit.
        private var previousText: String = ""
        private var selectionStart: Int = 0
        private var cursorPosition: Int = 0
        private var isBulkChange: Boolean = false
        private var lengthChange: Int = 0

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            previousText = s?.toString() ?: ""
            selectionStart = this@bindTextFilter.selectionStart
            // Replacing 2 chars with 5 gives 3, which counts as a bulk change (a paste, for
            // example).
            lengthChange = after - count
            isBulkChange = Math.abs(lengthChange) > 1
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Caret position expected after the change, based on the selection before it
            cursorPosition = selectionStart
            if (lengthChange > 0) {
                // Smart caret movement to jump over preformatting symbols
                if (isGeneratedSymbol(previousText.getOrNull(cursorPosition))) {
                    cursorPosition++  // Skip the generated symbol
                }
                cursorPosition++  // Standard "move cursor" behavior
            }
            if (lengthChange < 0) {
                cursorPosition--   // Standard "move cursor" behavior
            }
        }

        override fun afterTextChanged(s: Editable) {
            val afterText = s.toString()
            val filteredText = filter(afterText)
            if (afterText != filteredText) {
                // Removing the listener stops this watcher from re-entering on its own setText.
                removeTextChangedListener(this)
                setText(filteredText)
                addTextChangedListener(this)
            }
            // The caret stays where the user was typing, unless it was at the end of the text
            // or the change was bigger than one symbol; then it goes to the end of the text
            if (cursorPosition == afterText.length || isBulkChange) {
                setSelection(filteredText.length)
            } else {
                setSelection(
                        cursorPosition
                            .coerceIn(0, filteredText.length)  // Protect from out of bounds
                )
            }
            // The callback receives the filtered text, not the raw input.
            onTextChanged(filteredText)
        }

    })
}

/**
 * Returns false on threads without a looper, because myLooper() is then null.
 */
fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

inline fun Context.isNightResources(): Boolean =
    resources.getBoolean(R.bool.is_night_resources)

/**
 * A null activity makes this a no-op; it must follow finish() to affect that transition.
 */
fun Activity?.applySlideOutDown() =
    this?.overridePendingTransition(/*in=*/0, /*out=*/R.anim.slide_out_down)

inline fun Activity?.finishActivity() = this?.let {
    it.finish()
    // Runs after finish() so the slide-out-down replaces the default closing animation.
    it.applySlideOutDown()
}

inline fun ViewGroup.inflateView(@LayoutRes resource: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(resource, this, attachToRoot)

inline fun Context.getDrawableCompat(@DrawableRes resId: Int): Drawable? =
    ContextCompat.getDrawable(this, resId)

/**
 * The detector is built on first access. The action then runs on every onScroll callback, which
 * fires many times per gesture.
 */
fun doOnScrollGesture(context: Context, action: () -> Unit): Lazy<GestureDetectorCompat> =
    lazy { GestureDetectorCompat(context, ScrollGestureListener(action)) }

/**
 * The caller adds subscriptions to the returned disposable, and all of them are disposed when the
 * activity is destroyed.
 */
fun FragmentActivity.bindLifecycleDisposable() =
    io.reactivex.disposables.CompositeDisposable().also { disposable ->
        lifecycle.addObserver(object : LifecycleObserver {
            @Keep
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                disposable.dispose()
            }
        })
    }
