/*
 * Holds an Int index in a BehaviorSubject that starts at 0, so each new subscriber first receives
 * the latest value.
 */
package com.lanbevan.advices

import io.reactivex.subjects.BehaviorSubject

class IndexHolder {

    private val indexSubject = BehaviorSubject.createDefault(0)

    fun getIndex(): BehaviorSubject<Int> = indexSubject

    fun setIndex(index: Int) {
        indexSubject.onNext(index)
    }
}
