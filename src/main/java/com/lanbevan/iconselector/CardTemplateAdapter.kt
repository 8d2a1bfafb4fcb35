/*
 * Shows card templates as grid cells in a RecyclerView and reports a tapped template to the
 * supplied callback. The adapter inflates one cell layout per holder. On bind, it hands the
 * styler, the template at that position and the listener to the holder. The holder then sets the
 * tinted circle, the icon and the click action on the item view.
 */
package com.lanbevan.iconselector

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import card.theme.CardColorStyler
import com.lanbevan.domain.model.CardTemplate
import kotlinx.android.synthetic.main.item_select_icon_item.view.*

class CardTemplateAdapter(private val cardDecorator: CardColorStyler,
                          private val icons: List<CardTemplate>,
                          private val clickListener: (CardTemplate) -> Unit)
    : RecyclerView.Adapter<CardTemplateAdapter.IconViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return IconViewHolder(inflater.inflate(R.layout.item_select_icon_item, parent, false))
    }

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        // position indexes straight into icons, which is fixed at construction, so it stays in
        // step with getItemCount.
        holder.bind(cardDecorator, icons[position], clickListener)
    }

    override fun getItemCount(): Int {
        return icons.size
    }

    class IconViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(cardDecorator: CardColorStyler, icon: CardTemplate, clickListener: (CardTemplate) -> Unit) {
            // Inside run the item view is the receiver, so context and the synthetic views resolve
            // against this cell. An empty backgroundColor leaves the circle untinted; any other
            // value must parse with Color.parseColor, or bind throws.
            itemView.run {
                // mutate() gives this circle its own state: wrap returns the drawable itself, and the tint
                // would otherwise go into the state that every drawable of `circle` shares
                ContextCompat.getDrawable(context, R.drawable.circle)!!.mutate()
                        .also { drawable ->
                            DrawableCompat.wrap(drawable)
                                    .apply { if (icon.backgroundColor.isNotEmpty()) DrawableCompat.setTint(this, Color.parseColor(icon.backgroundColor)) }
                        }
                        .also { iconBackgroundView.background = it }

                // The raw colour string goes to the styler too, even when it is empty.
                cardDecorator.bindAccountIcon(icon.icon, this.iconView, icon.backgroundColor)

                // The listener is replaced on every bind, so a recycled holder reports the
                // template it now shows rather than an earlier one.
                setOnClickListener { clickListener.invoke(icon) }
            }
        }
    }
}
