/*
 * Binds list rows of column buttons and picks the row layout when each view holder is created.
 * onCreateViewHolder asks the flow callback which holder type to inflate. onBindViewHolder then
 * dispatches on the holder's actual class, so a holder keeps its layout even if the flow changes
 * later. Each button goes through one routine that sets its icon, label, background visibility and
 * a debounced click that reports the button id.
 */
package com.lanbevan.advices.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import app.ui.binding.ToolsTwoButtonsBinding
import app.ui.binding.ToolsTwoSmallButtonsBinding

import com.lanbevan.advices.tools.ColumnButtons
import com.lanbevan.advices.tools.SmallButton
import com.lanbevan.advices.tools.ToolsFlow
import com.lanbevan.advices.tools.ToolsItem
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.setVisibleOrInvisible

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class ToolsAdapterDelegate(
    val onClickListener: (buttonId: String) -> Unit,
    private val toolsFlow: () -> ToolsFlow
) :
    AbsListItemAdapterDelegate<ColumnButtons, ToolsItem, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The flow is read on every holder creation, not on every bind. Recycled holders therefore
        // keep whichever layout was chosen when they were created.
        return if (toolsFlow.invoke() == ToolsFlow.DEFAULT) {
            val binding = ToolsTwoSmallButtonsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DefaultToolsViewHolder(binding)
        } else {
            val binding = ToolsTwoButtonsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LegacyToolsViewHolder(binding)
        }
    }

    override fun isForViewType(item: ToolsItem, items: MutableList<ToolsItem>, position: Int): Boolean {
        return item is ColumnButtons
    }

    override fun onBindViewHolder(item: ColumnButtons, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        if (holder is DefaultToolsViewHolder) {
            bindDefaultHolder(holder, item)
        } else {
            // Any holder that is not a DefaultToolsViewHolder is cast to LegacyToolsViewHolder, so
            // a holder of any other type would throw ClassCastException here.
            bindLegacyHolder(holder as LegacyToolsViewHolder, item)
        }
    }

    private fun bindLegacyHolder(holder: LegacyToolsViewHolder, item: ColumnButtons): Unit = with(holder) {
        val context = holder.itemView.context
        bindButton(context, item.firstBtn, firstBtn, firstIcon, firstText, firstBackgroundIcon)
        // Visibility is set on every bind because a recycled holder may still show a second button
        // from an earlier item. When secondBtn is null, the old icon, text and listener remain but
        // stay hidden.
        secondBtn.root.isVisible = item.secondBtn != null
        item.secondBtn?.let {
            bindButton(context, it, secondBtn, secondIcon, secondText, secondBackgroundIcon)
        }
    }

    private fun bindDefaultHolder(holder: DefaultToolsViewHolder, item: ColumnButtons): Unit = with(holder) {
        val context = holder.itemView.context
        bindButton(context, item.firstBtn, firstBtn, firstIcon, firstText, firstBackgroundIcon)
        secondBtn.root.isVisible = item.secondBtn != null
        item.secondBtn?.let {
            bindButton(context, it, secondBtn, secondIcon, secondText, secondBackgroundIcon)
        }
    }

    private fun bindButton(
        context: Context,
        button: SmallButton,
        btn: ViewBinding,
        icon: ImageView,
        text: TextView,
        backgroundIcon: ImageView
    ) {
        icon.setImageDrawable(AppCompatResources.getDrawable(context, button.commonIconResId))
        // The listener is replaced on every bind, so a recycled view reports the id of its current
        // item rather than an earlier one.
        btn.root.setOnDebouncedClickListener { onClickListener(button.id) }
        text.setText(button.textResId)
        // This is driven by the item's flag on every bind, so a recycled row does not keep an
        // earlier item's background state.
        backgroundIcon.setVisibleOrInvisible(button.isBackgroundVisible)
    }

}
