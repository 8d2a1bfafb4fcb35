/*
 * Runtime exception that carries a numeric response code with its message.
 */
package com.lanbevan.injector

class SkuNotLoadedException(val responseCode: Int, description: String): RuntimeException(description)
