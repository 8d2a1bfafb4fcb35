package com.lanbevan.core.debug

import ge.a_2

/**
 * Completion needs no action. Errors go to LogErrorConsumer.
 */
class NoOpRunnableB : a_2 {
    override fun run() {}
}
