/*
 * Publishes the latest confirmation request through a BehaviorSubject, so currentRequest and every
 * new subscriber get the current value at once.
 */
package com.lanbevan.core.utils

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Keeps the pending pass code confirmation request; [DefaultDialogState] means none is pending.
 */
class PassCodeConfirmationStore {
    private val requests = BehaviorSubject.createDefault<ToggleState>(DefaultDialogState)
    fun reset() {
        // The request being replaced is disabled before the default is published.
        currentRequest.enabled = false
        requests.onNext(DefaultDialogState)
    }

    fun post(request: SuccessResult) {
        // A new request is dropped while another is pending, so reset must run first.
        if (currentRequest != DefaultDialogState) return
        requests.onNext(request)
    }

    val currentRequest: ToggleState
        get() = requests.blockingFirst()

    fun observeRequests(): Observable<ToggleState> {
        return requests
    }
}
