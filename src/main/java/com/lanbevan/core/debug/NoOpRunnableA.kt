/*
 * An Action whose run does nothing, used where completion needs no handling.
 */
package com.lanbevan.core.debug

import io.reactivex.functions.Action

class NoOpRunnableA : Action {
    override fun run() {}
}
