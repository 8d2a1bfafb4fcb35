package text

import okio.Buffer
import java.io.EOFException

/**
 * Returns true if the first bytes of this (at most 64) look like plain text: up to 16 code points
 * are read, and none of them may be a control character other than whitespace.
 */
internal fun Buffer.isPlainText(): Boolean {
	return try {
		val prefix = Buffer()
		val byteCount = size.coerceAtMost(64L)
		copyTo(prefix, 0L, byteCount)
		var codePointCount = 0
		// After 16 accepted code points the answer is true, even if bytes of the prefix remain
		// unread.
		while (codePointCount < 16) {
			if (prefix.exhausted()) {
				return true
			}
			val codePoint = prefix.readUtf8CodePoint()
			// Tab, newline and carriage return are control characters but also whitespace, so they
			// pass.
			if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
				return false
			}
			codePointCount++
		}
		true
	} catch (e: EOFException) {
		false // Truncated UTF-8 sequence.
	}
}
