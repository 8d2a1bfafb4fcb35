package app.schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** Schedulers for work that nobody waits for. */
object AppSchedulers {
    @JvmStatic
    fun background(): Scheduler = Schedulers.io()
}
