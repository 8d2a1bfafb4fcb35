/*
 * Collects Rx subscriptions in one CompositeDisposable: the track extensions add each disposable
 * at the moment it is subscribed, and onDestroy disposes all of them together.
 */
package com.lanbevan.core.viewmodel

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import retain.RetainedObject

abstract class DisposableViewModel : RetainedObject {

    val compositeDisposable = CompositeDisposable()

    protected fun <T : Any> Observable<T>.trackObservable() = doOnSubscribe { compositeDisposable.add(it) }

    protected fun <T : Any> Single<T>.trackSingle() = doOnSubscribe { compositeDisposable.add(it) }

    override fun onDestroy() {
        compositeDisposable.dispose()
    }
}
