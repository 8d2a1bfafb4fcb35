/*
 * Runs a throttled readiness check on a view: requests from showCheckRequests and from
 * externalShowCheckSignal reach onShowCheck on the main thread, at most once per 250 ms, and only
 * when isReadyToShow returns true at that moment. attachShowCheck stores its subscriptions in
 * disposable and adds drawListener; detachShowCheck undoes both.
 */
package com.lanbevan.coinkeeper3.presentation.promocards

import android.view.View
import android.view.ViewTreeObserver
import com.lanbevan.domain.AppState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import app.resources3.Log2

interface Hints {

    val showCheckRequests: PublishSubject<Any>
    val drawListener: ViewTreeObserver.OnDrawListener
    val externalShowCheckSignal: () -> Observable<Any>
    val disposable: CompositeDisposable

    fun View.attachShowCheck(isReadyToShow: () -> Boolean) {
        // throttleLast emits only the latest request of each 250 ms window; requests made before
        // this subscription are dropped, as a PublishSubject keeps none.
        val showCheckDisposable = showCheckRequests
            .throttleLast(250, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe({
                if (isReadyToShow()) {
                    onShowCheck()
                }
            }, { error ->
                if (AppState.instance.isFirstFlag) {
                    throw error
                }
                Log2.error(error)
            })

        showCheckDisposable.addTo(disposable)

        val externalDisposable = externalShowCheckSignal().subscribe(
            {
                showCheckRequests.onNext(Unit)
            },
            { error ->
                if (AppState.instance.isFirstFlag) {
                    throw error
                }
                Log2.error(error)
            }
        )

        externalDisposable.addTo(disposable)
        viewTreeObserver.addOnDrawListener(drawListener)
    }

    fun View.detachShowCheck() {
        viewTreeObserver.removeOnDrawListener(drawListener)
        // clear, unlike dispose, leaves the container usable for a later attachShowCheck.
        disposable.clear()
    }

    fun onShowCheck()
}
