/*
 * Sends bank-import and SMS-import analytics events through AnalyticsController, each as an
 * AnalyticsEvent carrying a list of Param-to-string pairs. Most methods build the pairs and track
 * them at once. logConnectionStart and logEventWithBank first resolve an account name as a Single
 * on the io scheduler and track inside the subscription, so those events reach the controller
 * later and off the caller's thread. The stored accountId is shared state: logConnectionStart and
 * setAccountId write it, while logEventWithBank and the name lookup read it. One of those setters
 * must therefore run before a bank-widget event for its card name to be filled.
 */
package app.analytics

import io.reactivex.Single
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.Sign
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.utils.DebugRethrowErrorHandler2
import java.util.Date
import io.reactivex.schedulers.Schedulers
class BankImportAnalyticsTracker(
    private val getAccountAction: GetAccountAction, private val analytics: AnalyticsController
) {

    /**
     * Read only by logEventWithBank, which reports Value.NONE while it is null.
     */
    private var bankId: String? = null

    /**
     * Empty until set; an empty id makes the name lookup yield "" without querying any account.
     */
    private var accountId: String = ""

    fun setAccountId(id: String) {
        accountId = id
    }

    fun logTransactionAdded(operation: OperationEntity, bankName: String, importType: String) {
        // Only Sign.PLUS counts as income; every other sign is reported as expense.
        val type = when (operation.sign) {
            Sign.PLUS -> Value.TYPE_INCOME.value
            else -> Value.TYPE_EXPENSE.value
        }
        // Drag-and-drop and launch are always reported as false for bank-imported transactions.
        analytics.track(
            AnalyticsEvent(
                eventName = EventName.TRANSACTION_ADDED,
                args = listOf(
                    (Param.METHOD to Value.METHOD_BANK_IMPORT.value),
                    (Param.BANK to bankName),
                    (Param.TYPE to type),
                    (Param.AMOUNT to operation.amount.toString()),
                    (Param.CURRENCY to operation.currency),
                    (Param.DATE to operation.chargedAt.toString()),
                    (Param.DRAG_AND_DROP to Value.FALSE.value),
                    (Param.LAUNCH to Value.FALSE.value),
                    (Param.MERCHANT to operation.merchantName.toString()),
                    (Param.IMPORT_TYPE to importType)
                )
            )
        )
    }

    fun logAuthorisationShown() {
        val list = listOf((Param.SOURCE to PitchFromScreen.BANK_WIDGET.value))
        analytics.track(
            AnalyticsEvent(
                eventName = EventName.BANK_IMPORT_AUTHORISATION_SHOWN, args = list
            )
        )
    }

    fun logConnectionStart(id: String, from: Value) {
        // Also makes later logEventWithBank calls report this account's name.
        setAccountId(id)
        val pair: Pair<Param, String> = Param.FROM to from.value
        val name = getAccountNameOrEmpty2(id)

        // Tracking happens in the success callback on the io scheduler; if the lookup fails,
        // nothing is tracked and the error goes to DebugRethrowErrorHandler2.
        name.subscribeOn(Schedulers.io())
            .subscribe(
                { accountName ->
                    analytics.track(
                        AnalyticsEvent(
                            eventName = EventName.BANK_IMPORT_CONNECTION_START_BTN,
                            args = listOf<Pair<Param, String>>(
                                pair,
                                (Param.CARD to accountName)
                            )
                        )
                    )
                },
                DebugRethrowErrorHandler2
            )
    }

    fun logEvent(
        event: EventName,
        accountName: String,
        countryName: String,
        bankId: String,
        importType: String,
        `import`: String = "",
        method: String = "",
        extraParams: List<Pair<Param, String>> = emptyList()
    ) {
        // Params keep this order: bank, country and import type, then the optional card, import
        // and method, then extraParams appended as given with no de-duplication. For example,
        // accountName "" with method "auto" gives BANK, COUNTRY, IMPORT_TYPE, METHOD. Here bankId
        // is the parameter, not the field of the same name.
        val params = mutableListOf(
            (Param.BANK to bankId), (Param.COUNTRY to countryName), (Param.IMPORT_TYPE to importType)
        )
        // Empty strings mean absent, so an empty card name is left out rather than sent as "".
        if (accountName.isNotEmpty()) {
            params.add(Param.CARD to accountName)
        }
        if (`import`.isNotEmpty()) {
            params.add(Param.IMPORT to `import`)
        }
        if (method.isNotEmpty()) {
            params.add(Param.METHOD to method)
        }
        params.addAll(extraParams)
        analytics.track(
            AnalyticsEvent(
                eventName = event, args = params
            )
        )
    }

    fun logEventWithBank(eventName: EventName, withBank: Boolean) {
        val name: Single<String> = getAccountNameOrEmpty2(accountId)
        name.subscribeOn(Schedulers.io())
            .subscribe(
                { accountName ->
                    val params = mutableListOf<Pair<Param, String>>()
                    // Unlike logEvent, the card is always added, so an unset account id sends an
                    // empty card name.
                    params.add(Param.CARD to accountName)
                    if (withBank) {
                        params.add(Param.BANK to (bankId ?: Value.NONE.value))
                    }
                    analytics.track(
                        AnalyticsEvent(
                            eventName = eventName, args = params
                        )
                    )
                },
                DebugRethrowErrorHandler2
            )
    }

    fun trackBankWidgetClick() = logEventWithBank(EventName.BANK_WIDGET_CLICK, true)

    fun logOldPopupButton(pressed: Boolean) {
        analytics.track(
            AnalyticsEvent(
                eventName = EventName.SMS_IMPORT_OLD_POPUP_BTN, args = listOf(
                    (Param.PRESSED to (if (pressed) Value.IMPORT else Value.CANCEL).value)
                )
            )
        )
    }

    fun logSmsParsingFailed(date: Date, number: String, accountId: String, cause: String) {
        analytics.track(
            AnalyticsEvent(
                eventName = EventName.SMS_PARSING_FAILED, args = listOf(
                    (Param.DATE to date.toString()),
                    (Param.NUMBER to number),
                    (Param.ACCOUNT_ID to accountId),
                    (Param.CAUSE to cause)
                )
            )
        )
    }

    // The lookup uses the stored account id; callers set it to the same value beforehand.
    private fun getAccountNameOrEmpty2(s: String): Single<String> {
        // Short-circuits an empty id so no account query is made.
        if (s.isEmpty()) {
            return Single.just("")
        }
        return getAccountAction.getAccountSingle(this.accountId).map { it.name }
    }
}
