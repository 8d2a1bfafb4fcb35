package com.lanbevan.core.viewmodel

import io.reactivex.subjects.BehaviorSubject

fun <T : Any> updateSubject(stream: BehaviorSubject<T>, updater: (T) -> T) {
    // Replace the subject's value while holding its lock
    synchronized(stream) {
        stream.onNext(updater(stream.value!!))
    }
}
