/*
 * Holds a value and a BehaviorSubject seeded with it. emit updates both, while setValue changes
 * only the stored value, which observers never see.
 */
package com.lanbevan.domain.utils

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ValueStore<T : Any>(init: T) {

  private var value = init
  private val subject = BehaviorSubject.createDefault(init)

  val observable: Observable<T> get() = subject

  fun emit(newValue: T) {
    setValue(newValue)
    subject.onNext(newValue)
  }

  fun setValue(newValue: T) {
    value = newValue
  }

}
