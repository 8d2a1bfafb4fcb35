/*
 * Shows conversations as rows of the item_conversation layout in a RecyclerView. The host passes a
 * full list to setItems, which replaces the stored rows and redraws all of them. onBindViewHolder
 * then fills each row's text views and tints its avatar. A click on a row sends that row's id to
 * the listener given to the constructor.
 */
package com.lanbevan.coinkeeper3.presentation.sms.conversations

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.coinkeeper3.R
import com.lanbevan.core.utils.setOnDebouncedClickListener

internal class ConversationAdapter(
    private val listener: (String) -> Unit,
) : RecyclerView.Adapter<ConversationAdapter.ViewHolder>() {

    /**
     * Rows currently shown; setItems replaces them as a whole, and binding reads them by position.
     */
    private val items = mutableListOf<ConversationItem>()
    private val colors = listOf(
        "#ffb647",
        "#59d99f",
        "#ff9caa",
        "#aacdf9",
        "#b4d5d6"
    ).map { Color.parseColor(it) }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            inflater.inflate(
                R.layout.item_conversation,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val item = items[position]
        // Avatar colour cycles through the palette by position.
        val color = colors[position % colors.size]
        // The id is captured at bind time, so a reused holder reports the item it shows now.
        holder.itemView.setOnDebouncedClickListener { listener.invoke(item.id) }
        // With five colours, position 7 takes index 7 % 5 = 2, the third colour.
        holder.avatarView.setColorFilter(color)
        holder.nameView.text = item.name
        holder.messageView.text = item.lastMessage
        holder.dateView.text = item.dateText
    }

    override fun getItemCount(): Int = items.size

    fun setItems(data: List<ConversationItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    internal class ViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        val avatarView: ImageView = view.findViewById(R.id.avatarView)
        val nameView: TextView = view.findViewById(R.id.nameView)
        val messageView: TextView = view.findViewById(R.id.messageView)
        val dateView: TextView = view.findViewById(R.id.dateView)
    }
}
