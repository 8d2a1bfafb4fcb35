/*
 * Consumer that ignores every value, for subscriptions kept only for their side effects.
 */
package com.lanbevan.coinkeeper3.presentation.promocards

import io.reactivex.functions.Consumer

object NoOpConsumer : Consumer<Any> {
    override fun accept(t: Any?) {
        // Nothing
    }
}
