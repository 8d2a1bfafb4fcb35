/*
 * Completion callback that does nothing, for subscriptions where only the error path needs
 * handling.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_goals

import io.reactivex.functions.Action

class NoOpCompletionAction : Action {
    override fun run() = Unit
}
