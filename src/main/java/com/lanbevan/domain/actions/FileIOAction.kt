/*
 * Manages text files in a "logs" folder under the app's internal files directory. Writing and
 * deleting are started on the io scheduler and return at once. Listing and reading run on the
 * caller's thread.
 */
package com.lanbevan.domain.actions

import android.content.Context
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.utils.fromCallable
import com.lanbevan.domain.utils.subscribeDefault
import java.io.File
import java.io.IOException

class FileIOAction(
    private val context: Context,
    private val schedulerProvider: FlowSet
) {

    private fun writeLogEntry(prefix: String, data: String) {
        // mkdirs creates the folder on first write; if it already exists, nothing happens.
        val logDir = File(context.filesDir, "logs").apply { mkdirs() }
        // Each entry is named prefix, underscore, then the current time in milliseconds.
        val outFile = File(logDir, "${prefix}_${System.currentTimeMillis()}")

        outFile.writeText(data)
    }

    fun deleteFile(file: File) {
        fromCallable {
            file.delete()
        }.subscribeOn(schedulerProvider.io()).subscribeDefault()
    }

    fun listLogFiles(): List<File> {
        val logDir = File(context.filesDir, "logs")
        // listFiles returns null when the folder is missing, which yields an empty list. Files are
        // sorted by name.
        return logDir.listFiles()?.sortedBy { it.name }?.toList() ?: emptyList()
    }

    fun writeFile(bankName: String, data: String) {
        fromCallable {
            writeLogEntry(bankName, data)
        }.subscribeOn(schedulerProvider.io()).subscribeDefault()
    }

    @Throws(IOException::class)
    fun readFile(file: File): String {
        // This blocks the caller and throws IOException if the file cannot be read.
        return file.readText()
    }

    companion object
}
