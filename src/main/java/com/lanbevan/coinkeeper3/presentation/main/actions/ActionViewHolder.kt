/*
 * Renders one card action tile in a RecyclerView list. Each holder is built once per item view,
 * with a flag that picks the expanded label and a click callback. bind is then called for each
 * position and sets visibility, colors, text and the listener again, so a reused view shows the
 * new item's state. The background comes from the card's own parsed color for AccountCard data, or
 * from a color resource otherwise. While a refresh is in progress, a tinted progress spinner
 * replaces the icon.
 */
package com.lanbevan.coinkeeper3.presentation.main.actions

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import app.model.AccountCard
import app.resources2.ColorRes
import app.resources2.IdRes
import com.lanbevan.coinkeeper3.presentation.card_actions.NewActivityCardActions
import com.lanbevan.coinkeeper3.presentation.main.CardActionsData
import com.lanbevan.core.utils.getColorCompat
import com.lanbevan.core.utils.setBackgroundTint
import com.lanbevan.core.utils.setOnDebouncedClickListener

class ActionViewHolder(
    view: View,
    private val showExpandedName: Boolean,
    private val click: (data: CardActionsData, action: NewActivityCardActions) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val rootView = view

    /**
     * Resolved once at construction. bind compares parsed card colors with these two ints by exact
     * equality, so a color that differs in any channel, alpha included, does not match.
     */
    private val takenColors = listOf(ColorRes.white_silver, ColorRes.silver_two).map {
        view.context.getColorCompat(it)
    }

    fun bind(data: CardActionsData, action: NewActivityCardActions) {
        // Light card colors get a dark icon and a rounded border
        val isCredit = data.card is AccountCard &&
                takenColors.contains(Color.parseColor(data.card.color))
        // Color.parseColor throws IllegalArgumentException when the card's color string is not a
        // recognized format, so an AccountCard with a malformed color makes bind fail.
        val backgroundColor: Int
        if (data.card is AccountCard) {
            backgroundColor = Color.parseColor(data.card.color)
            rootView.alpha = 1f
        } else {
            backgroundColor = rootView.context.getColorCompat(data.backgroundColor)
        }
        val textColor = rootView.context.getColorCompat(data.textColor)

        val background = rootView.findViewById<View>(IdRes.actionBackground)
        background.setBackgroundTint(backgroundColor)
        rootView.alpha = 1f

        // In this state the progress bar takes the icon's place and is tinted with data.iconColor.
        // The black-icon override below applies only to the icon branch.
        if (action == NewActivityCardActions.REFRESH_IN_PROGRESS) {
            rootView.findViewById<ProgressBar>(IdRes.actionViewProgress).visibility = View.VISIBLE
            rootView.findViewById<ImageView>(IdRes.actionIcon).visibility = View.GONE
            val progressBar = rootView.findViewById<ProgressBar>(IdRes.actionViewProgress)
            val dynamicColor = rootView.context.getColorCompat(data.iconColor)
            progressBar.indeterminateTintList = ColorStateList.valueOf(dynamicColor)
        } else {
            rootView.findViewById<ProgressBar>(IdRes.actionViewProgress).visibility = View.GONE
            rootView.findViewById<ImageView>(IdRes.actionIcon).visibility = View.VISIBLE
            rootView.findViewById<ImageView>(IdRes.actionIcon).setImageResource(action.iconId)
            // For card colors found in takenColors, the icon tint is forced to black instead of
            // data.iconColor.
            val iconColor = if (isCredit) ColorRes.black else data.iconColor
            ImageViewCompat.setImageTintList(
                rootView.findViewById<ImageView>(IdRes.actionIcon),
                ColorStateList.valueOf(rootView.context.getColorCompat(iconColor))
            )

        }
        val text = rootView.findViewById<TextView>(IdRes.actionName)
        text.setTextColor(textColor)
        // An expandedNameId of 0 means there is no expanded string, so nameId is used even when
        // showExpandedName is true.
        text.setText(
            if (showExpandedName && action.expandedNameId != 0) {
                action.expandedNameId
            } else {
                action.nameId
            }
        )

        // The listener is replaced on every bind, so the callback gets this position's data and
        // action rather than those of an earlier item bound to the same view.
        rootView.setOnDebouncedClickListener { click.invoke(data, action) }
        rootView.findViewById<ImageView>(IdRes.mark).visibility =
            if (action == NewActivityCardActions.HISTORY_MARKED) View.VISIBLE else View.GONE

        // Either condition alone shows the border.
        rootView.findViewById<View>(IdRes.roundedBorder).visibility =
            if (data.isNeedToShowRoundedBorder || isCredit) View.VISIBLE else View.GONE
    }
}
