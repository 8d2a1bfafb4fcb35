/*
 * Kotlin extension helpers for views, text fields and contexts, exposed to Java under the
 * ViewUtilsKt class name. Most setters compare against the current state first, so repeated calls
 * do not reset text, visibility or checked state. The decimal filter works in two phases. The
 * InputFilter cancels the edit on the spot and posts applyFilteredDecimal, which validates the
 * merged text with computeDecimalFilterResult, writes it with filters detached and then reinstalls
 * the same filter array.
 */
@file:JvmName("ViewUtilsKt")

package com.lanbevan.core.utils

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import java.math.BigDecimal
import kotlin.math.round

private val screenLocation = IntArray(2)

fun TextView.setTextColorIfChanged(@ColorInt color: Int) {
    if (currentTextColor != color) {
        setTextColor(color)
    }
}

/**
 * Compares plain string forms, so a change only in spans does not trigger setText.
 */
fun TextView.setTextIfChanged(newText: CharSequence) {
    if (text.toString() != newText.toString())
        setText(newText)
}

fun EditText.setTextAndSelectEnd(text: String) {
    if (this.text.toString() != text) {
        setText(text)
        setSelection(text.length)
    }
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Does nothing when the view is already in the target state, so a visible view is not faded again;
 * hiding is never animated.
 */
fun View.setVisibleOrInvisibleAnimated(visible: Boolean, animate: Boolean = false) {
    val targetVisibility = if (visible) View.VISIBLE else View.INVISIBLE
    if (visibility != targetVisibility) {
        visibility = targetVisibility
        if (animate && targetVisibility == View.VISIBLE) {
            fadeIn()
        }
    }
}

fun View.setVisibleOrInvisibleFaded(visible: Boolean) {
    setVisibleOrInvisibleAnimated(visible, animate = true)
}

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibleOrGoneAnimated(visible: Boolean, animate: Boolean = false) {
    val newState = if (visible) View.VISIBLE else View.GONE
    if (visibility != newState) {
        visibility = newState
        if (animate && newState == View.VISIBLE) {
            fadeIn()
        }
    }
}

/**
 * Appending ZERO keeps reduce from throwing on an empty input, which then sums to zero.
 */
fun Iterable<BigDecimal>.sumBigDecimals(): BigDecimal = (this + BigDecimal.ZERO).reduce { acc, value -> acc.add(value) }

/**
 * Uses the measured size, so the view must be measured first; a zero width or height makes
 * createBitmap throw, which toBitmapOrNull guards against.
 */
fun View.toBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

fun View.toBitmapOrNull() = if (measuredWidth != 0 && measuredHeight != 0) toBitmap() else null

/**
 * Converts with the system display metrics rather than a context's, then rounds to whole pixels
 * but stays Float; at density 1.5, 10 dp gives 15.
 */
fun Float.dpToPx() = round(TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics
))

fun Int.dpToPxFloat() = toFloat().dpToPx()

fun Int.dpToPxInt() = dpToPxFloat().toInt()

@Suppress("DEPRECATION")
fun Context.vibrate(milliseconds: Long) {
    // A missing service or a device without a vibrator makes this a no-op; on API 26 and later, -1
    // is the default amplitude.
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    if (vibrator?.hasVibrator() == true) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, -1))
        } else {
            vibrator.vibrate(milliseconds)
        }
    }
}

fun String.withLeadingMargin(margin: Int): CharSequence {
    // Empty strings are returned unchanged because the span covers index 0 to 1; only the first
    // line gets the margin.
    if (isEmpty()) return this
    return SpannableString(this).apply {
        setSpan(LeadingMarginSpan.Standard(margin, 0), 0, 1, 0)
    }
}

fun View.addAttachStateListener(listener: View.OnAttachStateChangeListener) {
    addOnAttachStateChangeListener(listener)
    // Fires the attach callback at once for an already attached view, which
    // addOnAttachStateChangeListener alone would not do.
    if (isAttachedToWindow) listener.onViewAttachedToWindow(this)
}

// The filter keeps the current text and posts the validated result back to the EditText
fun EditText.applyDecimalFilter(
    separator: String,
    maxDigits: Int,
    maxDecimalDigits: Int,
) {
    // Declared before assignment so the filter lambda can capture the array that holds it and hand
    // it back for reinstalling.
    var inputFilters: Array<InputFilter> = emptyArray()
    inputFilters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        filterDecimalInput(
            this,
            inputFilters,
            maxDigits,
            separator,
            maxDecimalDigits,
            source,
            start,
            end,
            dest,
            dstart,
            dend
        )
    })

    filters = inputFilters
}

/**
 * Validates the text the edit would produce against a whole-string pattern. Example with maxDigits
 * 3, separator "." and maxDecimalDigits 2: typing 4 after 12.3 gives 12.34, which is accepted with
 * selection 5. Typing 5 next gives 12.345, which is rejected, so the old text and selection stay.
 */
private fun computeDecimalFilterResult(
    maxDigits: Int,
    separator: String,
    maxDecimalDigits: Int,
    sourceString: String,
    destString: String,
    destStart: Int,
    destEnd: Int,
    selectionStart: Int
): Pair<String, Int> {
    // The separator is escaped so a dot matches literally; both parts may be empty, so an empty
    // string also matches.
    val regex = """\d{0,$maxDigits}(${Regex.escape(separator)}\d{0,$maxDecimalDigits})?""".toRegex()
    val mergedString = destString.replaceRange(destStart, destEnd, sourceString).toString()
    val isValid = regex.matches(mergedString)
    val newText = if (isValid) mergedString else destString
    val selectionEnd = if (isValid) destStart + sourceString.length else selectionStart
    return newText to selectionEnd
}

private fun filterDecimalInput(
    editText: EditText,
    inputFilters: Array<InputFilter>,
    maxDigits: Int,
    separator: String,
    maxDecimalDigits: Int,
    source: CharSequence,
    start: Int,
    end: Int,
    dest: Spanned,
    dstart: Int,
    dend: Int,
): CharSequence {
    val destString: String = dest.toString()
    editText.post {
        applyFilteredDecimal(
            editText, source.subSequence(start, end), destString, dstart, dend, inputFilters,
            maxDigits, separator, maxDecimalDigits
        )
    }
    // Returning the replaced slice of dest makes the immediate edit a no-op; the real text arrives
    // from the posted block.
    return dest.subSequence(dstart, dend)
}

private fun applyFilteredDecimal(
    editText: EditText,
    source: CharSequence,
    destString: String,
    dstart: Int,
    dend: Int,
    inputFilters: Array<InputFilter>,
    maxDigits: Int,
    separator: String,
    maxDecimalDigits: Int,
) {
    // Filters are detached so setText does not pass back through this filter and post another
    // round.
    editText.filters = arrayOf()
    val (newText, newSelectionEnd) = computeDecimalFilterResult(
        maxDigits, separator, maxDecimalDigits,
        source.toString(), destString, dstart, dend,
        editText.selectionStart
    )
    editText.setText(newText)
    editText.setSelection(newSelectionEnd)
    editText.filters = inputFilters
}

/**
 * Starts fully transparent and cancels any running animation before the 350 ms fade.
 */
fun View.fadeIn() {
    alpha = 0f
    animate().cancel()
    animate().alpha(1f).setDuration(350).start()
}

/**
 * The single name mapping is matched before lowercasing, so only the exact lowercase key is
 * remapped. An unknown name falls back to ic_ms_cash, and the result is 0 if that drawable is also
 * absent.
 */
@DrawableRes
fun Context.getBankIconResId(icon: String): Int {
    val resName = icon.let {
        when(it) {
            "gazprom" -> "gazprombank"
            else -> it
        }
    }
    .let { "ic_ms_$it" }
    .lowercase()
    val identifier = applicationContext.resources.getIdentifier(resName, "drawable", applicationContext.packageName)
    return if (identifier == 0) {
        applicationContext.resources.getIdentifier("ic_ms_cash", "drawable", applicationContext.packageName)
    } else {
        identifier
    }
}

fun View.getScreenLocationX(): Int {
    getLocationOnScreen(screenLocation)
    return screenLocation[0]
}

/**
 * Inflates with no parent, so the root's layout params are not applied; a wrong T fails only where
 * the result is used.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Activity.inflateView(@LayoutRes layout: Int): T = getActivityLayoutInflater().inflate(layout, null) as T
fun Activity.getActivityLayoutInflater(): LayoutInflater = LayoutInflater.from(this)
fun View.getViewLayoutInflater(): LayoutInflater = LayoutInflater.from(context)

/**
 * Unwraps one ContextThemeWrapper layer, otherwise casts the context directly; it throws
 * ClassCastException when neither is a FragmentActivity.
 */
fun View.getFragmentActivity(): FragmentActivity =
    (context as? ContextThemeWrapper)?.baseContext as? FragmentActivity ?: context as FragmentActivity

fun Activity.getContentView(): View? = window?.findViewById(android.R.id.content)

/**
 * Measures synchronously with UNSPECIFIED on both axes, so the callback gets the view's
 * unconstrained size.
 */
fun View.measureView(callback: (width: Int, height: Int) -> Unit) {
    measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    callback(measuredWidth, measuredHeight)
}

fun Checkable.setCheckedIfChanged(checked: Boolean): Boolean {
    if (isChecked != checked) {
        isChecked = checked
        return true
    }
    return false
}

/** Sets view's oval background and tints it. */
fun View.setOvalBackgroundColor(color: String) {
    background = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        DrawableCompat.setTint(DrawableCompat.wrap(this), Color.parseColor(color))
    }
}

fun View.setVisibleOrInvisibleInverted(isInvisible: Boolean) {
    visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

/**
 * Each listener keeps its own time of the last accepted click; clicks within 600 ms of it are
 * dropped, measured on the wall clock.
 */
fun View.setOnDebouncedClickListener(listener: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0
        private val debounceMillis: Int = 600

        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > debounceMillis) {
                lastClickTime = System.currentTimeMillis()
                listener()
            }
        }
    })
}

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColorIfChanged(ContextCompat.getColor(context, colorRes))
}

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun View.setBackgroundTint(color: Int) {
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
}

fun ImageView.tintImage(color: String) {
    setColorFilter(
        Color.parseColor(color),
        PorterDuff.Mode.SRC_IN,
    )
}

/**
 * Calls back once when a layout takes the view from an empty to a non-empty size, for example from
 * 0x0 to 100x40. The listener removes itself after any non-empty layout, so a view that was
 * already sized is unhooked without a call.
 */
fun View.doOnNonEmptyLayout(callback: () -> Unit) {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
        ) {
            val wasNonEmpty = oldRight - oldLeft > 0 && oldBottom - oldTop > 0
            val isNowNonEmpty = right - left > 0 && bottom - top > 0

            if (!wasNonEmpty && isNowNonEmpty) {
                callback()
            }

            if (isNowNonEmpty) {
                removeOnLayoutChangeListener(this)
            }
        }
    })
}
