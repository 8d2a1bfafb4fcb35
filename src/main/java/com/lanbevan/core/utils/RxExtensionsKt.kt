package com.lanbevan.core.utils

import be.p_2
import be.w_2
import com.lanbevan.domain.SchedulerProvider

fun be.a_2.applyIoMainCompletable(): be.a_2 {
    return P(oe.a_2.c()).G(de.a_2.b())
}

fun <T : Any> p_2<T>.applyIoMainObservable(): p_2<T> = g1(oe.a_2.c()).F0(de.a_2.b())

/**
 * Same order as applyIoMainObservable, but the schedulers come from the provider, so they can be
 * substituted.
 */
fun <T : Any> p_2<T>.applyObservableSchedulers(schedulers: SchedulerProvider): p_2<T> =
    g1(schedulers.io()).F0(schedulers.main())

fun <T : Any> w_2<T>.applyIoMainSingle(): w_2<T> {
    return I(oe.a_2.c()).y(de.a_2.b())
}

fun <T : Any> w_2<T>.applySingleSchedulers(schedulers: SchedulerProvider): w_2<T> = I(schedulers.io()).y(schedulers.main())

/**
 * action runs for each upstream item; items of the returned stream come only from p_2.Y.
 */
fun <T, R : Any> p_2<T>.invokeEach(action: (T) -> Unit): p_2<R> =
    e0 {
        action.invoke(it)
        p_2.Y<R>()
    }

fun <T : Any> p_2<T>.observeMain(): p_2<T> = F0(de.a_2.b())
