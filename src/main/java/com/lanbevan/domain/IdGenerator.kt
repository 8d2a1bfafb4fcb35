/*
 * Produces a new random UUID string on every call, used for entity ids.
 */
package com.lanbevan.domain

import java.util.UUID

class IdGenerator {
    fun generateId(): String {
        return UUID.randomUUID().toString()
    }
}
