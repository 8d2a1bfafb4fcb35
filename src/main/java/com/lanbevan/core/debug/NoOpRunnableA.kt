package com.lanbevan.core.debug

import io.reactivex.functions.Action as a_2

/**
 * Completion needs no action. Errors go to ZipErrorConsumer.
 */
class NoOpRunnableA : a_2 {
    override fun run() {}
}
