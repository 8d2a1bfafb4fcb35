/*
 * Holds a value plus a BehaviorSubject seeded with it, both under the subject's lock. setValue
 * changes only the stored value, which subscribers do not see. setAndNotify stores and emits under
 * one lock, so emissions keep the order of stores.
 */
package com.lanbevan.domain.utils

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class StateHolder<T : Any>(
    initial: T
) {

    private var value: T = initial

    private val subject: BehaviorSubject<T> = BehaviorSubject.createDefault(initial)

    val observable: Observable<T>
        get() = synchronized(subject) { subject }

    fun getValue(): T {
        return synchronized(subject) {
            value
        }
    }

    fun setValue(value: T) {
        synchronized(subject) {
            this.value = value
        }
    }

    fun setAndNotify(value: T) {
        synchronized(subject) {
            setValue(value)
            subject.onNext(value)
        }

    }

}
