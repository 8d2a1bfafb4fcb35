/*
 * Renders SMS rows in which the user drags to select part of the text. Each row holds two views:
 * textView shows the text with the stored selection highlighted, and selectionTextView takes the
 * user's selection. bind wires the listener so that it forwards the selected substring to the
 * constructor callback, and then updates both views while the listener is detached.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern

import adapter.BaseDelegateAdapter
import android.graphics.Color
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.core.utils.setTextIfChanged
import kotlin.math.max
import kotlin.math.min
import app.resources2.IdRes
import app.resources2.LayoutRes

class SmsAdapterDelegate(
    private val selectionListener: (selection: String) -> Unit
) : BaseDelegateAdapter<SmsItem, SmsListItem, SmsAdapterDelegate.SelectionViewHolder>() {

    override fun isForViewType(item: SmsListItem, items: MutableList<SmsListItem>, position: Int): Boolean {
        return item is SmsItem
    }

    override fun createViewHolder(parent: ViewGroup): SelectionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(LayoutRes.item_sms, parent, false)
        return SelectionViewHolder(view)
    }

    /**
     * Builds a new SpannableString from the view's plain text, so any earlier highlight is dropped
     * and only start..end shows white text on a fixed background color.
     */
    private fun highlightRange(view: TextView, start: Int, end: Int) {
        val spannable = SpannableString(view.text.toString())
        spannable.setSpan(BackgroundColorSpan(0x801576EF.toInt()), start, end, 0)
        spannable.setSpan(ForegroundColorSpan(Color.WHITE), start, end, 0)
        view.text = spannable
    }

    override fun bind(item: SmsItem, holder: SelectionViewHolder, payloads: MutableList<Any>) {
        holder.selectionTextView.apply {
            // min and max put the bounds in order, because a backward drag can leave start after
            // end; for start 8 and end 3, the callback gets the text from index 3 up to 8.
            listener = {
                selectionListener.invoke(
                    text.subSequence(min(selectionStart, selectionEnd), max(selectionStart, selectionEnd)).toString()
                )
            }
        }

        // Clear listener to make sure setText() calls don't trigger it
        run {
            // Keeps the listener that was just assigned above, so it can be put back once the text
            // updates are done.
            val listener = holder.selectionTextView.listener
            holder.selectionTextView.listener = null

            // Show model text
            holder.textView.text = item.text

            // Set selectionTextView text. Text-selection can be lost if the text changes.
            holder.selectionTextView.setTextIfChanged(item.text)

            // Highlight previous selection
            if (item.selectionStart != item.selectionEnd) {
                // Runs after textView's text is set, because highlightRange rebuilds the spans
                // from that text.
                highlightRange(holder.textView, item.selectionStart, item.selectionEnd)
            }

            // Re-assign listener
            holder.selectionTextView.listener = listener
        }
    }

    class SelectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(IdRes.textView)
        val selectionTextView: SelectionTextView = view.findViewById(IdRes.selectionTextView)
    }
}
