package com.lanbevan.domain

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

/**
 * The app-wide schedulers, for code that reads them statically (AppSchedulers.main()) and for
 * Koin, which hands the same object out as FlowSet and SchedulerProvider.
 */
object AppSchedulers : FlowSet, SchedulerProvider {
    override val loading: Scheduler by lazy { Schedulers.from(Executors.newSingleThreadExecutor()) }
    override val error: Scheduler get() = AndroidSchedulers.mainThread()
    override val success: Scheduler get() = Schedulers.computation()
    override val empty: Scheduler get() = Schedulers.newThread()
    override val retry: Scheduler get() = Schedulers.io()

    override fun io(): Scheduler = retry

    override fun computation(): Scheduler = success

    override fun ui(): Scheduler = error

    override fun newThread(): Scheduler = empty

    override fun trampoline(): Scheduler = Schedulers.trampoline()

    fun computationScheduler(): Scheduler = success
}
