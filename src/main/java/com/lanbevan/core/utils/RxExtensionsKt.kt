package com.lanbevan.core.utils

import io.reactivex.Completable
import io.reactivex.Observable as p_2
import io.reactivex.Single as w_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.lanbevan.domain.SchedulerProvider

fun Completable.applyIoMainCompletable(): Completable {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T : Any> p_2<T>.applyIoMainObservable(): p_2<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Same order as applyIoMainObservable, but the schedulers come from the provider, so they can be
 * substituted.
 */
fun <T : Any> p_2<T>.applyObservableSchedulers(schedulers: SchedulerProvider): p_2<T> =
    subscribeOn(schedulers.io()).observeOn(schedulers.ui())

fun <T : Any> w_2<T>.applyIoMainSingle(): w_2<T> {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T : Any> w_2<T>.applySingleSchedulers(schedulers: SchedulerProvider): w_2<T> = subscribeOn(schedulers.io()).observeOn(schedulers.ui())

/**
 * action runs for each upstream item; items of the returned stream come only from p_2.empty.
 */
fun <T, R : Any> p_2<T>.invokeEach(action: (T) -> Unit): p_2<R> =
    flatMap {
        action.invoke(it)
        p_2.empty<R>()
    }

fun <T : Any> p_2<T>.observeMain(): p_2<T> = observeOn(AndroidSchedulers.mainThread())
