package com.lanbevan.coinkeeper3.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import com.lanbevan.coinkeeper3.utils.extensions.showKeyboard
import com.lanbevan.core.utils.toBitmapOrNull

/*
The aim of this class is to replace edit texts that are expected to be disabled most of the time,
and allow edit texts to be focused and un-focused, relying on the snapshot of edit text as a view.
*/
class EditTextFocusedOnlyOnClick @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    // actual edit which is placed there to provide text changes
    // relies on index of edit text to be 0
    private lateinit var editText: EditText
    // snapshot of actual edit text to draw the view
    private var snapshot: Bitmap? = null

    init {
        setOnClickListener(this::onViewClicked)
        setWillNotDraw(false)
    }

    /**
     * Drops the snapshot so onDraw stops painting it over the now visible live field.
     */
    private fun onViewClicked(view: View) {
        if (!editText.hasFocus()) {
            snapshot = null
            editText.visibility = View.VISIBLE
            editText.showKeyboard()
        }
    }

    private fun captureSnapshotThenHide() {
        snapshot = editText.toBitmapOrNull()
        editText.visibility = View.INVISIBLE
    }

    private fun onEditFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            editText.setSelection(0)
            // Hiding is posted so the focus change completes first. The cursor is moved to 0 so
            // the snapshot shows the start of the text.
            post(::hideThenCaptureSnapshot)
        }
    }

    private fun hideThenCaptureSnapshot() {
        editText.visibility = View.INVISIBLE
        snapshot = editText.toBitmapOrNull()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawn at the child's margins so the bitmap sits exactly where the hidden edit text is.
        snapshot?.let { bitmap ->
            val margins = editText.layoutParams as? ViewGroup.MarginLayoutParams
            val leftMargin = margins?.leftMargin ?: 0
            val topMargin = margins?.topMargin ?: 0
            canvas.drawBitmap(bitmap, leftMargin.toFloat(), topMargin.toFloat(), null)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The first child must be an EditText, or this cast throws.
        editText = getChildAt(0) as EditText
        editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // refresh the snapshot while the edit text itself is hidden
                if (editText.visibility != View.VISIBLE) {
                    snapshot = editText.toBitmapOrNull()
                }
            }
        })
        // Posted so the edit text is laid out before its bitmap is taken.
        editText.post(this::captureSnapshotThenHide)
        editText.setOnFocusChangeListener(this::onEditFocusChanged)
    }
}
