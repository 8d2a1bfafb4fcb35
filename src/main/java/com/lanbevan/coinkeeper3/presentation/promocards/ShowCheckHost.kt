package com.lanbevan.coinkeeper3.presentation.promocards

import android.view.View
import android.view.ViewTreeObserver
import com.lanbevan.core.view.ViewVisibilityChecker
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * A view that reports when it has been shown: every draw (drawListener) and every external signal
 * asks for a show check, and onShowCheck decides whether the view is visible and idle enough.
 * The checks run, at most one per 100 ms, from attach (bindShowTracking) until detach.
 */
interface ShowCheckHost {
    val showCheckRequests: PublishSubject<Any>
    var externalShowCheckSignal: () -> Observable<Any>
    val disposable: CompositeDisposable
    val drawListener: ViewTreeObserver.OnDrawListener
    val onScreenChecker: ViewVisibilityChecker
    var showListener: (() -> Unit)?
    var showReported: Boolean
    val parentIdleCheck: () -> Boolean get() = { true }

    fun onShowCheck()

    /** Starts the show checks of [view]; a request is only acted on while [isReady] answers true. */
    fun bindShowTracking(view: View, isReady: () -> Boolean) {
        view.viewTreeObserver.addOnDrawListener(drawListener)
        Observable.merge(showCheckRequests, externalShowCheckSignal())
            .throttleLast(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .filter { isReady() }
            .subscribe({ onShowCheck() }, LogErrorConsumer)
            .addTo(disposable)
    }

    fun unbindShowTracking(view: View) {
        view.viewTreeObserver.removeOnDrawListener(drawListener)
        disposable.clear()
    }

    fun addVisibilityCheck(view: View, isReady: () -> Boolean) = bindShowTracking(view, isReady)

    fun removeVisibilityCheck(view: View) = unbindShowTracking(view)
}
