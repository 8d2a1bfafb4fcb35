/*
 * Upgrades a database by running each versioned SQL asset script in order, followed by any Kotlin
 * block registered for that version.
 */
package com.lanbevan.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.io.InputStreamReader

fun SQLiteDatabase.migrate(
        context: Context,
        oldVersion: Int,
        newVersion: Int,
        blocks: Map<Int, (SQLiteDatabase) -> Unit>
) {
    // From 3 to 5, this runs version 4 and then version 5; when both versions are equal, the range
    // is empty and nothing runs.
    for (version in oldVersion + 1..newVersion) {
        executeCommands(context.readScript(version.migrationAssetName()))
        blocks[version]?.invoke(this)
    }
}

fun SQLiteDatabase.executeCommands(commands: List<String>) {
    for (command in commands) {
        try {
            execSQL(command)
        } catch (e: Exception) {
            throw RuntimeException("error while executing: $command", e)
        }
    }
}

fun Context.readScript(asset: String) = buildString {
    InputStreamReader(assets.open(asset), Charsets.UTF_8).buffered().forEachLine {
        val withoutComments = it.replace(Regex("--.*"), "")
        val trimmed = withoutComments.replace(Regex("\\s+"), " ").trim()
        // Lines are joined with no separator, except that a line ending in a comma gets a trailing
        // space, so "a," followed by "b" becomes "a, b".
        val space = if ((!trimmed.isEmpty()) && (trimmed.last() == ',')) " " else ""
        "$trimmed$space".apply { append(this) }
    }
}
        .split(";;")
        .filter { !it.trim().isEmpty() }

fun Int.migrationAssetName(): String {
    // For example, 4 becomes "database/4.sql".
    return "database/$this.sql"
}
