package app.data

import io.reactivex.Scheduler
import com.lanbevan.domain.FlowSet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

class RxSchedulerProvider : FlowSet {

    /**
     * Each read creates a new single-thread executor, so work scheduled through separate reads is
     * not serialized.
     */
    override val loading: Scheduler
        get() = Schedulers.from(Executors.newSingleThreadExecutor())

    override val error: Scheduler
        get() = AndroidSchedulers.mainThread()

    override val success: Scheduler
        get() = Schedulers.computation()

    override val empty: Scheduler
        get() = Schedulers.newThread()

    override val retry: Scheduler
        get() = Schedulers.io()
}
