/*
 * Shows a row of color swatches built from color strings, with a check icon on at most one of
 * them. Selection is held only in the items list: setColors replaces the list and leaves nothing
 * selected, so setSelectedColor must follow it to mark a choice. setSelectedColor clears the old
 * flag, sets the new one and redraws only those two rows. Tapping a swatch passes its parsed int
 * color to onColorClick. The adapter does not change the selection on a tap.
 */
package com.lanbevan.coinkeeper3.presentation.account

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.resources2.DrawableResources
import app.resources2.IdRes
import app.resources2.LayoutRes

class ColorSelectAdapter(
    private val onColorClick: (Int) -> Unit
) : RecyclerView.Adapter<ColorSelectAdapter.ColorViewHolder>() {

    /**
     * One ColorHolder per swatch, in display order; row positions index straight into this list.
     */
    private var items: MutableList<ColorHolder> = mutableListOf()

    private fun bindItem(
        holder: ColorViewHolder,
        item: ColorHolder,
        listener: (color: Int) -> Unit
    ) {
        val bgColor = item.color
        // Only shape, gradient and plain color backgrounds get tinted; any other drawable type
        // keeps the color set by the layout. mutate() gives each swatch its own state: the layout's
        // circle is shared by every swatch, and setColor on it would change them all.
        holder.swatch.background.mutate().let {
            if (it is ShapeDrawable) it.paint.color = bgColor
            else if (it is GradientDrawable) it.setColor(bgColor)
            else if (it is ColorDrawable) it.color = bgColor
        }

        // Unselected swatches get a transparent drawable, not no change, so a recycled view does
        // not keep an old check mark.
        val icon = if (item.isSelected) VectorDrawableCompat
            .create(
                holder.swatch.context.resources,
                DrawableResources.ic_check,
                holder.swatch.context.theme
            )
        else ContextCompat.getDrawable(holder.swatch.context, android.R.color.transparent)
        holder.swatch.setImageDrawable(icon)
        // Reports the int color captured at bind time, not the row position.
        holder.swatch.setOnClickListener { dispatchItemClick(listener, item, it) }
    }

    fun setColors(colors: List<String>) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, for
        // example "#12". For "#FF0000" it gives 0xFFFF0000. Every item starts unselected.
        items = colors.map { ColorHolder(Color.parseColor(it), false) }.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Returns -1 when no item is selected or the list is empty.
     */
    fun selectedIndex(): Int {
        return items.indexOfFirst { it.isSelected }
    }

    fun setSelectedColor(color: String) {
        val current = selectedIndex()
        val parsed = Color.parseColor(color)
        // Choosing the already selected color returns early, so no rows are redrawn.
        if (current != -1 && items[current].color == parsed) return

        if (current != -1) {
            items[current] = items[current].copy(items[current].color, false)
            notifyItemChanged(current)
        }

        // Only the first matching color is selected if the list holds duplicates. If the color is
        // missing, the old one has still been cleared, so nothing stays selected.
        val newIndex = items.indexOfFirst { it.color == parsed }
        if (newIndex != -1) {
            items[newIndex] = items[newIndex].copy(items[newIndex].color, true)
            notifyItemChanged(newIndex)
        }
    }

    private fun dispatchItemClick(listener: (Int) -> Unit, item: ColorHolder, v: View) {
        listener(item.color)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        bindItem(holder, items[position], onColorClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(LayoutRes.item_color_select, parent, false)
        return ColorViewHolder(v)
    }

    override fun getItemCount(): Int = items.size

    class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val swatch: ImageView = itemView.findViewById(IdRes.itemSelectBg)
    }
}
