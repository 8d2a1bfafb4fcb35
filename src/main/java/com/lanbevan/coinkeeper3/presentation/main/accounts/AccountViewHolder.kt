/*
 * Renders one entry of the accounts carousel: either the placeholder tile for adding a card or an
 * account card. bind sets shared transition names and the click callback for every item. It then
 * takes one of two branches, and each branch sets the visibility of every child view, because a
 * recycled holder may last have shown the other kind. Account cards get their tint from the card's
 * color string, their amounts through MoneyFormatter and their text and icon colors from
 * CardColorStyler. The edit pencil's visibility depends on hasItems and the injected
 * isBankConnected check.
 */
package com.lanbevan.coinkeeper3.presentation.main.accounts

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.coinkeeper3.utils.extensions.disabledAlpha
import com.lanbevan.core.utils.KeyPrefixes
import com.lanbevan.core.utils.getBankIconResId
import com.lanbevan.core.utils.setBackgroundTint
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.view.RoundedImageView
import com.lanbevan.domain.utils.hasItems
import com.lanbevan.domain.utils.isBlocked
import app.model.AccountCard
import app.model.AddCard
import app.model.IdentifiedItem
import app.money.MoneyFormatter
import app.resources2.ColorRes
import app.resources2.DrawableResources
import app.resources2.IdRes
import card.theme.CardColorStyler

/**
 * The holder keeps no per-item state; the formatter, styler and callbacks are passed in by the
 * adapter and shared by every holder it creates.
 */
class AccountViewHolder(
    private val view: View,
    private val amountFormatter: MoneyFormatter,
    private val cardDecorator: CardColorStyler,
    private val cardClickListener: (View, IdentifiedItem) -> Unit,

    private val cardEditClickListener: () -> Unit,
    private val isBankConnected: (accountId: String, bankId: String?) -> Boolean,
) : RecyclerView.ViewHolder(view) {

    fun bind(card: IdentifiedItem) {
        val totalAmountView = view.findViewById<TextView>(IdRes.totalAmountView)
        // Each name is built from card.id through KeyPrefixes, so a shared-element transition can
        // pair these views with views given the same keys elsewhere.
        ViewCompat.setTransitionName(view, KeyPrefixes.cardKey(card.id))
        ViewCompat.setTransitionName(
            view.findViewById<TextView>(IdRes.nameView),
            KeyPrefixes.nameKey(card.id)
        )
        ViewCompat.setTransitionName(totalAmountView, KeyPrefixes.totalKey(card.id))
        ViewCompat.setTransitionName(
            view.findViewById<ImageView>(IdRes.patternLogoView),
            KeyPrefixes.logoKey(card.id)
        )
        ViewCompat.setTransitionName(
            view.findViewById<RoundedImageView>(IdRes.patternView),
            KeyPrefixes.backgroundKey(card.id)
        )

        // Set before the branch, so the add tile and account cards both report clicks, passing the
        // root view (which carries the card transition name) together with the item.
        view.setOnDebouncedClickListener { cardClickListener.invoke(view, card) }

        // The add tile is recognised by equality with the single AddCard.instance, not by type.
        if (card == AddCard.instance) {
            // add new card
            view.setBackgroundTint(ContextCompat.getColor(view.context, ColorRes.card_add_background))
            view.findViewById<RoundedImageView>(IdRes.patternView).isVisible = false
            view.findViewById<ImageView>(IdRes.patternLogoView).isVisible = false
            view.setIconsVisible(true)

            // isInvisible hides the icon but keeps its layout space, unlike isVisible = false used
            // on the other views, which removes them from layout.
            view.findViewById<ImageView>(IdRes.iconView).isInvisible = true

            view.findViewById<TextView>(IdRes.nameView).isVisible = false
            totalAmountView.isVisible = false
            view.findViewById<TextView>(IdRes.availableAmountView).isVisible = false
            view.findViewById<TextView>(IdRes.descView).isVisible = false
            view.findViewById<ImageView>(IdRes.pencil).isVisible = false
        } else {
            // account card
            if (card !is AccountCard) return

            // Color.parseColor throws IllegalArgumentException when card.color is not a parseable
            // color string such as #RRGGBB; the same string is passed on to the styler calls
            // below.
            view.setBackgroundTint(Color.parseColor(card.color))
            view.findViewById<RoundedImageView>(IdRes.patternView).apply {
                // The promo image is shown only when hasItems(card) is true, and the same check
                // also suppresses the pencil further down.
                if (hasItems(card)) {
                    isVisible = true
                    setImageResource(DrawableResources.external_card_promo_v2)
                } else {
                    isVisible = false
                }
            }
            view.findViewById<ImageView>(IdRes.patternLogoView).isVisible = false
            view.setIconsVisible(false)

            view.findViewById<ImageView>(IdRes.iconView).run {
                isVisible = true
                // Icon, name and total all take their alpha from disabledAlpha, while the
                // available amount and description never have their alpha set here.
                alpha = card.disabledAlpha()
                setImageResource(context.getBankIconResId(icon = card.icon))
            }

            view.findViewById<TextView>(IdRes.nameView).run {
                isVisible = true
                alpha = card.disabledAlpha()
                text = card.name
            }

            totalAmountView.run {
                isVisible = true
                alpha = card.disabledAlpha()
                text = amountFormatter.formatCurrency(card.totalAmount, card.currency)
            }

            view.findViewById<TextView>(IdRes.availableAmountView).run {
                // Unlike the total, this view's visibility follows the card flag, but its text is
                // formatted either way.
                isVisible = card.isAvailableAmountVisible
                text = amountFormatter.formatCurrency(card.availableAmount, card.currency)
            }

            view.findViewById<TextView>(IdRes.descView).isVisible = isBlocked(card)

            // The styler calls run after text and images are set, and each takes the same
            // card.color string that tinted the background.
            cardDecorator.bindAccountIcon(card.icon, view.findViewById(IdRes.iconView), card.color)
            cardDecorator.setPrimaryTextColor(view.findViewById(IdRes.nameView), card.color)
            cardDecorator.setPrimaryTextColor(totalAmountView, card.color)
            cardDecorator.setSecondaryTextColor(
                view.findViewById(IdRes.availableAmountView),
                card.color
            )

            // For example, a card with no items whose account is not bank-connected shows the
            // pencil; either condition failing hides it.
            val showEditIcon = !hasItems(card) && !isBankConnected(card.accountId, card.bankId)

            if (showEditIcon) {
                view.findViewById<ImageView>(IdRes.pencil).run {
                    isVisible = true

                    // Each bind replaces the previous listener; cardEditClickListener takes no
                    // arguments, so the callback gets no reference to which card was tapped.
                    setOnClickListener {
                        cardEditClickListener()
                    }
                }
            } else {
                // Only visibility is reset here; a listener set by an earlier bind stays on the
                // hidden view.
                view.findViewById<ImageView>(IdRes.pencil).isVisible = false
            }
        }
    }

    /**
     * Toggles the five decorative icons of the add tile together; account cards call it with false
     * so that recycled add-tile icons do not show through.
     */
    private fun View.setIconsVisible(visible: Boolean) {
        findViewById<ImageView>(IdRes.plus).isVisible = visible
        findViewById<ImageView>(IdRes.topEnd).isVisible = visible
        findViewById<ImageView>(IdRes.bottomEnd).isVisible = visible
        findViewById<ImageView>(IdRes.bottomStart).isVisible = visible
        findViewById<ImageView>(IdRes.topStart).isVisible = visible
    }
}
