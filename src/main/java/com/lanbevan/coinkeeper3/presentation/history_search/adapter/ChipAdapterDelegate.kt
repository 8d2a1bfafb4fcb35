/*
 * Binds each ChipItem to an inflated chip row by setting its title, lock icon, selected state and
 * click handlers. Tapping the chip reports its type and lock flag. The close icon resets a
 * selected chip and otherwise behaves like a tap on the chip. In old-main mode the close icon is
 * hidden and the title gets an end margin instead. isForViewType limits this delegate to ChipItem
 * entries.
 */
package com.lanbevan.coinkeeper3.presentation.history_search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.core.utils.resolveText
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.domain.chip.ChipType
import app.databinding.ItemChipBinding
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import app.resources2.DimenRes

class ChipAdapterDelegate(
    private val clickListener: (ChipType, Boolean) -> Unit,
    private val resetClickListener: (ChipType) -> Unit
) : AbsListItemAdapterDelegate<ChipItem, AdapterItem, ChipAdapterDelegate.ChipViewHolder>() {

    override fun onBindViewHolder(
        item: ChipItem,
        holder: ChipViewHolder,
        payloads: List<Any>
    ) {
        val chipType = item.chipType
        val context = holder.itemView.context
        val title = item.value.resolveText(context)
        val isOldMain = item.isOldMain
        val isLocked = item.isLocked

        holder.lockIcon.isVisible = isLocked

        holder.title.text = title

        // The listener is replaced on every bind, so a recycled row reports the type of the item
        // it now shows.
        holder.itemView.setOnDebouncedClickListener {
            clickListener.invoke(chipType, isLocked)
        }

        holder.itemView.isSelected = item.isSelected


        holder.closeIcon.isGone = isOldMain

        if (!isOldMain) {
            holder.closeIcon.setOnDebouncedClickListener {
                // item is captured at bind time, so this check uses the selection state from the
                // last bind.
                if (item.isSelected) {
                    resetClickListener.invoke(chipType)
                } else {
                    clickListener.invoke(chipType, isLocked)
                }
            }
        } else {
            holder.title.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // When close icon is gone we need add margin to text manually
                marginEnd =
                    context.resources.getDimensionPixelSize(DimenRes.default_margin_small)
            }
        }

    }

    override fun isForViewType(
        item: AdapterItem,
        items: List<AdapterItem>,
        position: Int
    ) = item is ChipItem

    override fun onCreateViewHolder(parent: ViewGroup): ChipViewHolder {
        return ChipViewHolder(
            ItemChipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Keeps the title, close and lock views so each bind reads them from fields.
     */
    class ChipViewHolder(binding: ItemChipBinding) : RecyclerView.ViewHolder(binding.root) {
        val title = binding.title
        val closeIcon = binding.close
        val lockIcon = binding.lock
    }
}
