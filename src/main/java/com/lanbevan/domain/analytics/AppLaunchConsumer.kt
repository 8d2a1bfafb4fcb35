/*
 * RxJava consumer that ignores every value; onAppLaunched uses it as its success callback.
 */
package com.lanbevan.domain.analytics

import io.reactivex.functions.Consumer

class AppLaunchConsumer<T> : Consumer<T> {
    @Throws(Exception::class)
    override fun accept(t: T) {
        //no-op
    }
}
