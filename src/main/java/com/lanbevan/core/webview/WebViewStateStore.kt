/*
 * Keeps the latest (from, state) pair in a BehaviorSubject, so each new subscriber gets it at
 * once; it starts as an empty source with UNRECOGNIZED.
 */
package com.lanbevan.core.webview

import io.reactivex.subjects.BehaviorSubject

class WebViewStateStore {

  companion object

  val stateSubject: BehaviorSubject<Pair<String, WebViewState>> =
    BehaviorSubject.createDefault("" to WebViewState.UNRECOGNIZED)

  fun updateState(from: String, newState: WebViewState) {
    stateSubject.onNext(from to newState)
  }

}
