package app.streams

import java.io.InputStream

object StreamReader {
    /**
     * Reads the whole stream as UTF-8 text.
     */
    fun readText(stream: InputStream): String = stream.bufferedReader().readText()
}
