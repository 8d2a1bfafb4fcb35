/*
 * Stores strings and byte arrays as whole files named by key under the app's internal files
 * directory. Each write replaces the file's content, and reading a missing file throws.
 */
package app.data

import android.content.Context
import com.lanbevan.domain.FileStorage
import java.io.File

/**
 * Obtain provided [Context] storage as [FileStorage]
 */
class InternalFileStorage(private val context: Context) : FileStorage {
    private fun resolveFile(name: String) = File(context.filesDir.absolutePath, name)

    override fun putString(name: String, value: String) = resolveFile(name).writeText(value)

    override fun getString(name: String): String = resolveFile(name).readText()

    override fun getBytes(name: String): ByteArray = resolveFile(name).readBytes()

    override fun putBytes(name: String, value: ByteArray) = resolveFile(name).writeBytes(value)
}
