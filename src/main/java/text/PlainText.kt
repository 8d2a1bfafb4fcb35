package text

import ff.j_2
import yf.b_2
import java.io.EOFException

/**
 * Returns true if the first bytes of this (at most 64) look like plain text: up to 16 code points
 * are read, and none of them may be a control character other than whitespace.
 */
internal fun b_2.isPlainText(): Boolean {
	return try {
		val prefix = b_2()
		val byteCount = j_2.i(size(), 64L)
		m(prefix, 0L, byteCount)
		var codePointCount = 0
		// After 16 accepted code points the answer is true, even if bytes of the prefix remain
		// unread.
		while (codePointCount < 16) {
			if (prefix.s0()) {
				return true
			}
			val codePoint = prefix.W()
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
