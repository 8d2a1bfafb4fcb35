/*
 * Extension helpers for RxJava 2 streams that set the thread work subscribes on and the thread
 * results arrive on, tie subscriptions to a CompositeDisposable, turn items into side effects, and
 * subscribe with errors sent to Log2.error. Each helper returns a new stream, so nothing runs
 * until that stream is subscribed.
 */
package com.lanbevan.coinkeeper3.utils.extensions

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import com.lanbevan.domain.FlowSet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.resources3.Log2

/**
 * Emits the single's value once, after this Completable completes, and then stays open: the never
 * source already holds 0, so combineLatest passes each value through but can never complete. An
 * error from either source still ends it.
 */
fun <T> Completable.combineLatestSingle(single: Single<T>): Observable<T> =
        Observable.combineLatest(andThen(single).toObservable(), Observable.never<Int>().startWith(0)
        ) { type, _ -> type }

/**
 * Work starts on the io pool and every signal reaches the main thread; a subscribeOn nearer the
 * source would decide the subscribing thread instead.
 */
fun Completable.ioToMainCompletable(): Completable =
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

fun Completable.computationToMainCompletable(): Completable =
        subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())

/**
 * Work subscribes on schedulers.retry and is observed on schedulers.main(); the other FlowSet
 * variants below use the same pairing.
 */
fun Completable.applySchedulersCompletable(schedulers: FlowSet): Completable =
        subscribeOn(schedulers.retry)
                .observeOn(schedulers.main())

fun <T> Maybe<T>.ioToMainObservable(): Maybe<T> =
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.applySchedulersObservable(schedulers: FlowSet): Maybe<T> =
        subscribeOn(schedulers.retry)
                .observeOn(schedulers.main())

fun <T> Observable<T>.ioToMainFlowable(): Observable<T> =
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.applySchedulersFlowable(schedulers: FlowSet): Observable<T> =
        subscribeOn(schedulers.retry)
                .observeOn(schedulers.main())

fun <T> Single<T>.ioToMainSingle(): Single<T> =
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.applySchedulersSingle(schedulers: FlowSet): Single<T> =
        subscribeOn(schedulers.retry)
                .observeOn(schedulers.main())

/**
 * The disposable is added only on subscribe, so disposing the composite afterwards cancels the
 * work; it stays in the composite after the stream ends, and a composite that is already disposed
 * disposes it at once.
 */
fun Completable.addCompletableToComposite(compositeDisposable: CompositeDisposable): Completable =
        doOnSubscribe { d -> addDisposableCallbackCompletable(compositeDisposable, d) }

fun <T> Observable<T>.addFlowableToComposite(compositeDisposable: CompositeDisposable): Observable<T> =
        doOnSubscribe { d -> addDisposableCallback(compositeDisposable, d) }

private fun addDisposableCallbackCompletable(compositeDisposable: CompositeDisposable, d: Disposable) {
    compositeDisposable.add(d)
}

private fun addDisposableCallback(compositeDisposable: CompositeDisposable, d: Disposable) {
    compositeDisposable.add(d)
}

/**
 * Each item goes to action inside flatMap and is replaced by an empty source, so nothing is
 * emitted and the result only completes or fails; an exception from action becomes onError.
 */
fun <T, R> Observable<T>.flatMapIgnoringResults(action: (T) -> Unit): Observable<R> =
        flatMap { invokeAndComplete(action, it) }

/**
 * The action runs for every item before Observable.empty() is returned; if the action throws, the exception
 * leaves this function.
 */
private fun <T, R> invokeAndComplete(action: (T) -> Unit, it: T): ObservableSource<R> {
    action(it)
    return Observable.empty()
}

/**
 * Changes only the thread signals are delivered on, not the one work subscribes on.
 */
fun <T> Observable<T>.observeOnMain(): Observable<T> =
        observeOn(AndroidSchedulers.mainThread())

/** Runs this, then the given single, as an Observable. */
fun <T> Completable.andThenObservable(next: Single<T>): Observable<T> = andThen(next).toObservable()

/** Runs the action on each item and passes none on; only the end or an error goes through. */
fun <T, R> Observable<T>.ignoreAfter(action: (T) -> Unit): Observable<R> = doOnNext(action).ignoreElements().toObservable()

/** Subscribes with onNext, an error going to the log instead of the Rx error handler. */
fun <T> Observable<T>.subscribeLogging(onNext: (T) -> Unit): Disposable = subscribe(onNext, Log2::error)

fun <T> Single<T>.subscribeLogging(onSuccess: (T) -> Unit): Disposable = subscribe(onSuccess, Log2::error)

fun Completable.subscribeLogging(onComplete: () -> Unit): Disposable = subscribe(onComplete, Log2::error)
