/*
 * Binds the shared parts of a goal row: the icon drawable, title string and description string are
 * resolved from the item's resource ids through the holder's context. Subclasses, as
 * AbsListItemAdapterDelegate requires, decide which items they handle and create the concrete
 * holder. Payloads are ignored, so every bind resets all three views.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_goals

import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import goals.SelectGoalsItem
import app.resources2.IdRes

abstract class BaseGoalItemDelegate : AbsListItemAdapterDelegate<SelectGoalsItem, SelectGoalsItem, BaseGoalItemDelegate.GoalItemViewHolder>() {

    override fun onBindViewHolder(item: SelectGoalsItem, viewHolder: GoalItemViewHolder, payloads: List<Any>) {
        val context = viewHolder.itemView.context
        with(viewHolder) {
            icon.background = ContextCompat.getDrawable(context, item.iconRes)
            title.text = context.resources.getString(item.titleRes)
            description.text = context.resources.getString(item.descriptionRes)
        }
    }

    abstract class GoalItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val icon: ImageView = itemView.findViewById(IdRes.icon)
        val title: TextView = itemView.findViewById(IdRes.title)
        val description: TextView = itemView.findViewById(IdRes.description)
        /**
         * Looked up here but not set by this base binding.
         */
        val toggle: Switch = itemView.findViewById(IdRes.toggle)
    }
}
