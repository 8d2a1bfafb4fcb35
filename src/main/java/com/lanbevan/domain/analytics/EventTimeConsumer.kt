/*
 * RxJava consumer that ignores every value; setEventTime uses it for finished record writes.
 */
package com.lanbevan.domain.analytics

import io.reactivex.functions.Consumer

class EventTimeConsumer<T> : Consumer<T> {
    @Throws(Exception::class)
    override fun accept(t: T) {
        //no-op
    }
}
