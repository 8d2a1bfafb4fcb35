/*
 * Shows a list of Account items as tag chips and styles each row by its subtype: future entities,
 * created entities and a create-new chip. setItems replaces the whole list and redraws every row,
 * while setSelectionEnabled only changes a flag read during binding, so it takes effect when rows
 * are next bound. Tapping a row hands that row's item to the clickListener given to the
 * constructor.
 */
package com.lanbevan.coinkeeper3.presentation.snippets

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources2.R
import app.statistics.model.CreateNewEntity
import app.statistics.model.CreatedEntity
import app.statistics.model.FutureEntity
import app.statistics.model.Account
import com.lanbevan.core.utils.setBackgroundTint
import com.lanbevan.core.utils.setOnDebouncedClickListener

class SnippetsEntityAdapter(private val clickListener: (Account) -> Unit) : RecyclerView.Adapter<SnippetsEntityAdapter.TagViewHolder>() {
    /**
     * Read only for FutureEntity rows; setting it does not notify the adapter, so visible rows
     * change only once they are rebound.
     */
    private var selectionEnabled: Boolean = false
    private val items = mutableListOf<Account>()

    fun setItems(newItems: List<Account>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun setSelectionEnabled(enabled: Boolean) {
        selectionEnabled = enabled
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tag, parent, false)
        return TagViewHolder(view)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = items[position]
        holder.label.apply {
            // The label is the view with id textView, so findViewById on it returns the label
            // itself; the context here and the isSelected check below both read the label.
            val context = findViewById<TextView>(R.id.textView).context
            // A recycled row drops the tint of the entity it showed before.
            backgroundTintList = null
            when (tag) {
                is FutureEntity -> {
                    setText(tag.nameResId)
                    background = context.getDrawable(R.drawable.selector_tag_background)
                    // A row is selected when any FutureEntity with the same name resource is
                    // selected, so two entries sharing a nameResId show as selected together even
                    // if only one carries the flag.
                    isSelected = items.filterIsInstance<FutureEntity>().any { entity -> entity.nameResId == tag.nameResId && entity.isSelected }
                    // The banks of other regions come without a colour: their rows keep the
                    // selector's own look, as a CreatedEntity without one does.
                    if (selectionEnabled && tag.bgColor != null) {
                        // Selected rows take the entity's own colour and the others take the
                        // shared specify colour; bgColor must be a string Color.parseColor
                        // accepts, such as #RRGGBB, or it throws.
                        setBackgroundTint(
                            if (findViewById<TextView>(R.id.textView).isSelected) Color.parseColor(tag.bgColor)
                            else context.getColor(R.color.specify_tag_background)
                        )
                    }
                }

                is CreatedEntity -> {
                    setText(tag.nameResId)
                    background = context.getDrawable(R.drawable.selector_tag_background)
                    // With a null bgColor the row keeps the selector's own look.
                    tag.bgColor?.let {
                        setBackgroundTint(Color.parseColor(it))
                    }
                    isSelected = tag.isSelected
                }

                is CreateNewEntity -> {
                    setText(tag.nameResId)
                    // Never shown as selected, and because the tint was reset above, its dashed
                    // outline stays untinted.
                    isSelected = false
                    background = context.getDrawable(R.drawable.rounded_dashed_outline)
                }
            }
        }.setOnDebouncedClickListener { clickListener.invoke(tag) }
    }

    override fun getItemCount(): Int = items.size

    class TagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(R.id.textView)
    }
}
