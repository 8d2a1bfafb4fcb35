package com.lanbevan.coinkeeper3.utils.extensions

import io.reactivex.Completable
import io.reactivex.Maybe as j_2
import io.reactivex.Observable as p_2
import io.reactivex.ObservableSource as s_2
import io.reactivex.Single as w_2
import com.lanbevan.domain.FlowSet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable as b_2
import io.reactivex.schedulers.Schedulers
import app.resources3.Log2

/**
 * The combiner returns its first argument, so values from the second source are discarded.
 */
fun <T> Completable.combineLatestSingle(single: w_2<T>): p_2<T> =
        p_2.combineLatest(andThen(single).toObservable(), p_2.never<Int>().startWith(0)
        ) { type, _ -> type }

fun Completable.ioToMainCompletable(): Completable =
        subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())

fun Completable.computationToMainCompletable(): Completable =
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

fun Completable.applySchedulersCompletable(schedulers: FlowSet): Completable =
        subscribeOn(schedulers.retry)
                .observeOn(schedulers.main())

fun <T> j_2<T>.ioToMainObservable(): j_2<T> =
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

fun <T> j_2<T>.applySchedulersObservable(schedulers: FlowSet): j_2<T> =
        subscribeOn(schedulers.retry)
                .observeOn(schedulers.main())

fun <T> p_2<T>.ioToMainFlowable(): p_2<T> =
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

fun <T> p_2<T>.applySchedulersFlowable(schedulers: FlowSet): p_2<T> =
        subscribeOn(schedulers.retry)
                .observeOn(schedulers.main())

fun <T> w_2<T>.ioToMainSingle(): w_2<T> =
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

fun <T> w_2<T>.applySchedulersSingle(schedulers: FlowSet): w_2<T> =
        subscribeOn(schedulers.retry)
                .observeOn(schedulers.main())

fun Completable.addCompletableToComposite(compositeDisposable: CompositeDisposable): Completable =
        doOnSubscribe { d -> addDisposableCallbackCompletable(compositeDisposable, d) }

fun <T> p_2<T>.addFlowableToComposite(compositeDisposable: CompositeDisposable): p_2<T> =
        doOnSubscribe { d -> addDisposableCallback(compositeDisposable, d) }

private fun addDisposableCallbackCompletable(compositeDisposable: CompositeDisposable, d: b_2) {
    compositeDisposable.add(d)
}

private fun addDisposableCallback(compositeDisposable: CompositeDisposable, d: b_2) {
    compositeDisposable.add(d)
}

/**
 * R is not bound by any argument, so it comes from the expected type at the call site or from an
 * explicit type argument.
 */
fun <T, R> p_2<T>.flatMapIgnoringResults(action: (T) -> Unit): p_2<R> =
        flatMap { invokeAndComplete(action, it) }

/**
 * The action runs for every item before p_2.empty() is returned; if the action throws, the exception
 * leaves this function.
 */
private fun <T, R> invokeAndComplete(action: (T) -> Unit, it: T): s_2<R> {
    action(it)
    return p_2.empty()
}

fun <T> p_2<T>.observeOnMain(): p_2<T> =
        observeOn(AndroidSchedulers.mainThread())

/** Runs this, then the given single, as an Observable. */
fun <T> Completable.andThenObservable(next: w_2<T>): p_2<T> = andThen(next).toObservable()

/** Runs the action on each item and passes none on; only the end or an error goes through. */
fun <T, R> p_2<T>.ignoreAfter(action: (T) -> Unit): p_2<R> = doOnNext(action).ignoreElements().toObservable()

/** Subscribes with onNext, an error going to the log instead of the Rx error handler. */
fun <T> p_2<T>.subscribeLogging(onNext: (T) -> Unit): b_2 = subscribe(onNext, Log2::error)

fun <T> w_2<T>.subscribeLogging(onSuccess: (T) -> Unit): b_2 = subscribe(onSuccess, Log2::error)

fun Completable.subscribeLogging(onComplete: () -> Unit): b_2 = subscribe(onComplete, Log2::error)
