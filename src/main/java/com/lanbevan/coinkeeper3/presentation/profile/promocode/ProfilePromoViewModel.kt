package com.lanbevan.coinkeeper3.presentation.profile.promocode

import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.utils.fromCallable2
import ge.f_2
import app.resources3.Log2

class ProfilePromoViewModel(
    private val router: PromoCodeNavigator,
    private val scheduler: SchedulerProvider
) : StatefulViewModel<Any, ProfilePromoEvent>(scheduler) {

    /**
     * This screen keeps no data, so a plain object serves as the state.
     */
    override fun createInitialState() = Any()

    /**
     * Only PromoCodeClicked has an effect. Any other event is ignored.
     */
    override fun handleEvent(event: ProfilePromoEvent) {
        when(event) {
            is PromoCodeClicked -> ne.a_2.a(
                fromCallable2 { router.openPromoCode() }
                    .I(scheduler.main())
                    .G(IgnoringConsumer(), ErrorLogConsumer),
                disposables
            )
            else -> {}
        }
    }

    /**
     * This consumer discards the result of opening the promo code screen.
     */
    private class IgnoringConsumer<T> : f_2<T> {
        override fun accept(t: T) {}
    }

    private object ErrorLogConsumer : f_2<Throwable> {
        override fun accept(throwable: Throwable) {
            // This follows the same rule as the delegate: rethrow when AppState.isFirstFlag is
            // set, otherwise log.
            if (AppState.isFirstFlag) throw throwable
            else Log2.error(throwable)
        }
    }
}
