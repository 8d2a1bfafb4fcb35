/*
 * A view model that handles two events. ShowTip reads the selected card and logs an analytics
 * event with its id. It then launches a bank import for that card when the card is an AccountCard.
 * StartLoading sets the shared loading flag in LocalData. Import results are discarded by
 * EmptyConsumer, errors go to ErrorLogConsumer, and subscriptions are added to the inherited
 * compositeDisposable.
 */
package com.lanbevan.coinkeeper3.presentation.operation.operations.controller

import app.analytics.BankImportAnalyticsTracker
import app.model.AccountCard
import app.model.IdentifiedItem
import app.resources2.StringIds
import app.resources3.Log2
import io.reactivex.Maybe
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.AppState
import com.lanbevan.domain.CardStateManager
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.analytics.Value
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class EditOperationController(
    private val reactiveActivities: Navigator,
    private val cardStateManager: CardStateManager,
    private val localData: LocalData,
    private val analyticsHelper: BankImportAnalyticsTracker,
    schedulerProvider: SchedulerProvider
) :
    StatefulViewModel<Any, EditOperationController.BankLoginEvent>(schedulerProvider) {

    sealed class BankLoginEvent {
        object ShowTip : BankLoginEvent()
        object StartLoading : BankLoginEvent()
    }

    override fun createInitialState() = Any()

    private fun loginTextFor(item: IdentifiedItem): Maybe<String> {
        // Only an AccountCard starts an import, using its accountId and bankId. Any other item
        // yields Maybe.empty() instead.
        return (item as? AccountCard).let {
            if (it != null) {
                reactiveActivities
                    .launchBankImport(
                        it.accountId,
                        it.bankId,
                        StringIds.bankimport_another_device_login_text
                    )
            } else Maybe.empty()
        }
    }

    private fun showLoginTip() {
        // firstOrError takes one value from the selected-card stream. If the stream completes
        // without a value, it errors, and the error reaches ErrorLogConsumer.
        cardStateManager.getSelectedCard().firstOrError()
                .flatMapMaybe {
                    analyticsHelper.logConnectionStart(it.id, Value.ACCOUNT_BANK_LOGIN_TIP)
                    // Reads the selected card a second time, so the card passed to loginTextFor
                    // comes from this read rather than the one logged above.
                    cardStateManager.getSelectedCard().firstOrError().flatMapMaybe { loginTextFor(it) }
                }
                .subscribe(EmptyConsumer(), ErrorLogConsumer).addTo(compositeDisposable)
    }

    override fun handleEvent(event: BankLoginEvent) {
        when (event) {
            BankLoginEvent.ShowTip -> showLoginTip()
            BankLoginEvent.StartLoading -> startLoading()
        }
    }

    private fun startLoading() {
        // Only sets the flag to true; nothing in this class clears it.
        localData.isLoading.setAndNotify(true)
    }

    class EmptyConsumer<T> : Consumer<T> {
        override fun accept(t: T) { }
    }

    object ErrorLogConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // Same rule as in AddOperationController: rethrow when isFirstFlag() holds, otherwise
            // log.
            if (AppState.instance.isFirstFlag()) throw t else Log2.error(t)
        }
    }
}
