package com.lanbevan.domain

import io.reactivex.Scheduler

/**
 * The schedulers that streams run on; RxSchedulerProvider gives the app's: loading a single-thread
 * executor, error the main thread, success computation, empty a new thread, retry io.
 */
interface FlowSet {
    val loading: Scheduler
    val error: Scheduler
    val success: Scheduler
    val empty: Scheduler
    val retry: Scheduler
}
