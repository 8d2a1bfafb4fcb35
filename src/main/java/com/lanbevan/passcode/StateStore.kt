package com.lanbevan.passcode

import io.reactivex.Observable

/**
 * Callers send events in through dispatch and read results only through state.
 */
interface StateStore {
    fun dispatch(event: PassCodeEvent)

    val state: Observable<PassCodeSetUiModel>
}
