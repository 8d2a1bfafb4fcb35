/*
 * Shared provider of an empty parameter array, created fresh on each call.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

class NoParamsProvider : () -> Array<Any> {

    override fun invoke(): Array<Any> = arrayOf()

    companion object {

        val instance: () -> Array<Any> = NoParamsProvider()
    }
}
