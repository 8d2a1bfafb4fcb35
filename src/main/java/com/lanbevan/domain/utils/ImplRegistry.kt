/*
 * Forwards start and release to the Releasable last given to setImpl; both do nothing until one is
 * set.
 */
package com.lanbevan.domain.utils

object ImplRegistry {

    @Volatile
    private var impl: Releasable? = null

    fun start() {
        impl?.acquire()
    }

    fun setImpl(impl: Releasable) {
        this.impl = impl
    }

    fun release() {
        impl?.release()
    }

}
