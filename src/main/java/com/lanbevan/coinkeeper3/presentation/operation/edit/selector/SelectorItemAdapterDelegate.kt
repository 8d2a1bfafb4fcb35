/*
 * Renders SelectorItemUi rows for a delegate-based RecyclerView adapter, showing each title with
 * its selected state and an optional hint, and forwarding debounced row taps to the supplied click
 * listener. ViewHolder only caches the title and hint views from the inflated binding.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.selector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRepeatableSelectorBinding
import com.lanbevan.core.utils.resolveText
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.domain.utils.StringOrAny
import adapter.BaseDelegateAdapter
import app.model.SelectorItemUi

class SelectorItemAdapterDelegate(
    private val clickListener: (item: SelectorItemUi) -> Unit
) : BaseDelegateAdapter<SelectorItemUi, SelectorItemUi, SelectorItemAdapterDelegate.ViewHolder>() {

    /**
     * Accepts every item, so this delegate draws every row of the list it is registered in.
     */
    override fun isForViewType(item: SelectorItemUi, items: MutableList<SelectorItemUi>, position: Int) = true

    override fun createViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(ItemRepeatableSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Runs on every rebind, so a recycled row gets its text, selection and click target reset for
     * the item now bound.
     */
    override fun bind(item: SelectorItemUi, holder: ViewHolder, payloads: MutableList<Any>) = with(holder.itemView) {
        holder.title.text = item.text.resolveText(context)
        holder.title.isSelected = item.isSelected
        // The listener is replaced on each bind, so a tap reports the current item, not one bound
        // earlier.
        setOnDebouncedClickListener { clickListener(item) }
        // A hint equal to StringOrAny.Empty is hidden with GONE, so rows without a hint take no
        // space.
        holder.hint.visibility = if (item.hint != StringOrAny.Empty) View.VISIBLE else View.GONE
        holder.hint.text = item.hint.resolveText(context)
    }

    open class ViewHolder(binding: ItemRepeatableSelectorBinding) : RecyclerView.ViewHolder(binding.root) {
        val title = binding.title
        val hint = binding.hint
    }
}
