package com.lanbevan.coinkeeper3.utils.extensions

import io.reactivex.Completable
import io.reactivex.Observable

/** Runs the action for every item and emits nothing, so a side effect can join a merge of states. */
fun <T, R> Observable<T>.handleEach(action: (T) -> Unit): Observable<R> =
    flatMapCompletable { Completable.fromAction { action(it) } }.toObservable()
