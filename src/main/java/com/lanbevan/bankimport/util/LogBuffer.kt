/*
 * Collects log messages in memory, wrapping each text in a Log, and serializes a copy of the list
 * as a JSON array until it is cleared.
 */
package com.lanbevan.bankimport.util

import com.lanbevan.bankimport.model.Log
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class LogBuffer()
{
    private val logs = mutableListOf<Log>()

    public fun serialize(): String = Json.encodeToString(ListSerializer(Log.serializer()), logs.toList())

    public fun addMessage(text: String) {
        logs.add(Log(text))
    }

    public fun clear() {
        logs.clear()
    }
}
