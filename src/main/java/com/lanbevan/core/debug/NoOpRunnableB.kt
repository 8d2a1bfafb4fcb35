/*
 * An empty Action, used as the completion callback of the remote config subscription.
 */
package com.lanbevan.core.debug

import io.reactivex.functions.Action

class NoOpRunnableB : Action {
    override fun run() {}
}
