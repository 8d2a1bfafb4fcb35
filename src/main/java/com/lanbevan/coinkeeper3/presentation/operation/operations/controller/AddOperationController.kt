/*
 * A view model that reacts to its single Show event in two steps. First it records a promo-tip
 * analytics event, then it launches a bank import with no account or bank. The import result is
 * discarded and errors go to ErrorLogConsumer. Its state is a placeholder Any.
 */
package com.lanbevan.coinkeeper3.presentation.operation.operations.controller

import app.analytics.BankImportAnalyticsTracker
import app.resources3.Log2
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.analytics.Value
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class AddOperationController(
    private val reactiveActivities: Navigator,
    private val analyticsHelper: BankImportAnalyticsTracker,
    schedulerProvider: SchedulerProvider
) :
    StatefulViewModel<Any, AddOperationController.PromoEvent>(schedulerProvider) {

    sealed class PromoEvent {
        object Show : PromoEvent()
    }

    override fun createInitialState() = Any()


    override fun handleEvent(event: PromoEvent) {
        if (event is PromoEvent.Show) {
            analyticsHelper.logConnectionStart("", Value.NEW_ACCOUNT_PROMO_TIP)
            // Passes 0 as the third argument, where EditOperationController passes a string id.
            // The subscription is added to the inherited compositeDisposable.
            reactiveActivities.launchBankImport(null, null, 0)
                    .subscribe(EmptyConsumer(), ErrorLogConsumer).addTo(compositeDisposable)
        }
    }

    class EmptyConsumer<T> : Consumer<T> {
        override fun accept(t: T) { }
    }

    object ErrorLogConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // Rethrows when isFirstFlag() is true; otherwise it logs via Log2 and the error stops
            // here.
            if (AppState.instance.isFirstFlag()) throw t else Log2.error(t)
        }
    }
}
