/*
 * Extensions that set where upstream work runs and where results arrive: subscribeOn an I/O
 * scheduler and observeOn the main or UI scheduler. The schedulers come either from RxJava
 * directly or from a SchedulerProvider.
 */
package com.lanbevan.core.utils

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.lanbevan.domain.SchedulerProvider

fun Completable.applyIoMainCompletable(): Completable {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T : Any> Observable<T>.applyIoMainObservable(): Observable<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Observable<T>.applyObservableSchedulers(schedulers: SchedulerProvider): Observable<T> =
    subscribeOn(schedulers.io()).observeOn(schedulers.ui())

fun <T : Any> Single<T>.applyIoMainSingle(): Single<T> {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T : Any> Single<T>.applySingleSchedulers(schedulers: SchedulerProvider): Single<T> = subscribeOn(schedulers.io()).observeOn(schedulers.ui())

/**
 * action runs for each upstream item; items of the returned stream come only from Observable.empty.
 */
fun <T, R : Any> Observable<T>.invokeEach(action: (T) -> Unit): Observable<R> =
    flatMap {
        // action runs inside flatMap, so an exception it throws becomes an error on the returned
        // stream.
        action.invoke(it)
        // Every inner stream is empty, so the result only relays completion and errors, which is
        // why R can be any type.
        Observable.empty<R>()
    }

/**
 * This only changes the delivery thread; the subscription thread stays wherever the caller set it.
 */
fun <T : Any> Observable<T>.observeMain(): Observable<T> = observeOn(AndroidSchedulers.mainThread())
