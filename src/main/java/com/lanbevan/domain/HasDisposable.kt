package com.lanbevan.domain

import io.reactivex.disposables.CompositeDisposable

/**
 * Implementers expose the CompositeDisposable they own through getDisposable().
 */
interface HasDisposable {
    val disposable: CompositeDisposable
}
