/*
 * Starts expense and income entry for a card and records navigation-bar analytics. Cards that have
 * items are sent to a transfer popup or a top-up screen; all other cards log analytics and open
 * the operation editor. Before the editor opens, resolveCardId turns the common card into a null
 * card id. Editor subscriptions go through subscribeLogErrorThrowInDebug and are not kept in a
 * disposable here.
 */
package com.lanbevan.coinkeeper3.presentation.main.floatbar

import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.operation.EditOperationUseCase
import com.lanbevan.domain.utils.hasItems
import com.lanbevan.domain.utils.subscribeLogErrorThrowInDebug
import app.model.AccountCard
import app.model.IdentifiedItem
import app.analytics.cards.CardAnalyticsTracker

class RdoHelper(
    private val editOperationUseCase: EditOperationUseCase,
    private val clickAnalyticsHelper: CardAnalyticsTracker,
    private val router: FloatBarRouter,
    private val analytics: AnalyticsController,
) {
    fun createExpense(card: IdentifiedItem?, analyticsValue: Value?, shouldEditCard: Boolean) {
        // A card with items never reaches the operation editor; only the transfer popup is shown.
        if (hasItems(card)) {
            clickAnalyticsHelper.logTransferClicked(true)
            router.showAkbarsTransferPopup()
        } else {
            if (shouldEditCard) {
                trackNavigation(EventName.TRANSACTION_ADD_BTN.value)
            } else {
                clickAnalyticsHelper.logCardScreenAdd(
                    operation = card,
                    addValue = Value.TYPE_EXPENSE,
                    source = analyticsValue,
                )
            }
            // The method reference receives the card id after resolveCardId has replaced the
            // common card id with null.
            resolveCardId(card?.id, this::addExpenseOperation)
        }
    }

    fun createIncome(card: IdentifiedItem?, value: Value) {
        if (hasItems(card)) {
            // Assumes that any card with items is an AccountCard with at least one linked card;
            // first() throws on an empty list. Top-up is launched for the first linked card.
            val accountCard = card as AccountCard
            clickAnalyticsHelper.logRefillClicked(true)
            router.launchTopUp(accountCard.linkedCards.first().id)
        } else {
            clickAnalyticsHelper.logCardScreenAdd(
                operation = card,
                addValue = value,
                source = Value.NEW_HOME_SCREEN,
            )
            // Income and transfer both open the editor with isIncome true; hasBubbles is true only
            // for Value.TYPE_TRANSFER.
            resolveCardId(card?.id) { cardId ->
                addTransferOperation(
                    cardId,
                    value == Value.TYPE_TRANSFER
                )
            }
        }
    }

    /**
     * Opens the editor in expense mode; the returned stream is subscribed right away and is not
     * kept.
     */
    private fun addExpenseOperation(card: String?) {
        editOperationUseCase.editOperation(
            cardId = card,
            isIncome = false,
        )
            .subscribeLogErrorThrowInDebug()
    }

    private fun addTransferOperation(card: String?, hasBubbles: Boolean) {
        editOperationUseCase.editOperation(
            cardId = card,
            isIncome = true,
            hasBubbles = hasBubbles
        )
            .subscribeLogErrorThrowInDebug()
    }

    // The common card is passed on without a card id
    private fun resolveCardId(cardId: String?, block: (String?) -> Unit) = block(if (cardId == "common_card") null else cardId)

    /**
     * Callers pass either a Value string, such as Value.PROFILE.value, or an EventName value. The
     * single button parameter is sent under the NAVIGATION_BAR_BTN event.
     */
    fun trackNavigation(btn: String) {
        analytics.track(
            AnalyticsEvent(
                eventName = EventName.NAVIGATION_BAR_BTN,
                args = listOfNotNull(
                    Param.BTN to btn,
                )
            )
        )
    }
}
