/*
 * Stateless function object that returns an empty argument array on every call.
 */
package com.lanbevan.core.utils

object EmptyArgsProvider : () -> Array<Any?> {
    override fun invoke(): Array<Any?> {
        return emptyArray()
    }

}
