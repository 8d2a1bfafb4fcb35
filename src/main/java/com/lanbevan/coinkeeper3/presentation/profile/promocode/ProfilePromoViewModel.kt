/*
 * A view model with no real state that turns a promo-code click into a navigation call. The router
 * call runs on the UI scheduler, and its disposable is added to compositeDisposable. Errors are
 * either rethrown or logged, depending on AppState.instance.isFirstFlag.
 */
package com.lanbevan.coinkeeper3.presentation.profile.promocode

import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.utils.fromCallable
import io.reactivex.functions.Consumer
import app.resources3.Log2
import io.reactivex.rxkotlin.addTo

class ProfilePromoViewModel(
    private val router: PromoCodeNavigator,
    private val scheduler: SchedulerProvider
) : StatefulViewModel<Any, ProfilePromoEvent>(scheduler) {

    /**
     * The state holds no data, so a plain Any instance is used.
     */
    override fun createInitialState() = Any()

    override fun handleEvent(event: ProfilePromoEvent) {
        when(event) {
            is PromoCodeClicked -> 
                fromCallable { router.open() }
                    .subscribeOn(scheduler.ui())
                    .subscribe(IgnoringConsumer(), ErrorLogConsumer).addTo(compositeDisposable)
            else -> {}
        }
    }

    /**
     * Discards the router call's result; only the side effect of opening matters.
     */
    private class IgnoringConsumer<T> : Consumer<T> {
        override fun accept(t: T) {}
    }

    private object ErrorLogConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            // This follows the same rule as the delegate: rethrow when AppState.instance.isFirstFlag is
            // set, otherwise log.
            if (AppState.instance.isFirstFlag) throw throwable
            else Log2.error(throwable)
        }
    }
}
