/*
 * Converts between a JSON object string and a String-to-String map using the shared gson instance.
 */
package com.lanbevan.imports.lib.utils

import app.importer.gson

import androidx.annotation.Keep

@Keep
object BankImportUtils {
    fun jsonToPreferences(jsonPreferences: String?): Map<String, String>? {
        return try {
            // Null or empty input returns null without parsing, and any exception during parsing
            // is logged and also yields null.
            if (jsonPreferences.isNullOrEmpty()) {
                null
            } else {
                gson.fromJson<Map<String, String>>(
                    jsonPreferences,
                    Map::class.java
                ).mapValues { it.value }
            }
        } catch (e: Exception) {
            BankImportLogger.e(message = "", e = e)
            null
        }
    }

    fun preferencesToJson(preferences: Map<String, String>): String {
        return gson.toJson(preferences.mapValues { it.value })
    }
}
