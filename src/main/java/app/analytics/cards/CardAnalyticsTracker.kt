/*
 * Tracks bank-card screen button taps through AnalyticsController. Each method builds its params
 * at once and tracks them synchronously, turning the float-bar flag into a string with
 * MethodResolver.trueFalseFromFlag.
 */
package app.analytics.cards

import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.MethodResolver
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.bank.BankId
import com.lanbevan.domain.utils.operationType
import app.model.IdentifiedItem

class CardAnalyticsTracker(private val analytics: AnalyticsController) {

    /**
     * The bank param is always BankId.AKBARS.id; refill also reports the main source, which
     * transfer does not.
     */
    fun logRefillClicked(fromFloatBar: Boolean) = analytics.track(
        AnalyticsEvent(
            eventName = EventName.BANK_CARD_REFILL_BTN,
            args = listOf(
                (Param.BANK to BankId.AKBARS.id),
                (Param.SOURCE to Value.MAIN.value),
                (Param.FROM_FLOAT_BAR to MethodResolver.trueFalseFromFlag(fromFloatBar))
            )
        )
    )

    fun logTransferClicked(fromFloatBar: Boolean) = analytics.track(
        AnalyticsEvent(
            eventName = EventName.BANK_CARD_TRANSFER_BTN,
            args = listOf(
                (Param.BANK to BankId.AKBARS.id),
                (Param.FROM_FLOAT_BAR to MethodResolver.trueFalseFromFlag(fromFloatBar))
            )
        )
    )

    /**
     * A null operation sends an empty card type via orEmpty. The source pair is appended last, and
     * only when both source and its value are non-null, which is why the list is mutable.
     */
    fun logCardScreenAdd(
        operation: IdentifiedItem?,
        addValue: Value,
        source: Value?,
        fromFloatBar: Boolean = false
    ) = analytics.track(
        AnalyticsEvent(
            eventName = EventName.CARD_SCREEN_BTN,
            args = mutableListOf<Pair<Param, String>>(
                (Param.TRANSACTION_ADD_BTN to addValue.value),
                (Param.TRANSACTION_ADD_CARD to (operation?.operationType.orEmpty())),
                (Param.FROM_FLOAT_BAR to MethodResolver.trueFalseFromFlag(fromFloatBar))
            ).also { params ->
                source?.value?.let { params.add(Param.TRANSACTION_ADD_SOURCE to it) }
            }
        )
    )

    /**
     * Uses fixed values: not from the float bar and sourced from the overview screen, with no card
     * type param.
     */
    fun logCardScreenOverview(
        addValue: Value
    ) = analytics.track(
        AnalyticsEvent(
            eventName = EventName.CARD_SCREEN_BTN,
            args = listOf(
                (Param.TRANSACTION_ADD_BTN to addValue.value),
                (Param.FROM_FLOAT_BAR to Value.FALSE.value),
                (Param.TRANSACTION_ADD_SOURCE to Value.OVERVIEW_SCREEN.value)
            )
        )
    )

}
