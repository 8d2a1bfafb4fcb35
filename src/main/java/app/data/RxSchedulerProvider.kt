package app.data

import io.reactivex.Scheduler
import com.lanbevan.domain.FlowSet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

class RxSchedulerProvider : FlowSet {

    /**
     * All reads share one single-thread executor, built on first read, so work scheduled through
     * it runs in order on one thread.
     */
    override val loading: Scheduler by lazy { Schedulers.from(Executors.newSingleThreadExecutor()) }

    override val error: Scheduler
        get() = AndroidSchedulers.mainThread()

    override val success: Scheduler
        get() = Schedulers.computation()

    override val empty: Scheduler
        get() = Schedulers.newThread()

    override val retry: Scheduler
        get() = Schedulers.io()
}
