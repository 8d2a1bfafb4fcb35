package com.lanbevan.coinkeeper3.utils.extensions

import be.j_2
import be.p_2
import be.s_2
import be.w_2
import com.lanbevan.domain.FlowSet
import ee.b_2

/**
 * The combiner returns its first argument, so values from the second source are discarded.
 */
fun <T> be.a_2.combineLatestSingle(single: w_2<T>): p_2<T> =
        p_2.p(g(single).Q(), p_2.E0<Int>().a1(0)
        ) { type, _ -> type }

fun be.a_2.ioToMainCompletable(): be.a_2 =
        P(oe.a_2.a())
                .G(de.a_2.b())

fun be.a_2.computationToMainCompletable(): be.a_2 =
        P(oe.a_2.c())
                .G(de.a_2.b())

fun be.a_2.applySchedulersCompletable(schedulers: FlowSet): be.a_2 =
        P(schedulers.retry())
                .G(schedulers.main())

fun <T> j_2<T>.ioToMainObservable(): j_2<T> =
        s(oe.a_2.c())
                .o(de.a_2.b())

fun <T> j_2<T>.applySchedulersObservable(schedulers: FlowSet): j_2<T> =
        s(schedulers.retry())
                .o(schedulers.main())

fun <T> p_2<T>.ioToMainFlowable(): p_2<T> =
        g1(oe.a_2.c())
                .F0(de.a_2.b())

fun <T> p_2<T>.applySchedulersFlowable(schedulers: FlowSet): p_2<T> =
        g1(schedulers.retry())
                .F0(schedulers.main())

fun <T> w_2<T>.ioToMainSingle(): w_2<T> =
        I(oe.a_2.c())
                .y(de.a_2.b())

fun <T> w_2<T>.applySchedulersSingle(schedulers: FlowSet): w_2<T> =
        I(schedulers.retry())
                .y(schedulers.main())

fun be.a_2.addCompletableToComposite(compositeDisposable: ee.a_2): be.a_2 =
        v { d -> addDisposableCallbackCompletable(compositeDisposable, d) }

fun <T> p_2<T>.addFlowableToComposite(compositeDisposable: ee.a_2): p_2<T> =
        V { d -> addDisposableCallback(compositeDisposable, d) }

private fun addDisposableCallbackCompletable(compositeDisposable: ee.a_2, d: b_2) {
    compositeDisposable.c(d)
}

private fun addDisposableCallback(compositeDisposable: ee.a_2, d: b_2) {
    compositeDisposable.c(d)
}

/**
 * R is not bound by any argument, so it comes from the expected type at the call site or from an
 * explicit type argument.
 */
fun <T, R> p_2<T>.flatMapIgnoringResults(action: (T) -> Unit): p_2<R> =
        e0 { invokeAndComplete(action, it) }

/**
 * The action runs for every item before p_2.Y() is returned; if the action throws, the exception
 * leaves this function.
 */
private fun <T, R> invokeAndComplete(action: (T) -> Unit, it: T): s_2<R> {
    action(it)
    return p_2.Y()
}

fun <T> p_2<T>.observeOnMain(): p_2<T> =
        F0(de.a_2.b())
