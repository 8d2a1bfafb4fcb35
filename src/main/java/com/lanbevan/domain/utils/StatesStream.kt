/*
 * Keeps a set of strings in a BehaviorSubject seeded empty. isEmptyStream reports whether each set
 * is empty, so a new subscriber gets true at once.
 */
package com.lanbevan.domain.utils

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class StatesStream() {

    private val statesStream: BehaviorSubject<Set<String>> = BehaviorSubject.createDefault(emptySet())

    fun isEmptyStream(): Observable<Boolean> = statesStream.map(::isEmpty)

    private fun isEmpty(states: Set<String>) = states.isEmpty()

    companion object
}
