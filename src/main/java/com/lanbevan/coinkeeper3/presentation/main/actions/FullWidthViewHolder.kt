/*
 * Binds one card action onto the fullWidthBtn button. The tint comes from the card, the text
 * colour from the data and the label from the action. A debounced click reports both the data and
 * the action to the listener.
 */
package com.lanbevan.coinkeeper3.presentation.main.actions

import android.graphics.Color
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.card_actions.NewActivityCardActions
import com.lanbevan.coinkeeper3.presentation.main.CardActionsData
import com.lanbevan.core.utils.getColorCompat
import com.lanbevan.core.utils.setBackgroundTint
import com.lanbevan.core.utils.setOnDebouncedClickListener
import app.model.AccountCard

class FullWidthViewHolder protected constructor(
    itemView: View,
    private val clickListener: (data: CardActionsData, action: NewActivityCardActions) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val view: View = itemView

    fun bind(data: CardActionsData, action: NewActivityCardActions) {
        // An AccountCard's own colour string takes priority over the resource colour in
        // data.backgroundColor. Color.parseColor throws IllegalArgumentException if that string is
        // not a recognised colour.
        val backgroundColor = if (data.card is AccountCard) {
                Color.parseColor((data.card as AccountCard).color)
            } else {
                view.context.getColorCompat(data.backgroundColor)
            }

        val actionTextColor = view.context.getColorCompat(data.textColor)

        view.findViewById<Button>(R.id.fullWidthBtn).setBackgroundTint(backgroundColor)
        view.findViewById<Button>(R.id.fullWidthBtn).setTextColor(actionTextColor)

        // With expanded false the label is always nameId; when expanded is true, an expandedNameId
        // of 0 still falls back to nameId.
        view.findViewById<Button>(R.id.fullWidthBtn).setText(
            if (expanded && action.expandedNameId != 0) action.expandedNameId else action.nameId
        )

        view.findViewById<Button>(R.id.fullWidthBtn).setOnDebouncedClickListener {
            clickListener.invoke(data, action)
        }
    }

    private var expanded = false
}
