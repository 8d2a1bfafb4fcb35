package com.lanbevan.domain;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * The flow emits Unit items, so each emission carries no payload.
 */
public interface FlowProvider {
    Observable<Unit> getFlow();
}
