/*
 * Exposes an Observable of Unit, whose items carry no data.
 */
package com.lanbevan.domain;

import rx.Observable;

import kotlinrt.Unit;

public interface FlowProvider {
    Observable<Unit> getFlow();
}
