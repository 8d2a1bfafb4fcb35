/*
 * Yields no extra parameters, so the Koin lookup receives just the activity.
 */
package com.lanbevan.coinkeeper3.presentation.account

object NoParams11 : () -> Array<Any?> {
    override fun invoke(): Array<Any?> {
        return arrayOf()
    }
}
