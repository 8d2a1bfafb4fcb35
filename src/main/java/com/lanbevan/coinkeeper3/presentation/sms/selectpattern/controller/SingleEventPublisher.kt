package com.lanbevan.coinkeeper3.presentation.sms.selectpattern.controller

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Keeps published events in a backlog until they are emitted to a subscriber.
 * Emitted events are removed from the backlog; a backlog of more than one event
 * is passed through [reducer] before its events are emitted one by one.
 */
class SingleEventPublisher<T : Any>(reducer: (List<T>) -> List<T> = { it }) {

    // Starts empty, and the filter below keeps empty backlogs from reaching subscribers.
    private val subject: BehaviorSubject<List<T>> = BehaviorSubject.createDefault(emptyList())

    val events = subject
            .filter(List<T>::isNotEmpty)
            .doOnNext {
                // Subtracting a set removes every equal copy, so duplicate events leave the
                // backlog together with this batch.
                val newList = subject.blockingFirst() - it.toSet()
                subject.onNext(newList)
            }
            .map { list: List<T> ->  if (list.size > 1) reducer(list) else list  }
            .flatMap { Observable.fromIterable(it) }

    fun publish(event: T) {
        val list = subject.blockingFirst() + event
        subject.onNext(list)
    }
}
