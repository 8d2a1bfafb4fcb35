/*
 * Marks objects that expose a CompositeDisposable for the caller to use.
 */
package com.lanbevan.domain;

import disposables.CompositeDisposable;

public interface HasDisposable {
    CompositeDisposable getDisposable();
}
