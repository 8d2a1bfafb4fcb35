/*
 * RxJava consumer that ignores every value; it ends the throttling pipeline in
 * AnalyticsController.
 */
package com.lanbevan.domain.analytics

import io.reactivex.functions.Consumer

class EventStreamConsumer<T> : Consumer<T> {
    @Throws(Exception::class)
    override fun accept(t: T) {
        //no-op
    }
}
