/*
 * Describes how a card's action row is drawn: its colours, its list of actions, the selected card
 * and several flags. Each instance builds a CardActionsData from some of its fields when it is
 * constructed. New states should therefore be made with copy, which rebuilds mainModel. The
 * companion extensions produce styled variants for different kinds of card by calling withColors,
 * which copies the receiver with new colours, actions and card.
 */
package com.lanbevan.coinkeeper3.presentation.card_actions

import app.resources2.ColorRes
import com.lanbevan.coinkeeper3.presentation.main.CardActionsData
import app.model.AccountCard
import app.model.AddCard
import app.model.CommonCard
import app.model.IdentifiedItem

data class CardActionsUiModel(
    val backgroundColor: Int = 0,
    val iconColor: Int = 0,
    val textColor: Int = 0,
    val actions: List<NewActivityCardActions> = emptyList(),
    val hasAccounts: Boolean = false,
    val hasImport: Boolean = false,
    val isBankImportEnabled: Boolean = false,
    val card: IdentifiedItem? = null,
    val alpha: Float = 1f,
    val isIdle: Boolean = true,
    val anyAsNeverSeen: Boolean = false,
    val inProgressCardsIds: Set<String> = setOf(),
    val importAllowed: Boolean = false,
    val isNeedToShowRoundedBorder: Boolean = false
) {

    /**
     * This is computed once at construction and stored. Because it is declared in the body, it is
     * not part of equals, hashCode or the copy parameters. hasAccounts, hasImport, alpha, isIdle,
     * anyAsNeverSeen and inProgressCardsIds are not passed on to it.
     */
    val mainModel = CardActionsData(
        backgroundColor = backgroundColor,
        iconColor = iconColor,
        textColor = textColor,
        actions = actions,
        card = card,
        importAllowed = importAllowed,
        isNeedToShowRoundedBorder = isNeedToShowRoundedBorder
    )

    companion object {

        // hasAccounts and hasImport are passed back unchanged, so they keep the receiver's values.
        // card, isNeedToShowRoundedBorder and textColor fall back to their defaults when not
        // given. For example, calling this with only colours and actions clears any previous card.
        fun CardActionsUiModel.withColors(
            iconColor: Int,
            backgroundColor: Int,
            actions: List<NewActivityCardActions>,
            card: IdentifiedItem? = null,
            isNeedToShowRoundedBorder: Boolean = false,
            textColor: Int = ColorRes.day_black_500_night_grey_500
        ): CardActionsUiModel = copy(
            iconColor = iconColor,
            backgroundColor = backgroundColor,
            actions = actions,
            hasAccounts = hasAccounts,
            hasImport = hasImport,
            card = card,
            isNeedToShowRoundedBorder = isNeedToShowRoundedBorder,
            textColor = textColor
        )

        // Uses white icons on a background of 0. The rounded-border flag stays false and the text
        // uses the default colour.
        fun CardActionsUiModel.forAllActionsCard(
            card: AccountCard,
            actions: List<NewActivityCardActions>
        ): CardActionsUiModel = withColors(
            iconColor = ColorRes.white,
            backgroundColor = 0,
            actions = actions,
            card = card
        )

        // Uses the grey day/night background, day/night icons and a rounded border. The styling
        // matches forCommonCard; only the accepted card type differs.
        fun CardActionsUiModel.forRoundedCard(
            card: AddCard,
            actions: List<NewActivityCardActions>
        ): CardActionsUiModel = withColors(
            iconColor = ColorRes.day_black_night_white,
            backgroundColor = ColorRes.day_grey_200_night_grey_500,
            actions = actions,
            card = card,
            isNeedToShowRoundedBorder = true
        )

        fun CardActionsUiModel.forCommonCard(
            commonCard: CommonCard,
            actions: List<NewActivityCardActions>
        ): CardActionsUiModel = withColors(
            iconColor = ColorRes.day_black_night_white,
            backgroundColor = ColorRes.day_grey_200_night_grey_500,
            actions = actions,
            card = commonCard,
            isNeedToShowRoundedBorder = true
        )
    }
}
