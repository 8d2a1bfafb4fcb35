/*
 * An Exception type for network connection failures, with or without a wrapped cause.
 */
package com.lanbevan.core

class NetworkConnectionException : Exception {

    constructor(): super()

    constructor(cause: Throwable): super(cause)
}
