/*
 * A text view that calls its listener when the selected range changes, but only when the start or
 * end differs from the last pair it saw.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class SelectionTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var selectionStart = -1
    private var selectionEnd = -1

    var listener: (() -> Unit)? = null

    override fun isSuggestionsEnabled(): Boolean {
        return false
    }

    /**
     * A repeated range, such as 3..8 followed by 3..8, is ignored; both fields start at -1, so the
     * first range other than -1..-1 fires.
     */
    override fun onSelectionChanged(selectionStart: Int, selectionEnd: Int) {
        if (this.selectionStart != selectionStart || this.selectionEnd != selectionEnd) {
            this.selectionStart = selectionStart
            this.selectionEnd = selectionEnd
            listener?.invoke()
        }
    }
}
