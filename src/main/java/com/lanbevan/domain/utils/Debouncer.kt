/*
 * Runs action only after emit has gone quiet for delayMillis: each emit restarts the timer, so a
 * burst of emits triggers action once.
 */
package com.lanbevan.domain.utils

import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class Debouncer(
    delayMillis: Long,
    private val action: () -> Unit
) {

    private val subject = PublishSubject.create<Unit>()

    init {
        subject.throttleWithTimeout(delayMillis, TimeUnit.MILLISECONDS)
            .subscribe({ action() }, DebugRethrowErrorHandler)
    }

    fun emit() {
        subject.onNext(Unit)
    }

}
