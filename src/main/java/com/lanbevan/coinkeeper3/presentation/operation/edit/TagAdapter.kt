package com.lanbevan.coinkeeper3.presentation.operation.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutIds
import app.resources2.StringIds
import app.resources2.ViewIds
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.TagItem
import java.util.Date

/**
 * Tag chips: a tap reports the item. The callbacks tell the host when the list is empty.
 */
class TagAdapter(
    private val onClick: (TagItem) -> Unit,
    private val onEmptyState: () -> Unit,
    private val onTagsNotLoaded: () -> Unit,
    private val onTagsIsEmpty: () -> Unit,
    private val onLongClick: (TagItem, View) -> Unit = { _, _ -> }
) : RecyclerView.Adapter<TagAdapter.Holder>() {

    private var items: List<TagItem> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(ViewIds.textView)
    }

    fun setTags(tags: List<TagItem>, notifyItems: Boolean) {
        items = tags
        if (tags.isEmpty()) {
            onTagsIsEmpty()
            onEmptyState()
        }
        if (notifyItems) notifyDataSetChanged()
    }

    /** Marks the tags whose ids are selected on the operation of that date. */
    fun update(selectedTags: List<String>, date: Date) {
        if (items.isEmpty()) {
            onTagsNotLoaded()
            return
        }
        setTags(items.map { it.copy(isSelected = it.tag.id in selectedTags) }, true)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(LayoutIds.item_tag, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // the creation chip shows the name typed for it, or the create word when none is
        holder.text.text = if (item.isCreation) item.predefinedCreationName.ifEmpty { holder.text.context.getString(StringIds.operation_addview_tag_create) } else item.tag.name
        holder.text.isSelected = item.isSelected
        holder.text.setOnClickListener { onClick(item) }
        holder.text.setOnLongClickListener { onLongClick(item, it); true }
    }
}
