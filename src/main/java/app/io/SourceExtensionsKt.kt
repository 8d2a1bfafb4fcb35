package app.io

import io.ktor.utils.io.core.Input

/**
 * Skips exactly [byteCount] bytes from the stream.
 * [IllegalStateException] is thrown if the number of bytes actually skipped differs from [byteCount].
 */
fun Input.skipExactly(byteCount: Long) {
    val actualSkipped = discard(byteCount)
    // A short skip throws instead of returning, so callers never continue reading from an
    // unexpected position.
    if (actualSkipped != byteCount)
        throw IllegalStateException("Only $actualSkipped bytes were discarded of $byteCount requested")
}

inline fun Input.skipExactly(byteCount: Int) = skipExactly(byteCount.toLong())

/**
 * Discards all data from the stream and returns its count.
 */
fun Input.discardAll(): Long = discard(Long.MAX_VALUE)
