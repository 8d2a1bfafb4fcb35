/*
 * Returns an empty array, leaving the activity as the only injection parameter.
 */
package com.lanbevan.coinkeeper3.presentation.account

object NoParams13 : () -> Array<Any?> {
    override fun invoke(): Array<Any?> {
        return arrayOf()
    }
}
