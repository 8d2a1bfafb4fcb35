package com.lanbevan.domain

import io.reactivex.Observable

/**
 * The flow emits Unit items, so each emission carries no payload.
 */
interface FlowProvider {
    val flow: Observable<Unit>
}
