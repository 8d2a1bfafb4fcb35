package com.lanbevan.domain

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * The schedulers that the domain code runs its streams on, a SchedulerProvider too (app.data.RxSchedulerProvider and
 * AppSchedulers implement it): loading is one background thread, error the main thread, success
 * the computation pool, empty a new thread and retry the io pool.
 */
interface FlowSet : SchedulerProvider {
    val loading: Scheduler
    val error: Scheduler
    val success: Scheduler
    val empty: Scheduler
    val retry: Scheduler

    override fun io(): Scheduler = retry

    fun main(): Scheduler = error

    override fun ui(): Scheduler = error

    override fun computation(): Scheduler = success
    override fun newThread(): Scheduler = empty
    override fun trampoline(): Scheduler = Schedulers.trampoline()

    fun background(): Scheduler = retry
}
