package com.lanbevan.domain

import io.reactivex.Scheduler

/**
 * The schedulers that the domain code runs its streams on (app.data.RxSchedulerProvider and
 * AppSchedulers implement it): loading is one background thread, error the main thread, success
 * the computation pool, empty a new thread and retry the io pool.
 */
interface FlowSet {
    val loading: Scheduler
    val error: Scheduler
    val success: Scheduler
    val empty: Scheduler
    val retry: Scheduler

    fun io(): Scheduler = retry

    fun main(): Scheduler = error

    fun ui(): Scheduler = error

    fun computation(): Scheduler = success

    fun background(): Scheduler = retry
}
