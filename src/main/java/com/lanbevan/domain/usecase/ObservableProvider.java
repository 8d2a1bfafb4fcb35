/*
 * Supplies a Completable through getObservable that callers can subscribe to.
 */
package com.lanbevan.domain.usecase;

import io.reactivex.Completable;
public interface ObservableProvider {
   Completable getObservable();
}
