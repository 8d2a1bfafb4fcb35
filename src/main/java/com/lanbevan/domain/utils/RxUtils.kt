package com.lanbevan.domain.utils

import com.lanbevan.core.EMPTY
import com.lanbevan.domain.AppState
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.resources3.Log2
import java.util.concurrent.Executors

/**
 * In debug builds the error is rethrown from the error callback, so it is not silently lost;
 * otherwise it is only logged.
 */
val logErrorThrowInDebug: (Throwable) -> Unit = { if (AppState.instance.isFirstFlag) throw it else Log2.error(it) }

val logError: (Throwable) -> Unit = { Log2.error(it) }

val getLogErrorThrowInDebug: (Throwable) -> Unit
    get() = logErrorThrowInDebug

/**
 * Buffer the observable. Each emission will have pair with previous and current items.
 * Note, the first pair will have null as previous and first item as current.
 *
 * For example: upstream emits [1,2,3,4]
 * Result: [(null,1), (1,2), (2,3), (3,4)]
 */
fun <T> Observable<T>.pairwise(): Observable<Pair<T?, T>> {
    // scan first emits its empty seed, which the filter drops; the list never holds more than two
    // items.
    return this
        .scan(emptyList<T>()) { list, item ->
            if (list.isEmpty()) listOf(item) else listOf(list.last(), item)
        }
        .filter { it.isNotEmpty() }
        .map {
            // A one-item list only ever comes from the first upstream item, so its previous value
            // is null.
            if (it.size == 1) {
                (null to it.last())
            } else {
                (it.first() to it.last())
            }
        }
}

/**
 * Runs [action] when the stream completes, fails or is disposed.
 */
fun <T> Observable<T>.doOnEvents(action: () -> Unit): Observable<T> {
    // The action takes no argument, so it cannot tell which of the three events fired.
    return doOnComplete { action() }
        .doOnError { action() }
        .doOnDispose { action() }
}

fun combineLatestArray(vararg sources: ObservableSource<*>): Observable<Array<Any>> {
    // The combiner hands back the raw array; nothing is emitted until every source has emitted at
    // least once.
    return Observable.combineLatest(sources) { it }
}

/**
 * Any success value is discarded; only completion or error is observed.
 */
fun <T : Any> Maybe<T>.subscribeIgnoringElement(): Disposable = ignoreElement().subscribeLogErrorThrowInDebug()

fun Completable.subscribeLogErrorThrowInDebug(): Disposable =
        subscribe(EMPTY,
                logErrorThrowInDebug
        )

fun Completable.subscribeLogError(): Disposable =
        subscribe(EMPTY,
                logError
        )

fun fromAction(action: () -> Unit): Completable {
    return Completable.fromAction(action)
}

/**
 * Each call builds its own executor, so work on one returned scheduler runs strictly in order on
 * one thread.
 */
fun singleThreadScheduler(): Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

fun <T : Any> fromCallable(action: () -> T): Single<T> {
    return Single.fromCallable(action)
}

/** Subscribes with [onSuccess] (none by default); an error goes to logErrorThrowInDebug. */
fun <T : Any> Single<T>.subscribeDefault(onSuccess: (T) -> Unit = {}): Disposable = subscribe(onSuccess, logErrorThrowInDebug)

fun <T : Any> Observable<T>.subscribeDefault(onNext: (T) -> Unit = {}): Disposable = subscribe(onNext, logErrorThrowInDebug)

fun <T : Any> Maybe<T>.subscribeDefault(onSuccess: (T) -> Unit = {}): Disposable = subscribe(onSuccess, logErrorThrowInDebug)

fun Completable.subscribeDefault(onComplete: () -> Unit = {}): Disposable = subscribe(onComplete, logErrorThrowInDebug)

/** The error callback of subscriptions that only log their errors. */
object ObservableErrorHandler : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) = logError(t)
}
