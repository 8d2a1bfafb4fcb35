/*
 * Turns each LabelItem into a card view for a RecyclerView using the adapter-delegates library.
 * onCreateViewHolder inflates the card layout through view binding, and LabelItemViewHolder keeps
 * its child views. onBindViewHolder then copies the item's resource ids into those views and shows
 * or hides the optional parts.
 */
package com.lanbevan.welcome

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.lanbevan.core.utils.setImageOrClear
import com.lanbevan.core.utils.setVisibleOrGone
import com.lanbevan.domain.utils.ObjectUtils
import databinding.LabelItemBinding

/**
 * An adapter delegate that binds [LabelItem]s to their card views.
 */
class LabelItemAdapter :
    AbsListItemAdapterDelegate<LabelItem,
        LabelItem,
        LabelItemAdapter.LabelItemViewHolder>() {

    override fun isForViewType(
        item: LabelItem,
        items: MutableList<LabelItem>,
        position: Int
    ): Boolean {
        // Every item in this list is a LabelItem, so this delegate claims all positions.
        return true
    }

    override fun onBindViewHolder(
        item: LabelItem,
        viewHolder: LabelItemViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.cardImageView.setImageOrClear(item.cardImage)
        viewHolder.titleView.setText(item.title)
        viewHolder.subtitleView.setText(item.subtitle)
        viewHolder.editorsChoiceGroup.setVisibleOrGone(item.editorsChoiceVisible)
        // Views are recycled, so the hint is hidden explicitly when absent; otherwise a previous
        // card's hint would stay visible.
        if (ObjectUtils.isNotNull(item.hint)) {
            viewHolder.hintView.setText(item.hint!!)
            viewHolder.hintView.setVisibleOrGone(true)
        } else {
            viewHolder.hintView.setVisibleOrGone(false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): LabelItemViewHolder {
        // attachToRoot is false because the RecyclerView attaches the holder's view itself.
        val binding = LabelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LabelItemViewHolder(binding)
    }

    class LabelItemViewHolder(binding: LabelItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val titleView: TextView = binding.title
        val cardImageView: ImageView = binding.bigPictureIconView
        val subtitleView: TextView = binding.snippetsSubtitleTextView
        val editorsChoiceGroup: Group = binding.snippetsEditorsChoiceGroup
        val hintView: TextView = binding.snippetsHintTextView
    }
}
