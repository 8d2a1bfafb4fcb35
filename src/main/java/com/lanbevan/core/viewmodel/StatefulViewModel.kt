/*
 * Holds a view state in a BehaviorSubject and processes events one at a time on the computation
 * scheduler. sendEvent pushes into a PublishSubject that the constructor has already subscribed,
 * so handleEvent runs off the caller's thread. Subclasses change state only through updateState,
 * and the UI reads it through state() on the UI scheduler.
 */
package com.lanbevan.core.viewmodel

import app.resources3.Log2
import com.lanbevan.core.utils.isMainThread
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.text.ParseException

abstract class StatefulViewModel<State : Any, Event : Any>(
    private val schedulers: SchedulerProvider
) : DisposableViewModel() {

    val viewModelScheduler: Scheduler = schedulers.computation()

    /**
     * This is lazy so that the subclass's createInitialState is not called from this base
     * constructor before the subclass's own properties are set.
     */
    private val stateStream: BehaviorSubject<State> by lazy { BehaviorSubject.createDefault(createInitialState()) }
    private val monitor = Any()

    private val eventsSubject: PublishSubject<Event> = PublishSubject.create()

    init {
        // After handleEvent throws once, this subscription ends and later events are not handled.
        eventsSubject.observeOn(viewModelScheduler)
            .subscribe(::handleEvent, ErrorLogger).addTo(compositeDisposable)
    }

    protected fun Completable.applyCompletableSchedulers() = subscribeOn(schedulers.io()).observeOn(viewModelScheduler)

    protected fun <T : Any> Observable<T>.applyObservableSchedulers() = subscribeOn(schedulers.io()).observeOn(viewModelScheduler)

    protected fun <T : Any> Single<T>.applySingleSchedulers() = subscribeOn(schedulers.io()).observeOn(viewModelScheduler)

    protected val currentState: State? get() = stateStream.value

    fun state(): Observable<State> = stateStream.observeOn(schedulers.ui())

    fun sendEvent(event: Event) {
        // onEventSent runs synchronously on the caller's thread, before the event is queued.
        onEventSent(event)
        eventsSubject.onNext(event)
    }

    // called on viewModelScheduler
    @Throws(ParseException::class)
    protected abstract fun handleEvent(event: Event)

    protected open fun onEventSent(event: Event) {}

    protected fun updateState(updater: (State) -> State) {
        if (AppState.instance.isFirstFlag) {
            check(!isMainThread()) { "Should not be called from main thread" }
        }
        // The lock makes the read and the replace one step: two updaters that each add one to a
        // count of 0 give 2, not 1.
        synchronized(monitor) {
            stateStream.onNext(updater(currentState ?: createInitialState()))
        }
    }

    protected abstract fun createInitialState(): State

    private object ErrorLogger : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw throwable
            } else {
                Log2.error(throwable)
            }
        }
    }
}
