/*
 * Sends a card-shown analytics event that includes how many SMS bindings the item's account has.
 * trackCardShown gets that count on the io scheduler through the private extension, which only
 * queries GetSmsBindingsAction for account cards and gives zero for any other item. It then builds
 * one event with the card's operation type, a bucketed count, an import method resolved from the
 * count and bank id, and the bank id or a none value.
 */
package app.analytics

import app.model.AccountCard
import app.model.IdentifiedItem
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.GetSmsBindingsAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.MethodResolver
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.utils.DebugRethrowErrorHandler2
import com.lanbevan.domain.utils.operationType
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
class CardShownTracker(
    private val analytics: AnalyticsController,
    private val action: GetSmsBindingsAction,
    private val accountAction: GetAccountAction,
    private val localData: LocalData
) {

    fun trackCardShown(card: IdentifiedItem) {
        // The returned Disposable is not kept, so this lookup can't be cancelled, and any error
        // goes to DebugRethrowErrorHandler2.
        card.getSmsBindingsCount().subscribeOn(Schedulers.io()).subscribe({ smsBindingsCnt ->
            val bankId = (card as? AccountCard)?.bankId
            analytics.track(
                AnalyticsEvent(EventName.CARD_SHOWN,
                        listOf(
                            Param.CARD to card.operationType,
                            Param.SMS_CONNECTED to smsBindingsCnt.formatCount(),
                            Param.IMPORT to MethodResolver.resolveMethodByCount(smsBindingsCnt, bankId),
                            Param.BANK to (bankId ?: Value.NONE.value))))
        }, DebugRethrowErrorHandler2)
    }

    /**
     * For any item that is not an AccountCard, no query is made and a count of 0 is reported.
     */
    private fun IdentifiedItem.getSmsBindingsCount() = (if (this is AccountCard) {
        action.getCountForAccount(accountId)
    } else Single.just(0))

    // Counts above 6 are reported as a single bucket
    private fun Int.formatCount(): String {
        // For example, 0 gives "0", 6 gives "6" and 7 gives "more".
        return if (this > 6) "more" else toString()
    }
}
