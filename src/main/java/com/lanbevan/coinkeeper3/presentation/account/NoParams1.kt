/*
 * Returns an empty extra-parameter array, so the lookup gets only the activity.
 */
package com.lanbevan.coinkeeper3.presentation.account

object NoParams1 : () -> Array<Any?> {
    override fun invoke(): Array<Any?> {
        return arrayOf()
    }
}
